/*
 * Sends each upload or list request through the API client on RxJava's computation scheduler and
 * hands the result to the attached view on the Android main thread. Every method starts its own
 * request; they share no state beyond the view obtained from the base presenter. Any failure,
 * whatever the request, goes to the view's onError. All three upload variants report success
 * through onSuccessRegister.
 */
package com.project.tikotik.view.postdubvideo;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostDubVideoPresenter<V extends PostDubVideoIView> extends BasePresenter<V> implements PostDubVideoIPresenter<V> {
    @Override
    public void postregister(Map<String, RequestBody> map, MultipartBody.Part file, ArrayList<RequestBody> tags) {
        // The request is subscribed on the computation scheduler and observed on the main thread,
        // so the view callback may touch UI; every method below repeats this chain.
        APIClient.getAPIClient().video_upload(map, file, tags).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getMvpView().onSuccessRegister(response);
                        },
                        throwable -> {
                            // Any network or parsing error from this upload goes to the view's
                            // shared error handler.
                            getMvpView().onError(throwable);
                        }
                );
    }

    @Override
    public void postregister(Map<String, RequestBody> map, MultipartBody.Part video,MultipartBody.Part muscic, ArrayList<RequestBody> tags) {
        // Both the video part and the muscic part go in one upload call. Success uses the same
        // onSuccessRegister as the single-file variant, so the callback alone does not show which
        // variant ran.
        APIClient.getAPIClient().video_upload(map, video,muscic, tags).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getMvpView().onSuccessRegister(response);
                        },
                        throwable -> {
                            getMvpView().onError(throwable);
                        }
                );
    }

    @Override
    public void postregister_channel(Map<String, RequestBody> map, MultipartBody.Part file, ArrayList<RequestBody> tags) {
        // Targets the video_upload_channal endpoint instead of video_upload, but still reports
        // success through onSuccessRegister.
        APIClient.getAPIClient().video_upload_channal(map, file, tags).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getMvpView().onSuccessRegister(response);
                        },
                        throwable -> {
                            getMvpView().onError(throwable);
                        }
                );
    }

    @Override
    public void getHashList() {
        // Takes no arguments; its Discover_Pojo result goes to onSuccessHashList rather than the
        // upload callback.
        APIClient.getAPIClient().trending_list().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getMvpView().onSuccessHashList(response);
                        },
                        throwable -> {
                            getMvpView().onError(throwable);
                        }
                );
    }

    @Override
    public void getList() {
        // Each call starts a new request, so calling it twice can deliver onSuccess twice, in
        // whatever order the responses arrive.
        APIClient.getAPIClient().getChatList().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getMvpView().onSuccess(response);
                        },
                        throwable -> {
                            getMvpView().onError(throwable);
                        }
                );
    }
}
