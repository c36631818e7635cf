/*
 * Each call returns a fresh OkHttp builder with connect, read and write timeouts of 15 seconds, so
 * interceptors added to one client don't reach another.
 */
package com.peldelor.geetionlib.vender.call.impl;

import com.peldelor.geetionlib.vender.call.CallFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DefaultCallFactory implements CallFactory {

    private static final int TIMEOUT_SECONDS = 15;

    @Override
    public OkHttpClient.Builder newBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
