/*
 * Base for fragments. onCreateView inflates getLayoutId without attaching it to the container and
 * passes the view to initView. initView's return value becomes the root unless it is null. The
 * host activity serves as the MvpView, and errors are shown as a toast.
 */
package com.project.tikotik.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements MvpView {

    public abstract int getLayoutId();

    public abstract View initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        View root = initView(view);
        return root != null ? root : view;
    }

    @Override
    public Activity activity() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
