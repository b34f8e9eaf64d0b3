// Stand-in for android-smart-image-view's loader task (lib.base.login.widget.image.SmartImageTask, renamed; not
// served under this name): reads the image off the main thread and hands it to the handler on the main thread,
// unless cancelled.
package lib.base.login.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class SmartImageTask implements Runnable {

    private final Context context;
    private final SmartImage image;
    private OnCompleteHandler onCompleteHandler;
    private volatile boolean cancelled;

    public SmartImageTask(Context context, SmartImage image) {
        this.context = context;
        this.image = image;
    }

    public void setOnCompleteHandler(OnCompleteHandler handler) {
        this.onCompleteHandler = handler;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        final Bitmap bitmap = image == null ? null : image.getBitmap(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && onCompleteHandler != null) {
                    onCompleteHandler.onComplete(bitmap);
                }
            }
        });
    }

    public interface OnCompleteHandler {
        void onComplete(Bitmap bitmap);
    }

    public interface OnCompleteListener {
        void onComplete(Bitmap bitmap);
    }
}
