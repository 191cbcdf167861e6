package com.project.tikotik.view.activity.chat.models;

/**
 * A chat user as the Firebase user list holds it.
 */
public class User {
    public String uid;
    public String name;
    public String firebaseToken;
}
