package com.talvevik.plus.provider;

import retrofit2.Retrofit;

/**
 * Retrofit instance for the sign-in, account and cart endpoints. Same base URL setting as
 * RetrofitFactory, kept as its own instance.
 */
public class SpartanAuthRetrofitFactory {
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static synchronized Retrofit getRetrofit() {
        String baseUrl = RetrofitFactory.getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = RetrofitFactory.buildRetrofit(baseUrl);
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
