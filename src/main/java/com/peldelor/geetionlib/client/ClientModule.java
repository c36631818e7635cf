package com.peldelor.geetionlib.client;

import com.peldelor.geetionlib.interceptor.ResponseLoggingInterceptor;

import java.io.File;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Provides the HTTP client's cache folder, making it when it is missing, and the OkHttp client and
 * Retrofit built from an {@link ApiConfig}.
 */
public class ClientModule {

    public File provideCacheDir(File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * The config's own interceptors run first, then the response logger.
     */
    public OkHttpClient provideClient(ApiConfig config, ResponseLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = config.getClient().newBuilder();
        if (config.getInterceptors() != null) {
            for (Interceptor interceptor : config.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }
        return builder.addInterceptor(loggingInterceptor).build();
    }

    public Retrofit provideRetrofit(ApiConfig config, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(config.getParser().converterFactory())
                .build();
    }
}
