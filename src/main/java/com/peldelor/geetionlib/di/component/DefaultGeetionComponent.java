/*
 * Builds every app-wide part once. The constructor makes an OkHttp client from the config plus a
 * logging interceptor made for that config, puts a Retrofit over that client inside a BaseService,
 * and makes a RequestView for the application. AppManager and ImageLoader are made at field
 * initialization, and the getters hand out these same objects.
 */
package com.peldelor.geetionlib.di.component;

import android.app.Application;

import com.peldelor.geetionlib.base.AppManager;
import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.client.ApiConfig;
import com.peldelor.geetionlib.client.ClientModule;
import com.peldelor.geetionlib.client.ListenerFactory;
import com.peldelor.geetionlib.interceptor.LoggingInterceptorFactory;
import com.peldelor.geetionlib.vender.imageloader.ImageLoader;
import com.peldelor.geetionlib.vender.request.RequestView;

import okhttp3.OkHttpClient;

/**
 * The application's component: OkHttp (with the response logger) and Retrofit from the
 * {@link ApiConfig}, one of each part for the whole app.
 */
public class DefaultGeetionComponent implements GeetionComponent {

    private final BaseService baseService;
    private final RequestView requestView;
    private final AppManager appManager = new AppManager();
    private final ImageLoader imageLoader = new ImageLoader();

    public DefaultGeetionComponent(Application application, ApiConfig config) {
        ClientModule module = new ClientModule();
        // provideClient adds this logging interceptor after the config's own interceptors.
        OkHttpClient client = module.provideClient(config,
                LoggingInterceptorFactory.create(ListenerFactory.create(config)).get());
        this.baseService = new BaseService(module.provideRetrofit(config, client));
        // RequestView keeps only the application context, so holding it app-wide retains no
        // activity.
        this.requestView = new RequestView(application);
    }

    @Override
    public BaseService baseService() {
        return baseService;
    }

    @Override
    public RequestView requestView() {
        return requestView;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }
}
