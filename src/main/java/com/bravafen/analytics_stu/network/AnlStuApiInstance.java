package com.bravafen.analytics_stu.network;

import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the student analytics API, on the base URL the host app passed to
 * StudentAnalyticsHomeActivity.openStudentAnalyticsActivity. A new base URL builds a new instance.
 */
public class AnlStuApiInstance {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static Retrofit getRetrofitInstance() {
        String baseUrl = StudentAnalyticsHomeActivity.BASE_URL;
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
