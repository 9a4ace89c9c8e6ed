package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for Twitter Kit's TwitterApiClient (twitter-core, not served): Retrofit services on
 * Twitter's REST API for a session. The kit signs each request with the app's consumer keys,
 * which TwitterCore holds and this build lacks; requests here go out with the session only.
 */
public class TwitterApiClient {
    private static final String API_URL = "https://api.twitter.com/";
    private final Retrofit retrofit;

    public TwitterApiClient(TwitterSession session) {
        this.retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public AccountService getAccountService() {
        return retrofit.create(AccountService.class);
    }
}
