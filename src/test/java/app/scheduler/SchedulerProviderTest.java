/*
 * Tests SchedulerProvider in two ways. from routes scheduled work through a plain executor. io
 * hands back one shared scheduler whose work runs on a thread other than the caller's.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class SchedulerProviderTest {

    @Test
    public void fromRunsWorkOnTheGivenExecutor() {
        // The method reference queued::add is an executor that only stores each task, so the test
        // decides when it runs.
        List<Runnable> queued = new ArrayList<>();
        AtomicReference<String> ran = new AtomicReference<>();
        SchedulerProvider.from(queued::add).scheduleDirect(() -> ran.set("done"));

        assertEquals(1, queued.size());
        // Running the stored task by hand shows that it is the work passed to scheduleDirect.
        queued.get(0).run();
        assertEquals("done", ran.get());
    }

    @Test
    public void ioRunsOffTheCallingThreadAndIsShared() throws InterruptedException {
        assertSame(SchedulerProvider.io(), SchedulerProvider.io());
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Thread> worker = new AtomicReference<>();
        SchedulerProvider.io().scheduleDirect(() -> {
            worker.set(Thread.currentThread());
            latch.countDown();
        });
        // await returns false after 5 seconds with no countdown, which fails the test instead of
        // hanging it.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertNotEquals(Thread.currentThread(), worker.get());
    }
}
