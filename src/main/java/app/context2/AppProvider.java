/*
 * Supplies the application Context and the picture selector engine to shared code.
 */
package app.context2;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public interface AppProvider {

    Context getAppContext();

    PictureSelectorEngine getPictureSelectorEngine();
}
