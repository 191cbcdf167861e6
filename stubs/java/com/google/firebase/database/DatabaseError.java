// Stands in for Firebase's DatabaseError; the in-memory database never cancels a listener or fails a write.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }

    public String getMessage() {
        return "";
    }
}
