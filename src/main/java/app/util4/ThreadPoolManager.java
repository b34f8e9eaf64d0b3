/*
 * Keeps four executors behind one shared instance that is created on first use: a fixed pool of
 * five threads, a single thread, a cached pool and a scheduled pool with four core threads, chosen
 * by the codes 1 to 4. execute, submit and the getters rebuild a pool that is null or shut down
 * before using it. Shutting a pool down is therefore not permanent, because the next request gets
 * a new one. runOnUiThread passes work back to an Activity's UI thread.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 开启线程池管理
 */
public class ThreadPoolManager {

    // 单例
    public static volatile ThreadPoolManager instance;

    /**
     * Double-checked locking. The volatile field lets the first check, made without the lock, see
     * only a fully built instance. The second check, inside the class lock, stops two threads that
     * both saw null from each building an instance.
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

    //缓存线程池
    public ExecutorService cachedPool;
    //定时线程池
    public ScheduledExecutorService scheduledPool;
    //单线程的线程池
    public ExecutorService singlePool;
    //固定大小的线程池
    public ExecutorService fixedPool;

    /**
     * All four executors are built here, but their threads start only when tasks arrive.
     */
    public ThreadPoolManager() {
        fixedPool = createFixedPool();
        singlePool = createSinglePool();
        cachedPool = createCachedPool();
        scheduledPool = createScheduledPool();
    }

    public final ExecutorService createFixedPool() {
        // Five threads with an unbounded queue, so a sixth concurrent task waits until one of the
        // five finishes.
        return Executors.newFixedThreadPool(5);
    }

    public final ExecutorService createSinglePool() {
        // Runs tasks one at a time in the order they were submitted, so tasks given type 2 never
        // overlap.
        return Executors.newSingleThreadExecutor();
    }

    public final ExecutorService createCachedPool() {
        // Creates threads as they are needed, with no upper limit, and reuses idle ones.
        return Executors.newCachedThreadPool();
    }

    public final ScheduledExecutorService createScheduledPool() {
        // Four core threads. Tasks sent through execute or submit run without delay; delayed or
        // repeated scheduling needs the executor returned by getScheduledThreadPool.
        return Executors.newScheduledThreadPool(4);
    }

