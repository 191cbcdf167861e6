/*
 * Keeps at most one progress dialog across the app. showProgress first dismisses any dialog
 * already shown, then opens an indeterminate "Please wait..." dialog that cannot be cancelled.
 */
package com.project.tikotik.custom_ui;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogManager {

    private static ProgressDialog progressDialog;

    public static void showProgress(Context context) {
        hideProgress();
        progressDialog = ProgressDialog.show(context, null, "Please wait...", true, false);
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
