/*
 * Builds Retrofit instances that share one setup: an OkHttp client with long timeouts, logging
 * tied to the build type, and a Gson converter. Each fixed base URL gets one lazily created
 * instance, while getClient3 makes a new one on every call.
 */
package in.telnodor.faculty_app.networks;

import lannezo.bravafen.com.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the main API, the Python API and any given base URL.
 */
public class ApiClient {

    public static final String BASE_URL = "https://api.example/";
    public static final String PY_BASE_URL = "https://api.example/";

    /**
     * Each is created on its first request and reused from then on.
     */
    private static Retrofit retrofit;
    private static Retrofit pyRetrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(BASE_URL);
        }
        return retrofit;
    }

    public static Retrofit getPyClient() {
        if (pyRetrofit == null) {
            pyRetrofit = build(PY_BASE_URL);
        }
        return pyRetrofit;
    }

    /**
     * Nothing is cached here, so repeated calls with one URL get separate OkHttp clients and
     * connection pools.
     */
    public static Retrofit getClient3(String baseUrl) {
        return build(baseUrl);
    }

    private static Retrofit build(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads and writes may take 250 seconds; the connect timeout keeps OkHttp's default.
        builder.readTimeout(250, TimeUnit.SECONDS);
        builder.writeTimeout(250, TimeUnit.SECONDS);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged in debug builds, and nothing is logged in
        // release.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
        // Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
