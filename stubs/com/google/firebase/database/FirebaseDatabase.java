// Stand-in for the Firebase Realtime Database SDK (not served by our registry); it does what the
// app needs in-process over a JSON file.
package com.google.firebase.database;

/** Entry point. The database is the JSON file named by the system property FILE_PROPERTY. */
public class FirebaseDatabase {
    /** System property naming the JSON file; read again on every addValueEventListener call. */
    public static final String FILE_PROPERTY = "firebase.database.file";
    /** Used when the property is unset; relative to the working directory. */
    public static final String DEFAULT_FILE = "stubs/firebase/database.json";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(DatabaseReference.normalize(path));
    }
}
