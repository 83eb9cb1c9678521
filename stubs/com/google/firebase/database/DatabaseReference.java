// Stand-in for the Firebase Realtime Database SDK (not served by our registry); it does what the
// app needs in-process over a JSON file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.IdentityHashMap;
import java.util.Map;

/** A path in the database, e.g. "events/5001". */
public class DatabaseReference {
    private final String path; // normalized: no leading/trailing or doubled '/', "" for the root
    // The listeners added and not removed, each with its path; used on the main thread.
    private static final Map<ValueEventListener, String> LISTENING = new IdentityHashMap<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String sub = normalize(pathString);
        if (sub.isEmpty()) return this;
        return new DatabaseReference(path.isEmpty() ? sub : path + "/" + sub);
    }

    /**
     * Reads the database file now and posts one snapshot of this path (or the read error) to the
     * main looper, where a listener removed by then gets nothing. Later changes to the file are not
     * reported.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        LISTENING.put(listener, path);
        String setting = System.getProperty(FirebaseDatabase.FILE_PROPERTY, FirebaseDatabase.DEFAULT_FILE);
        Handler main = new Handler(Looper.getMainLooper());
        final DataSnapshot snapshot;
        try {
            snapshot = load(new File(setting), path);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Could not read database file "
                    + new File(setting).getAbsolutePath() + ": " + e);
            main.post(() -> {
                if (path.equals(LISTENING.get(listener))) listener.onCancelled(error);
            });
            return listener;
        }
        main.post(() -> {
            if (path.equals(LISTENING.get(listener))) listener.onDataChange(snapshot);
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener, path);
    }

    /** Parses the JSON file and returns the snapshot at the given path. */
    static DataSnapshot load(File file, String path) throws Exception {
        String text = new String(Files.readAllBytes(file.getAbsoluteFile().toPath()), StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) throw new IllegalStateException("file is empty");
        JsonElement root = JsonParser.parseString(text);
        return new DataSnapshot(root).child(path);
    }

    static String normalize(String path) {
        if (path == null) throw new NullPointerException("path must not be null");
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }
}
