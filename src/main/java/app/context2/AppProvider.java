package app.context2;

import android.content.Context;

import k5.h_2;

/**
 * Source of the application Context and the picture selector engine.
 */
public interface AppProvider {

    Context getAppContext();

    h_2 getPictureSelectorEngine();
}
