/*
 * Pass-through hook behind InterceptorHook.DEFAULT: both methods return their input unchanged and
 * ignore the chain and body.
 */
package com.peldelor.geetionlib.interceptor;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

final class NoOpInterceptorHook implements InterceptorHook {

    @Override
    public Request onRequest(Chain chain, Request request) {
        return request;
    }

    @Override
    public Response onResponse(String body, Chain chain, Response response) {
        return response;
    }
}
