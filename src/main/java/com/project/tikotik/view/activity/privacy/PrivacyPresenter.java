/*
 * Sends the given map to the safety endpoint on a computation thread and hands the reply or error
 * to the view on the main thread.
 */
package com.project.tikotik.view.activity.privacy;

import android.util.Log;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PrivacyPresenter<V extends PrivacyIView> extends BasePresenter<V> implements PrivacyIPresenter<V> {
    @Override
    public void getSafetyCount(HashMap<String, Object> object) {
        // The map goes to the API client unchanged, and no progress dialog is shown for this
        // request.
        APIClient.getAPIClient().getSafetyCount(object)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> {
                            getMvpView().onSuccess(response);

                            // Logs at error level on both outcomes, after the view callback
                            // returns.
                            Log.e("success Safety","success Safety");
                        },
                error -> {
                    getMvpView().onError(error);

                            Log.e("failure Safety","failure Safety");
                        }
        );
    }
}
