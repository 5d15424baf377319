package com.bravafen.analytics.network;

import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the analytics API, on the base URL the host app passed to
 * AnalyticsHomeActivity.openAnalyticsActivity. A new base URL builds a new instance.
 */
public class ApiInstance {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static Retrofit getRetrofitInstance() {
        String baseUrl = AnalyticsHomeActivity.BASE_URL;
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
