package com.zx.a2_melvatec.core.bean.poster;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client the app builds its Retrofit instances with.
 */
public class HttpInApp {
    private OkHttpClient okHttpClient;

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }
}
