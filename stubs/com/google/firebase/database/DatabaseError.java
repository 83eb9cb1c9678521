// Stand-in for the Firebase Realtime Database SDK (not served by our registry); it does what the
// app needs in-process over a JSON file.
package com.google.firebase.database;

/** Why a read failed. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
