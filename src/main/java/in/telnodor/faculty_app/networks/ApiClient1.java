/*
 * Supplies one shared Retrofit instance for the base URL with Gson conversion, and uses that same
 * instance to turn an error response body into a string.
 */
package in.telnodor.faculty_app.networks;

import lannezo.bravafen.com.BuildConfig;
import in.telnodor.faculty_app.demo.APIError;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient1 {

    public static final String BASE_URL = "https://api.example";

    private static Retrofit retrofit;

    /**
     * Each call builds an OkHttpClient with 250-second read and write timeouts and a logging
     * interceptor. Only the first call's client is kept, because retrofit is created once and then
     * returned as is.
     */
    public static Retrofit getClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.readTimeout(250, TimeUnit.SECONDS);
        builder.writeTimeout(250, TimeUnit.SECONDS);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Only debug builds log headers and full bodies of every request and response.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        builder.addInterceptor(interceptor);
        OkHttpClient client = builder.build();

        if (retrofit == null) {

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return (retrofit);
    }

    /**
     * Needs getClient to have run first, because it uses the static retrofit to find the APIError
     * converter. The result is String.valueOf of the converted object, so a null result gives the
     * text null. An IOException gives an empty string.
     */
    public String getErrorResponse(Response<ResponseBody> response) {
            Converter<ResponseBody, APIError> errorConverter =
                    retrofit.responseBodyConverter(APIError.class, new Annotation[0]);
            try {
                return String.valueOf(errorConverter.convert(response.errorBody()));
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
    }
}
