/*
 * Implements ClickHandler with an empty click, so any click routed through it does nothing.
 */
package animation2;

import android.app.Activity;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import callback.ClickHandler;

public class AlbumUtils implements ClickHandler {
    @Override
    public void click(Activity act, CalraVioEntity.MaterialBean materialBean) {
    }
}
