/*
 * On submit, checks the two password fields. When both checks pass, sends "user_id" from the
 * launching intent and the new password through the presenter. onSuccessReset shows the server's
 * message and replaces this screen with the login screen. The presenter is attached in initView,
 * before any click can reach it.
 */
package com.project.tikotik.view.activity.change_password;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.view.login.Login_Activity;

import java.util.HashMap;

/**
 * Last step of the phone reset: sets a new password for the verified "user_id", then returns to
 * the login screen.
 */
public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordIView {

    EditText etPassword;
    EditText etConfirmPassword;
    ForgetPasswordPresenter<ForgetPasswordActivity> presenter = new ForgetPasswordPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        etPassword = findViewById(R.id.etNewPassword_ForgetLay);
        etConfirmPassword = findViewById(R.id.etConfirmPassword_ForgetLay);
        Button submit = findViewById(R.id.btnSubmit_ForgetLay);
        submit.setOnClickListener(v -> {
            String password = etPassword.getText().toString().trim();
            // Both fields are trimmed first. The password needs at least 6 characters, then the
            // two fields must match exactly. Each failure shows its own toast and sends nothing.
            // Example: "abc12" fails the length check, and "abc123" with "abc124" fails the match.
            if (password.length() < 6) {
                Toast.makeText(this, R.string.invalid_password, Toast.LENGTH_SHORT).show();
            } else if (!password.equals(etConfirmPassword.getText().toString().trim())) {
                Toast.makeText(this, R.string.invalid_password1, Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, Object> map = new HashMap<>();
                // Passes the intent's string extra unchanged. A missing extra puts null into the
                // map.
                map.put("user_id", getIntent().getStringExtra("user_id"));
                map.put("password", password);
                presenter.resetPassword(map);
            }
        });
    }

    @Override
    public void onSuccessReset(CommonPojo commonPojo) {
        Toast.makeText(this, commonPojo.getMessage(), Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, Login_Activity.class));
        // Closing this screen keeps the back button from returning to the reset form.
        finish();
    }
}
