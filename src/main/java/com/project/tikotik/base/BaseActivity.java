/*
 * Base for activities. onCreate sets the layout from getLayoutId and then calls initView, so
 * subclasses can look up their views there. Subscriptions passed to subscribe are cleared in
 * onDestroy. The class also acts as the MvpView that presenters talk to: it shows errors as a
 * short toast, and it offers permission checks and a date formatter.
 */
package com.project.tikotik.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Static, so one TextView is shared across every activity instance.
     */
    public static TextView comments_count_txt;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so pending subscriptions are disposed of while the
        // screen is still alive.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public Activity activity() {
        return this;
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    public void subscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public static String getDisplayableTime(long time) {
        // The pattern uses a 12-hour clock (hh) with an AM/PM marker (a); time is in epoch
        // milliseconds.
        return DateFormat.format("dd MMM yyyy, hh:mm a", time).toString();
    }
}
