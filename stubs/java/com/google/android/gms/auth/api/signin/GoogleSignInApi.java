// Stands in for Google sign-in (Google's service cannot be reached here): a sign-in gives an account only
// when a test has set one with setAccountForTest; otherwise it is cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static GoogleSignInAccount testAccount;

    /** Test use only: the account that later sign-ins give; null makes them cancelled again. */
    public static void setAccountForTest(String id, String displayName, String email) {
        testAccount = id == null ? null : new GoogleSignInAccount(id, displayName, email);
    }

    /** Nothing here answers this intent; a test delivers the activity result itself. */
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(testAccount);
    }
}
