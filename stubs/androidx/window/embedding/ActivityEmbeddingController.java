// Stand-in for androidx.window:window (embedding), which no registry here serves: asks whether an
// activity is shown in an embedded split. Rules are never applied on this host, so none is.
package androidx.window.embedding;

import android.app.Activity;
import android.content.Context;

public class ActivityEmbeddingController {

    private static ActivityEmbeddingController instance;

    private ActivityEmbeddingController() {
    }

    public static synchronized ActivityEmbeddingController getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityEmbeddingController();
        }
        return instance;
    }

    public boolean isActivityEmbedded(Activity activity) {
        return false;
    }
}
