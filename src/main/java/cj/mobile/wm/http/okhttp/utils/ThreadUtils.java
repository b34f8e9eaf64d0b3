/*
 * Provides the main-thread Handler and one shared fixed-size thread pool for moving work between
 * background threads and the UI thread. The pool runs max(CPU count, 5) threads, for example 5 on
 * a 4-core device and 8 on an 8-core one. Up to 128 tasks can wait in its queue; once the queue is
 * full, DiscardPolicy drops new tasks silently without throwing.
 */
package cj.mobile.wm.http.okhttp.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cj.mobile.wm.http.okhttp.OkHttp;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
	public static final String TAG = "xx.x.h";
	public static Handler mMainHandler = null; // UI线程
	static {
		mMainHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Both branches return whether the caller is on the main looper's thread; the name argument
	 * only feeds the log text built when OkHttp.enableThreadLog is set.
	 */
	public static boolean isUIThread(String name) {
		if (OkHttp.enableThreadLog) {
			Thread thread = Thread.currentThread();
			StringBuilder sb = new StringBuilder();
			sb.append("【");
			sb.append(thread.getName());
			sb.append("】");
			sb.append(name);
			boolean isUIThread = false;
			if (thread == Looper.getMainLooper().getThread()) {
				isUIThread = true;
				sb.append("运行在主线程");
			} else {
				sb.append(",运行在子线程");
			}
			return isUIThread;
		} else {
			return Thread.currentThread() == Looper.getMainLooper().getThread();
		}
	}

	/**
	 * 任务队列最大数量
	 */
	public static final int TASK_QUEUE_MAX_COUNT = 128;
	/**
	 * Keep-alive applies only to threads above the core size, and there are none because core and
	 * maximum size are equal.
	 */
	public static final int THREAD_KEEP_LIVE_TIME = 30;

	public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	public static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);

	public static final ThreadPoolExecutor mThreadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE,
			THREAD_KEEP_LIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(TASK_QUEUE_MAX_COUNT),
			new WMCommonThreadFactory("mm-n"), new ThreadPoolExecutor.DiscardPolicy());

	public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
		return mThreadPoolExecutor.submit(callable);
	}

	/**
	 * 在主线程运行runnable
	 *
	 * @param runnable Runnable对象
	 */
	public static void runOnUIThread(Runnable runnable) {
		// On the main thread the runnable runs at once and any Throwable it throws is caught, not
		// propagated; from other threads it is queued on the main Handler.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			try {
				runnable.run();
			} catch (Throwable t) {
				final String errorMessage = Log.getStackTraceString(t);
				new StringBuilder().append("thread encountered an exception(mm-n) ").append(errorMessage);
			}
		} else {
			mMainHandler.post(new SafeRunnable(runnable));
		}
	}

    public static void runOnUIThreadByThreadPool(final Runnable runnable) {
        // Goes through a pool thread before posting, so the UI work is dropped if the pool queue
        // is full.
        mThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mMainHandler.post(new SafeRunnable(runnable));
            }
        });
    }

	public static void runOnThreadPool(Runnable runnable) {
		mThreadPoolExecutor.execute(runnable);
	}

}
