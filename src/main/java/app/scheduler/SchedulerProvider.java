package app.scheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import no.d0_2;

/**
 * Static access point for the app's shared schedulers. The fields below are created once, when
 * this class is initialized, in the order they are declared.
 */
public final class SchedulerProvider {

    /**
     * Each supplier reads a holder's static field, so the scheduler is only built when the
     * supplier's call() first runs. Later calls return that same instance.
     */
    @NonNull
    public static final d0_2 singleScheduler = wo.a_2.initSingleScheduler(new SingleSupplier());

    @NonNull
    public static final d0_2 computationScheduler = wo.a_2.initComputationScheduler(new ComputationSupplier());

    @NonNull
    public static final d0_2 ioScheduler = wo.a_2.initIoScheduler(new IoSupplier());

    /**
     * Taken directly rather than through a supplier, and trampoline() returns it without passing
     * it through wo.a_2.
     */
    @NonNull
    public static final d0_2 trampolineScheduler = TrampolineScheduler.instance();

    @NonNull
    public static final d0_2 newThreadScheduler = wo.a_2.initNewThreadScheduler(new NewThreadSupplier());

    @NonNull
    public static d0_2 computation() {
        return wo.a_2.onComputationScheduler(computationScheduler);
    }

    @NonNull
    public static d0_2 from(@NonNull Executor executor) {
        return new ExecutorScheduler(executor);
    }

    @NonNull
    public static d0_2 io() {
        return wo.a_2.onIoScheduler(ioScheduler);
    }

    @NonNull
    public static d0_2 newThread() {
        return wo.a_2.onNewThreadScheduler(newThreadScheduler);
    }

    /**
     * Goes through the accessors, so it stops whatever wo.a_2 returns for each kind, which is not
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
    public static d0_2 single() {
        return wo.a_2.onSingleScheduler(singleScheduler);
    }

    /**
     * Mirrors shutdown() in the same order, with the pool factory started last.
     */
    public static void start() {
        computation().start();
        io().start();
        newThread().start();
        single().start();
        trampoline().start();

        SchedulerPoolFactory.start();
    }

    @NonNull
    public static d0_2 trampoline() {
        return trampolineScheduler;
    }

    public static final class ComputationSupplier implements Callable<d0_2> {
        @Override
        public d0_2 call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    /**
     * The JVM initializes this class only when the field is first read, so the scheduler is not
     * built before then.
     */
    public static final class ComputationHolder {
        public static final d0_2 scheduler = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    public static final class IoSupplier implements Callable<d0_2> {
        @Override
        public d0_2 call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class IoHolder {
        public static final d0_2 scheduler = new io.reactivex.internal.schedulers.IoScheduler();
    }

    public static final class NewThreadSupplier implements Callable<d0_2> {
        @Override
        public d0_2 call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class NewThreadHolder {
        public static final d0_2 scheduler = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

    public static final class SingleSupplier implements Callable<d0_2> {
        @Override
        public d0_2 call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        public static final d0_2 scheduler = new SingleScheduler();
    }
}
