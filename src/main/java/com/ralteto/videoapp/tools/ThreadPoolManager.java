/*
 * Lazily creates one shared fixed thread pool with at least two threads, or one per processor if
 * there are more; synchronized so racing first calls share it.
 */
package com.ralteto.videoapp.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池（MediaLoader 在这里查询媒体库）
 */
public class ThreadPoolManager {
    private static ExecutorService executor;

    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return executor;
    }
}
