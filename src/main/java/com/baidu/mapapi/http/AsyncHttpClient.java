/*
 * Runs GET requests off the calling thread: get checks the URL and starts one new thread per call,
 * so the callback runs on that worker thread rather than the caller's.
 */
package com.baidu.mapapi.http;

import android.content.Context;
import android.os.Build;

public class AsyncHttpClient {

    int connectTimeout = 4000;
    int readTimeout = 4000;
    Context context;

    static {
        // Set once per process when the class loads, so it affects every connection the process
        // opens, not only this client's.
        if (Build.VERSION.SDK_INT <= 8) {
            System.setProperty("http.keepAlive", "false");
        }
    }

    public AsyncHttpClient(Context context) {
        if (context == null)
            throw new IllegalArgumentException("Context cannot be null");
        this.context = context;
    }

    public void get(String url, HttpClient.ProtoResultCallback callback) {
        if (url == null)
            throw new IllegalArgumentException("URI cannot be null");
        new Thread(new HttpRequestTask(this, callback, url)).start();
    }
}
