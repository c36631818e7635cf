/*
 * Lets callers replace or pass through requests and responses.
 */
package com.peldelor.geetionlib.interceptor;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>描述：自定义拦截器</p>
 */
public interface InterceptorHook {

    InterceptorHook DEFAULT = new NoOpInterceptorHook();

    Request onRequest(Chain chain, Request request);

    /**
     * body is the decoded response text, or null when the body was not read as text; the returned
     * Response replaces the original.
     */
    Response onResponse(String body, Chain chain, Response response);
}
