/*
 * Makes pool threads that first set themselves to the priority given at construction and then run
 * the submitted task.
 */
package concurrent;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public int priority;


    public PriorityThreadFactory(int priority) {
        super();
        this.priority = priority;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        Runnable tempRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs inside the new thread because this form of setThreadPriority changes
                    // the calling thread; a failure is swallowed, so the task still runs at
                    // default priority.
                    Process.setThreadPriority(priority);
                } catch (Throwable ignored) {

                }
                r.run();
            }
        };
        return new Thread(tempRunnable);
    }

}
