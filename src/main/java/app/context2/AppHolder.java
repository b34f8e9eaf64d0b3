/*
 * Process-wide holder that forwards AppProvider calls to whatever provider was registered with
 * setApp, creating itself on the first getInstance call. Until setApp runs, or after it is given
 * null, both getters return null instead of throwing.
 */
package app.context2;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public class AppHolder implements AppProvider {

    public static AppHolder instance;
    public AppProvider app;

    public static AppHolder getInstance() {
        if (instance == null) {
            synchronized (AppHolder.class) {
                if (instance == null) {
                    instance = new AppHolder();
                }
            }
        }
        return instance;
    }

    public void setApp(AppProvider app) {
        this.app = app;
    }

    public AppProvider getApp() {
        return this.app;
    }

    @Override
    public Context getAppContext() {
        return app == null ? null : app.getAppContext();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return app == null ? null : app.getPictureSelectorEngine();
    }
}
