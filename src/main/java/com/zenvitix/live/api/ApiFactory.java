/*
 * Caches one Retrofit ApiService with a Gson converter and RxJava2 call adapter, rebuilding it
 * under the class lock whenever AppPrefs' URL differs from the one it was built for.
 */
package com.zenvitix.live.api;

import com.google.gson.Gson;
import com.zenvitix.live.prefs.AppPrefs;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The process-wide ApiService, built for the server that AppPrefs names. */
public final class ApiFactory {
    private static ApiService service;
    private static String serviceUrl;

    private ApiFactory() {
    }

    /** Builds the service again when AppPrefs' API URL changed since the last build. */
    public static synchronized ApiService getService() {
        String url = AppPrefs.getInstance().getUrlApi();
        // getUrlApi must not return null, since equals is called on it, and Retrofit rejects a
        // base URL not ending in a slash.
        if (service == null || !url.equals(serviceUrl)) {
            // The user id header is read from AppPrefs on each request, so it follows user changes
            // without a rebuild.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("X-User-Id", String.valueOf(AppPrefs.getInstance().getUserInfo().getUserId()))
                            .build()))
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Recorded only after a successful build, so a failed build is retried next call.
            serviceUrl = url;
        }
        return service;
    }
}
