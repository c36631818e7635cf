/*
 * Logs a failed request's error, maps it to a short message and posts a toast to the main looper,
 * so onError may be called from any thread.
 */
package com.peldelor.geetionlib.vender.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.peldelor.geetionlib.vender.log.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Shows the user why a request failed.
 */
public class RequestView {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RequestView(Context context) {
        // Only the application context is kept, so no activity is retained.
        this.context = context.getApplicationContext();
    }

    public void onError(Throwable error) {
        Logger.log("request failed: " + error);
        final String message = messageOf(error);
        handler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * The first matching type wins, and anything else, null included, gets the generic message;
     * for example an HTTP 404 puts its code in the server-error text.
     */
    static String messageOf(Throwable error) {
        if (error instanceof HttpException) {
            return "服务器错误(" + ((HttpException) error).code() + ")";
        } else if (error instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (error instanceof ConnectException || error instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (error instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "请求失败";
    }
}
