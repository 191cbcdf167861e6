// Stands in for Firebase Authentication's email and password accounts: an in-memory account list shared by
// the whole process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Only missing or empty values are refused here, whereas Firebase also rejects malformed
        // email addresses and passwords shorter than six characters.
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return Task.forException(new Exception("An email address and a password are needed."));
        }
        if (users.containsKey(email)) return Task.forException(new Exception("The email address is already in use."));
        FirebaseUser user = new FirebaseUser();
        users.put(email, user);
        passwords.put(email, password);
        return Task.forResult(new AuthResult(user));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || password == null || !password.equals(passwords.get(email))) {
            return Task.forException(new Exception("The email address or the password is wrong."));
        }
        return Task.forResult(new AuthResult(users.get(email)));
    }
}
