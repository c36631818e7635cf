/*
 * Creates each Retrofit service interface on its first request and caches it by class, so later
 * calls for the same interface get the same object; create is synchronized so two threads asking
 * at once make only one.
 */
package com.peldelor.geetionlib.base.service;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Makes the REST service interfaces, one instance of each.
 */
public class BaseService {

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public BaseService(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T create(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}