    /**
     * Runs the action only when context is an Activity that is not finishing. Any other Context,
     * or a finishing Activity, drops the action silently.
     */
    public static void runOnUiThread(Context context, Runnable action) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(action);
            }
        }
    }

    /**
     * 根据type来启动不同的线程池（1固定，2单线程，3缓存，4定时）
     */
    public synchronized void execute(int type, Runnable runnable) {
        // A type outside 1 to 4 matches no case, so the runnable silently never runs. The lock
        // means two callers cannot both see a shut-down pool and each build a replacement.
        switch (type) {
            case 1:
                if (fixedPool == null || fixedPool.isShutdown()) {
                    fixedPool = createFixedPool();
                }
                fixedPool.execute(runnable);
                break;

            case 2:
                if (singlePool == null || singlePool.isShutdown()) {
                    singlePool = createSinglePool();
                }
                singlePool.execute(runnable);
                break;

            case 3:
                if (cachedPool == null || cachedPool.isShutdown()) {
                    cachedPool = createCachedPool();
                }
                cachedPool.execute(runnable);
                break;

            case 4:
                if (scheduledPool == null || scheduledPool.isShutdown()) {
                    scheduledPool = createScheduledPool();
                }
                scheduledPool.execute(runnable);
                break;
        }
    }

    /**
     * 提交任务并返回Future，type无效时返回null
     */
    @Nullable
    public synchronized Future<?> submit(int type, Runnable runnable) {
        // The result stays null for a type outside 1 to 4. Otherwise the Future completes with
        // null once the runnable finishes, and get() rethrows any exception it threw, wrapped in
        // ExecutionException.
        Future<?> future = null;
        switch (type) {
            case 1:
                if (fixedPool == null || fixedPool.isShutdown()) {
                    fixedPool = createFixedPool();
                }
                future = fixedPool.submit(runnable);
                break;

            case 2:
                if (singlePool == null || singlePool.isShutdown()) {
                    singlePool = createSinglePool();
                }
                future = singlePool.submit(runnable);
                break;

            case 3:
                if (cachedPool == null || cachedPool.isShutdown()) {
                    cachedPool = createCachedPool();
                }
                future = cachedPool.submit(runnable);
                break;

            case 4:
                if (scheduledPool == null || scheduledPool.isShutdown()) {
                    scheduledPool = createScheduledPool();
                }
                future = scheduledPool.submit(runnable);
                break;
        }
        return future;
    }

    /**
     * 关闭全部线程池
     */
    public void shutdownAllThreadPool() {
        // shutdown lets queued and running tasks finish, but that executor accepts no new ones. A
        // later execute, submit or getter call builds a new pool in its place.
        shutdown(1);
        shutdown(2);
        shutdown(3);
        shutdown(4);
    }

    /**
     * 立即关闭全部线程池
     */
    public void shutdownNowAllThreadPool() {
        shutdownNow(1);
        shutdownNow(2);
        shutdownNow(3);
        shutdownNow(4);
    }

    /**
     * 关闭指定的线程池
     */
    public void shutdown(int type) {
        // Unknown codes are ignored, and a null or already shut-down pool is left alone, so
        // calling this twice has no further effect.
        switch (type) {
            case 1:
                if (fixedPool != null && !fixedPool.isShutdown()) {
                    fixedPool.shutdown();
                }
                break;

            case 2:
                if (singlePool != null && !singlePool.isShutdown()) {
                    singlePool.shutdown();
                }
                break;

            case 3:
                if (cachedPool != null && !cachedPool.isShutdown()) {
                    cachedPool.shutdown();
                }
                break;

            case 4:
                if (scheduledPool != null && !scheduledPool.isShutdown()) {
                    scheduledPool.shutdown();
                }
                break;
        }
    }

    /**
     * 立即关闭指定的线程池
     */
    public void shutdownNow(int type) {
        // shutdownNow interrupts running tasks and removes queued ones. The list of unstarted
        // tasks it returns is discarded here, so those tasks are lost.
        switch (type) {
            case 1:
                if (fixedPool != null && !fixedPool.isShutdown()) {
                    fixedPool.shutdownNow();
                }
                break;

            case 2:
                if (singlePool != null && !singlePool.isShutdown()) {
                    singlePool.shutdownNow();
                }
                break;

            case 3:
                if (cachedPool != null && !cachedPool.isShutdown()) {
                    cachedPool.shutdownNow();
                }
                break;

            case 4:
                if (scheduledPool != null && !scheduledPool.isShutdown()) {
                    scheduledPool.shutdownNow();
                }
                break;
        }
    }

    /**
     * 返回自己自动创建的单线程ExecutorService
     */
    @NonNull
    public synchronized ExecutorService getSingleThreadPool() {
        // A caller that keeps the returned executor after it is shut down holds an executor that
        // rejects new tasks. Calling this getter again returns the replacement, and the other
        // three getters follow the same rule.
        if (singlePool == null || singlePool.isShutdown()) {
            singlePool = createSinglePool();
        }
        return singlePool;
    }

    /**
     * 返回自己自动创建的缓存线程ExecutorService
     */
    @NonNull
    public synchronized ExecutorService getCachedThreadPool() {
        if (cachedPool == null || cachedPool.isShutdown()) {
            cachedPool = createCachedPool();
        }
        return cachedPool;
    }

    /**
     * 返回自己自动创建的固定线程ExecutorService
     */
    @NonNull
    public synchronized ExecutorService getFixedThreadPool() {
        if (fixedPool == null || fixedPool.isShutdown()) {
            fixedPool = createFixedPool();
        }
        return fixedPool;
    }

    /**
     * 返回自己自动创建的计划线程池ScheduledExecutorService
     */
    @NonNull
    public synchronized ScheduledExecutorService getScheduledThreadPool() {
        if (scheduledPool == null || scheduledPool.isShutdown()) {
            scheduledPool = createScheduledPool();
        }
        return scheduledPool;
    }

}
