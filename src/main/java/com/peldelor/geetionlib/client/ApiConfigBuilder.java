/*
 * Collects optional settings through chained setters, each returning this same builder, and
 * build() passes them to a new ApiConfig. The fields are package-private so ApiConfig's
 * constructor can read them directly. Unset fields stay null, and ApiConfig decides the defaults.
 */
package com.peldelor.geetionlib.client;

import android.text.TextUtils;

import com.peldelor.geetionlib.interceptor.InterceptorHook;
import com.peldelor.geetionlib.vender.call.CallFactory;
import com.peldelor.geetionlib.vender.handler.parser.Parser;

import java.io.File;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class ApiConfigBuilder {

    HttpUrl baseUrl;
    CallFactory client;
    InterceptorHook listener;
    List<Interceptor> interceptors;
    Parser parser;
    File cacheDir;
    CachePolicy cachePolicy;
    ErrorHandler errorHandler;
    Converter converter;
    Callback callback;

    /**
     * Package-private, so callers get an instance through ApiConfig.builder().
     */
    ApiConfigBuilder() {}

    /**
     * Can be called repeatedly; each call snapshots the current fields into a fresh ApiConfig.
     */
    public ApiConfig build() {
        return new ApiConfig(this);
    }

    public ApiConfigBuilder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public ApiConfigBuilder setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public ApiConfigBuilder setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public ApiConfigBuilder setListener(InterceptorHook listener) {
        this.listener = listener;
        return this;
    }

    public ApiConfigBuilder setParser(Parser parser) {
        this.parser = parser;
        return this;
    }

    /**
     * A null or zero-length string throws IllegalArgumentException before parsing. A string
     * HttpUrl.parse rejects, such as one without an http or https scheme, is stored as null, and
     * ApiConfig.getBaseUrl then returns its default.
     */
    public ApiConfigBuilder setBaseUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalArgumentException("baseurl can not be empty");
        }
        this.baseUrl = HttpUrl.parse(baseUrl);
        return this;
    }

}
