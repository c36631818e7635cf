package com.peldelor.geetionlib.vender.call;

import okhttp3.OkHttpClient;

/**
 * Makes the OkHttp client builder that the HTTP stack adds its interceptors to.
 */
public interface CallFactory {

    OkHttpClient.Builder newBuilder();
}
