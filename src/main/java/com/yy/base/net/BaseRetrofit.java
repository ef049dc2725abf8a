/*
 * getInstance creates the single holder lazily under the class lock. getApi and destroyApi share
 * the instance lock, so a rebuild cannot overlap a read.
 */
package com.yy.base.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the API client, built on first use against UrlValueUtils.getApiUrl(). destroyApi drops it
 * so the next use builds it against the URL stored then.
 */
public class BaseRetrofit {
    private static BaseRetrofit INSTANCE;
    private ApiService api;

    public static synchronized BaseRetrofit getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BaseRetrofit();
        }
        return INSTANCE;
    }

    public synchronized ApiService getApi() {
        if (api == null) {
            // Connecting and reading each give up after 15 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            // The stored URL must be a full http or https URL ending in '/', as Retrofit requires
            // of a base URL. The empty default makes the builder throw, which leaves api null.
            api = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    public synchronized void destroyApi() {
        api = null;
    }
}
