/*
 * Holds one shared set of four executors behind a lazily created singleton: a fixed pool of five
 * threads, a single-thread executor, a cached pool, and a scheduled pool of four threads. Callers
 * pick a pool by an int type, where 1 is fixed, 2 single, 3 cached and 4 scheduled. execute,
 * submit and the getters all replace a pool that is null or shut down, so shutting a pool down
 * does not stop later work from being accepted. A separate helper posts work to an activity's UI
 * thread.
 */
package com.velviria.almanac.base.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolManager { // 四种常用的线程池单例
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile ThreadPoolManager instance;
    public ExecutorService fixedThreadPool;         // 可重用固定线程数的线程池
    public ExecutorService singleThreadPool;        // 创建一个单线程化的Executor。
    public ExecutorService cachedThreadPool;        // 创建一个可缓存的线程池
    public ScheduledExecutorService scheduledThreadPool;  // 创建支持定时及周期性的任务执行的线程池（4个线程）

    /**
     * All four pools are built eagerly, so the instance returned by the first getInstance call
     * already holds live executors.
     */
    public ThreadPoolManager() {
        fixedThreadPool = createFixedThreadPool();
        singleThreadPool = createSingleThreadPool();
        cachedThreadPool = createCachedThreadPool();
        scheduledThreadPool = createScheduledThreadPool();
    }

    /**
     * The unlocked first check avoids locking once the instance exists; the second check inside
     * the lock stops two threads that both saw null from each building one.
     */
    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * The action is dropped silently when the context is not an Activity or the activity is
     * finishing; otherwise it goes through Activity.runOnUiThread.
     */
    public static void runOnUiThread(Context mContext, Runnable action) {
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) {
                return;
            }
            ((Activity) mContext).runOnUiThread(action);
        }
    }

    // 创建FixThreadPool
    public final ExecutorService createFixedThreadPool() {
        return Executors.newFixedThreadPool(5);
    }

    // 创建SingleThreadPool
    public final ExecutorService createSingleThreadPool() {
        return Executors.newSingleThreadExecutor();
    }

    // 创建CachedThreadPool
    public final ExecutorService createCachedThreadPool() {
        return Executors.newCachedThreadPool();
    }

    // 创建ScheduledThreadPool
    public final ScheduledExecutorService createScheduledThreadPool() {
        return Executors.newScheduledThreadPool(4);
    }

    /**
     * Synchronized so that checking and replacing a pool happen on one thread at a time. A type
     * outside 1 to 4 does nothing, and type 4 runs the command with no delay.
     */
    public synchronized void execute(int type, Runnable command) {
        switch (type) {
            case 1:
                if (fixedThreadPool == null || fixedThreadPool.isShutdown())
                    fixedThreadPool = createFixedThreadPool();
                fixedThreadPool.execute(command);
                break;
            case 2:
                if (singleThreadPool == null || singleThreadPool.isShutdown())
                    singleThreadPool = createSingleThreadPool();
                singleThreadPool.execute(command);
                break;
            case 3:
                if (cachedThreadPool == null || cachedThreadPool.isShutdown())
                    cachedThreadPool = createCachedThreadPool();
                cachedThreadPool.execute(command);
                break;
            case 4:
                if (scheduledThreadPool == null || scheduledThreadPool.isShutdown())
                    scheduledThreadPool = createScheduledThreadPool();
                scheduledThreadPool.execute(command);
                break;
        }
    }

    /**
     * Returns the chosen pool's Future, or null for a type outside 1 to 4. The assignment inside
     * the return both replaces a dead pool and submits to the new one.
     */
    @Nullable
    public synchronized Future<?> submit(int type, Runnable command) {
        switch (type) {
            case 1:
                if (fixedThreadPool == null || fixedThreadPool.isShutdown())
                    return (fixedThreadPool = createFixedThreadPool()).submit(command);
                return fixedThreadPool.submit(command);
            case 2:
                if (singleThreadPool == null || singleThreadPool.isShutdown())
                    return (singleThreadPool = createSingleThreadPool()).submit(command);
                return singleThreadPool.submit(command);
            case 3:
                if (cachedThreadPool == null || cachedThreadPool.isShutdown())
                    return (cachedThreadPool = createCachedThreadPool()).submit(command);
                return cachedThreadPool.submit(command);
            case 4:
                if (scheduledThreadPool == null || scheduledThreadPool.isShutdown())
                    return (scheduledThreadPool = createScheduledThreadPool()).submit(command);
                return scheduledThreadPool.submit(command);
        }
        return null;
    }

    /**
     * An orderly shutdown: queued tasks still run, but new work is refused until execute, submit
     * or a getter replaces the pool.
     */
    public void shutdown(int type) {
        switch (type) {
            case 1:
                if (fixedThreadPool != null && !fixedThreadPool.isShutdown())
                    fixedThreadPool.shutdown();
                break;
            case 2:
                if (singleThreadPool != null && !singleThreadPool.isShutdown())
                    singleThreadPool.shutdown();
                break;
            case 3:
                if (cachedThreadPool != null && !cachedThreadPool.isShutdown())
                    cachedThreadPool.shutdown();
                break;
            case 4:
                if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown())
                    scheduledThreadPool.shutdown();
                break;
        }
    }

    public void shutdownAllThreadPool() {
        shutdown(1);
        shutdown(2);
        shutdown(3);
        shutdown(4);
    }

    /**
     * Stops the pool and interrupts running tasks; tasks still queued are dropped, because the
     * list shutdownNow returns is not kept.
     */
    public void shutdownNow(int type) {
        switch (type) {
            case 1:
                if (fixedThreadPool != null && !fixedThreadPool.isShutdown())
                    fixedThreadPool.shutdownNow();
                break;
            case 2:
                if (singleThreadPool != null && !singleThreadPool.isShutdown())
                    singleThreadPool.shutdownNow();
                break;
            case 3:
                if (cachedThreadPool != null && !cachedThreadPool.isShutdown())
                    cachedThreadPool.shutdownNow();
                break;
            case 4:
                if (scheduledThreadPool != null && !scheduledThreadPool.isShutdown())
                    scheduledThreadPool.shutdownNow();
                break;
        }
    }

    public void shutdownNowAllThreadPool() {
        shutdownNow(1);
        shutdownNow(2);
        shutdownNow(3);
        shutdownNow(4);
    }

    /**
     * Never returns null, since a missing or shut-down pool is replaced first.
     */
    public synchronized @NonNull
    ExecutorService getFixedThreadPool() {
        if (fixedThreadPool == null || fixedThreadPool.isShutdown())
            return fixedThreadPool = createFixedThreadPool();
        return fixedThreadPool;
    }

    public synchronized @NonNull
    ExecutorService getSingleThreadPool() {
        if (singleThreadPool == null || singleThreadPool.isShutdown())
            return singleThreadPool = createSingleThreadPool();
        return singleThreadPool;
    }

    public synchronized @NonNull
    ExecutorService getCachedThreadPool() {
        if (cachedThreadPool == null || cachedThreadPool.isShutdown())
            return cachedThreadPool = createCachedThreadPool();
        return cachedThreadPool;
    }

    public synchronized @NonNull
    ScheduledExecutorService getScheduledThreadPool() {
        if (scheduledThreadPool == null || scheduledThreadPool.isShutdown())
            return scheduledThreadPool = createScheduledThreadPool();
        return scheduledThreadPool;
    }

}
