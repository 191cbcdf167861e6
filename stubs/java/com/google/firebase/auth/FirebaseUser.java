// Stands in for Firebase Authentication's FirebaseUser: one account of the in-memory FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
