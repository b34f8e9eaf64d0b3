package support;

import android.content.Context;

/**
 * Base of the listeners that follow a screen's lifecycle. The version helper that creates one
 * hands it the context it was asked for.
 */
public abstract class ListenerBase {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
