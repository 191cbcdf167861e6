/*
 * A dialog with no title whose layout is bound with ButterKnife in onCreate. Each button dismisses
 * the dialog and then calls the matching listener method. A non-null message replaces the layout's
 * default text, so the two-argument constructor keeps that default.
 */
package com.project.tikotik.custom_ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.project.tikotik.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Asks a yes/no question (logout unless another message is given) and reports the answer.
 */
public class LogoutDialog extends Dialog {

    public interface DialogInterface {
        void onYes();

        void onNo();
    }

    @BindView(R.id.yes_dialog)
    TextView yes_dialog;
    @BindView(R.id.no_dialog)
    TextView no_dialog;

    private final DialogInterface listener;
    private final String message;

    public LogoutDialog(Activity activity, DialogInterface listener) {
        this(activity, listener, null);
    }

    public LogoutDialog(Activity activity, DialogInterface listener, String message) {
        super(activity);
        this.listener = listener;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.logout_dialog);
        // Binds after setContentView, so the annotated views and click handlers can be found.
        ButterKnife.bind(this);
        if (message != null) {
            ((TextView) findViewById(R.id.message)).setText(message);
        }
    }

    @OnClick(R.id.yes_dialog)
    void onYesClick() {
        // Dismissed first, so the dialog is gone whatever the listener does next.
        dismiss();
        listener.onYes();
    }

    @OnClick(R.id.no_dialog)
    void onNoClick() {
        dismiss();
        listener.onNo();
    }
}
