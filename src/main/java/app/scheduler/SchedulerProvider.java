/*
 * Keeps one process-wide instance of each RxJava scheduler kind and hands them out through
 * RxJavaPlugins hooks. Each field except trampoline is built once at class load by giving a
 * supplier to the matching RxJavaPlugins init hook. Each supplier returns a scheduler from a
 * holder class that is loaded only when the supplier first reads it. The accessors pass their
 * field through the matching on-hook, so an installed handler can substitute another scheduler on
 * every call. start and shutdown run over all five accessors first, then over the shared pool
 * factory.
 */
package app.scheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class SchedulerProvider {

    /**
     * initSingleScheduler calls the supplier right away unless an init handler is installed, in
     * which case that handler is applied to the supplier and its non-null result is kept.
     */
    @NonNull
    public static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

    @NonNull
    public static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

    @NonNull
    public static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());

    /**
     * Taken directly rather than through a supplier, and trampoline() returns it without passing
     * it through RxJavaPlugins.
     */
    @NonNull
    public static final Scheduler trampolineScheduler = TrampolineScheduler.instance();

    @NonNull
    public static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());

    @NonNull
    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * Wraps the given executor in a new scheduler on every call; the result is neither cached nor
     * passed through any plugin hook.
     */
    @NonNull
    public static Scheduler from(@NonNull Executor executor) {
        return new ExecutorScheduler(executor, false);
    }

    @NonNull
    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    @NonNull
    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
    }

    /**
     * Goes through the accessors, so it stops whatever RxJavaPlugins returns for each kind, which is not
     * necessarily the field. The pool factory is stopped last, after every scheduler.
     */
    public static void shutdown() {
        computation().shutdown();
        io().shutdown();
        newThread().shutdown();
        single().shutdown();
        trampoline().shutdown();

        SchedulerPoolFactory.shutdown();
    }

    @NonNull
    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    /**
     * Mirrors shutdown: it restarts whatever each accessor returns, then restarts the pool factory
     * after all the schedulers.
     */
    public static void start() {
        computation().start();
        io().start();
        newThread().start();
        single().start();
        trampoline().start();

        SchedulerPoolFactory.start();
    }

    /**
     * Returns the field directly, so no plugin handler can replace the trampoline scheduler the
     * way the other accessors allow.
     */
    @NonNull
    public static Scheduler trampoline() {
        return trampolineScheduler;
    }

    public static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    /**
     * Holder class: the scheduler is constructed only when this class is first loaded, which
     * happens when ComputationSupplier.call reads the field during the init hook.
     */
    public static final class ComputationHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    public static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    /**
     * Same holder pattern as ComputationHolder, deferring IoScheduler construction until
     * IoSupplier first reads it.
     */
    public static final class IoHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.IoScheduler();
    }

    public static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

    public static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }
}
