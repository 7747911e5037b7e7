/*
 * Builds one ApiInterface through Retrofit for the current server address and caches it in static
 * fields, building it again when the address changes. getInstance must run before getApiService,
 * which returns null until the first build.
 */
package com.syvoto.crglib.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitSingleton {
    private static RetrofitSingleton instance;
    private static ApiInterface apiService;
    /**
     * Address used for the last build; getInstance compares against it.
     */
    private static String baseUrl;

    private RetrofitSingleton() {
    }

    /**
     * The server address, set by the system property smartcity.api.url.
     */
    public static String getBaseUrl() {
        // Falls back to a local address when the property is unset.
        return System.getProperty("smartcity.api.url", "http://127.0.0.1:8088/");
    }

    public static synchronized RetrofitSingleton getInstance() {
        // Rebuilt when the address setting has changed since the last build.
        String url = getBaseUrl();
        if (instance == null || !url.equals(baseUrl)) {
            baseUrl = url;
            // The scalars converter lets the interface return raw strings, and the RxJava adapter
            // turns calls into Observables.
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiInterface.class);
            instance = new RetrofitSingleton();
        }
        return instance;
    }

    /**
     * Not synchronized and never builds, so it returns whatever the latest getInstance call built.
     */
    public static ApiInterface getApiService() {
        return apiService;
    }
}
