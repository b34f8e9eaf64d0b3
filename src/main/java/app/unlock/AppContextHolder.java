/*
 * Process-wide singleton that holds the application context; alc returns null until init is called
 * and again after release.
 */
package app.unlock;

import android.content.Context;

public class AppContextHolder {

    public static AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder me() {
        return instance;
    }

    public Context context;

    public Context alc() {
        return context;
    }

    public void init(Context context) {
        // Stores the application context, so no activity is retained.
        this.context = context.getApplicationContext();
    }

    public void release() {
        context = null;
    }
}
