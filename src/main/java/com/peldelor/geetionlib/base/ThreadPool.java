package com.peldelor.geetionlib.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work that is not a request.
 */
public class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
