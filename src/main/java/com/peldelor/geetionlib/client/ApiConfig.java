/*
 * Holds the network client settings copied from an ApiConfigBuilder. The package-private getters
 * fill in defaults when the base URL, call factory, parser or cache directory were left null. The
 * interceptors, listener, cache policy, error handler, converter and callback are returned as they
 * are and may be null. The factory classes in this package read their values from it.
 */
package com.peldelor.geetionlib.client;

import android.app.Application;
import android.support.annotation.Nullable;

import com.peldelor.geetionlib.interceptor.InterceptorHook;
import com.peldelor.geetionlib.util.EnvUtils;
import com.peldelor.geetionlib.vender.call.CallFactory;
import com.peldelor.geetionlib.vender.call.impl.DefaultCallFactory;
import com.peldelor.geetionlib.vender.handler.parser.Parser;

import java.io.File;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class ApiConfig {

    private HttpUrl baseUrl;
    private CallFactory client;
    private InterceptorHook listener;
    private List<Interceptor> interceptors;
    private Parser parser;
    private File cacheDir;
    private CachePolicy cachePolicy;
    private ErrorHandler errorHandler;
    private Converter converter;
    private Callback callback;

    /**
     * Copies every builder field once, so later setter calls on the builder do not reach this
     * instance; the interceptors list is shared by reference, not copied.
     */
    ApiConfig(ApiConfigBuilder builder) {
        this.baseUrl = builder.baseUrl;
        this.client = builder.client;
        this.listener = builder.listener;
        this.interceptors = builder.interceptors;
        this.parser = builder.parser;
        this.cacheDir = builder.cacheDir;
        this.cachePolicy = builder.cachePolicy;
        this.errorHandler = builder.errorHandler;
        this.converter = builder.converter;
        this.callback = builder.callback;
    }

    public static ApiConfigBuilder builder() {
        return new ApiConfigBuilder();
    }

    /**
     * Uses the EnvUtils cache location for the given Application only when no directory was set;
     * ApplicationCacheDirFactory calls this with the injected Application.
     */
    File resolveCacheDir(Application application) {
        return (cacheDir == null) ? EnvUtils.getCacheFile(application) : cacheDir;
    }

    @Nullable
    List<Interceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * With no base URL configured, requests resolve against the GitHub API root.
     */
    HttpUrl getBaseUrl() {
        return (baseUrl == null) ? HttpUrl.parse("https://api.github.com/") : baseUrl;
    }

    /**
     * When no factory was set, each call creates a new DefaultCallFactory, so callers needing one
     * shared instance must keep the result.
     */
    CallFactory getClient() {
        return (client == null) ? new DefaultCallFactory() : client;
    }

    @Nullable
    InterceptorHook getListener() {
        return listener;
    }

    Parser getParser() {
        return (parser == null) ? Parser.DEFAULT : parser;
    }

    @Nullable
    CachePolicy getCachePolicy() {
        return cachePolicy;
    }

    @Nullable
    ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    @Nullable
    Converter getConverter() {
        return converter;
    }

    @Nullable
    Callback getCallback() {
        return callback;
    }
}
