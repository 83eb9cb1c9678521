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

/** A path in the database, e.g. "events/5001". */
public class DatabaseReference {
    private final String path; // normalized: no leading/trailing or doubled '/', "" for the root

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
     * main looper. Later changes to the file are not reported.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        String setting = System.getProperty(FirebaseDatabase.FILE_PROPERTY, FirebaseDatabase.DEFAULT_FILE);
        Handler main = new Handler(Looper.getMainLooper());
        final DataSnapshot snapshot;
        try {
            snapshot = load(new File(setting), path);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Could not read database file "
                    + new File(setting).getAbsolutePath() + ": " + e);
            main.post(() -> listener.onCancelled(error));
            return listener;
        }
        main.post(() -> listener.onDataChange(snapshot));
        return listener;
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
