package concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor{

    /**
     * Bound to the main looper, so commands run on the main thread whichever thread calls execute.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts the given command to the main thread.
     *
     * @param command the runnable task
     */
    @Override
    public void execute(@NonNull Runnable command) {
        handler.post(command);
    }
}
