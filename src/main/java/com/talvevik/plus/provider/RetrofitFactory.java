/*
 * getRetrofit normalises the base URL and compares it with the URL the cached instance was built
 * for, calling buildRetrofit only when they differ. Callers should therefore fetch the instance on
 * each use rather than keep one. buildRetrofit and buildClient are package-private, so
 * SpartanAuthRetrofitFactory builds its own instance the same way.
 */
package com.talvevik.plus.provider;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the app's API. The base URL comes from the system property
 * "talvevik.api.url"; the instance is rebuilt when that value changes. Callbacks run on the main thread.
 */
public class RetrofitFactory {
    public static final String BASE_URL_PROPERTY = "talvevik.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static String getBaseUrl() {
        // A null, blank or whitespace-only property falls back to the default. The trailing slash
        // is added because Retrofit's baseUrl rejects a path that does not end in '/'; for
        // example, a value ending "/api" becomes "/api/".
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Every call builds a new OkHttpClient, so two Retrofit instances do not share one. Connect,
     * read and write timeouts are each 60 seconds.
     */
    static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    static Retrofit buildRetrofit(String baseUrl) {
        // Gson converts bodies, the RxJava3 adapter lets services return Observable and
        // Completable, and the executor posts Call callbacks to the main looper.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * synchronized stops two threads from each building and storing an instance at the same
     * moment. The property is read again on every call.
     */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = buildRetrofit(baseUrl);
            // Stored after building, so the next call with the same URL returns this instance.
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
