/*
 * Builds and caches the Retrofit ApiInterface that the presenters call, and looks up two URLs.
 * Each setting is read first from a JVM system property and otherwise from a string resource.
 * getAPIClient is synchronized and builds a new client only when none exists or the resolved base
 * URL differs from the one recorded in baseUrl.
 */
package com.project.tikotik.data.network;

import com.project.tikotik.R;
import com.project.tikotik.common.UIUtils;
import com.project.tikotik.data.SharedHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static String baseUrl;
    private static ApiInterface apiInterface;

    public static synchronized ApiInterface getAPIClient() {
        String url = setting("tikotik.api_base_url", R.string.api_base_url);
        if (apiInterface == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = SharedHelper.getKey(UIUtils.getContext(), "access_token");
                        if (!token.isEmpty()) {
                            request.header("Authorization", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            apiInterface = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiInterface.class);
            // Recorded only after the build succeeds. If Retrofit rejects the URL and throws, both
            // cached values stay as they were.
            baseUrl = url;
        }
        return apiInterface;
    }

    public static String storageUrl() {
        return setting("tikotik.storage_url", R.string.storage_url);
    }

    public static String privacyUrl() {
        return setting("tikotik.privacy_url", R.string.privacy_url);
    }

    /**
     * The system property wins. Only a null property falls back to the resource string.
     */
    private static String setting(String property, int resId) {
        String value = System.getProperty(property);
        return value != null ? value : UIUtils.getContext().getString(resId);
    }
}
