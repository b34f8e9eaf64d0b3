/*
 * Holds one shared set of executors for the app: two bounded thread pools whose threads run at
 * Android background priority, and an executor that hands work to the main thread. Callers go
 * through getInstance, which creates the manager on first use, and then pick an executor from the
 * getters.
 */
package concurrent;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理器
 * 分类：
 * （一）返回值
 * 1、execute():没有返回值，用于执行耗时操作。
 * 2、submit()：有返回值：
 * （1）无参数（Runnable的子类方法）：无返回值。
 * （2）有参数（Future的子类方法）：返回值为Future类型的任务执行结果value.
 * （二）ThreadPoolExecutor类中的常用的API操作：
 * 1、线程池任务管理方法：
 * （1）getTaskCount():获取已经执行的和未执行的任务总数
 * (2)getCompletedTaskCount()：获取已完成的任务数
 * (3)getActiveCount()：获取活动的线程数
 * 2、线程池大小方法：
 * （1）getPoolSize()：获取当前线程池大小
 * （2）getCorePoolSize()：获取线程池的基本大小
 * （3）getMaximumPoolSize()：获取线程池的最大大小
 * 3、shut down关闭线程池方法：
 * （1）shutdown():平滑的关闭ExecutorService，当此方法被调用时，ExecutorService停止接收新的任务并且等待已经
 * 提交的任务（包含提交正在执行和提交未执行的任务）执行完成。
 * （2）shutdownNow()：立即关闭线程池，尝试取消所有的运行任务的线程。
 * （3）isTerminated():测试是否所有的任务都执行完了。
 * （4）isShutdown()：测试是否该ExecutorService已经关闭。
 * （5）awaitTermination():使当前线程进入等待状态，直到所有的任务都执行完毕才会继续执行或者等待时间到了才会继续执行。
 * 注意：shutdown()和shutdownNow()被调用后，会直接返回。调用该方法的线程并不会等待正在执行的任务完成。
 * （6）Future<?>submit()：提交一个可执行的任务，并且返回一个表示该任务挂起结果的future。当任务运行完毕后，在
 * future中调用get会返回null。
 * <p>
 * 分析线程池实现原理
 * 1、在ThreadPoolExecute中，如果当前运行的线程少于corePoolSize，则创建线程来执行新的任务。
 * 2、如果正在运行的线程等于或者大于corePoolSize，则把新的任务加入BlockingQueue
 * 3、如果无法将这个任务加入BlockingQueue（队列已满），则创建新的线程来处理任务，
 * 4、如果超过maximumPoolSize，任务会被拒绝，并且调用RejectedExecutionHandler.rejectedExecution
 */

public class ExecutorManager {
    public final ThreadPoolExecutor backgroundExecutor;
    public final ThreadPoolExecutor lightWeightExecutor;
    public final Executor mainThreadExecutor;

    public static volatile ExecutorManager instance;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 8 processors this gives 9 core threads, so each pool runs 9 tasks on core threads,
     * queues the next 128, then grows to 35 threads, and the executor's default rejection handler
     * refuses anything beyond that.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    public ExecutorManager(){
        // One factory is shared by both pools, so every pool thread lowers itself to background
        // priority when it starts.
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        // Threads above the core count exit after one idle second, while core threads stay alive
        // because core timeout is not enabled.
        backgroundExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, 35,
                1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128), priorityThreadFactory);
        // Configured exactly like backgroundExecutor, but it is a separate pool with its own
        // queue, so load on one does not fill the other.
        lightWeightExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, 35,
                1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128), priorityThreadFactory);
        mainThreadExecutor = new MainThreadExecutor();
    }

    /**
     * 获取单例
     */
    public static ExecutorManager getInstance() {
            // The outer check skips the lock once the instance exists, the inner one stops two
            // racing threads from both constructing, and volatile makes the finished instance
            // visible to other threads.
            if (instance == null) {
                synchronized (ExecutorManager.class) {
                    if (instance == null) {
                        instance = new ExecutorManager();
                    }
                }
            }
        return instance;
    }


    /**
     * 获取后台任务的Executor
     */
    public ThreadPoolExecutor getBackgroundTasks() {
        return backgroundExecutor;
    }

    /**
     * 轻量级后台任务队列
     */
    public ThreadPoolExecutor getLightWeightBackgroundTasks() {
        return lightWeightExecutor;
    }

    /**
     * 主线程
     */
    public Executor getMainThreadExecutor(){
        return mainThreadExecutor;
    }

}
