package callback;

import android.app.Activity;

import calravio.talvavan.com.lib.model.CalraVioEntity;

/**
 * Handles a tap on one material of a calra vio block.
 */
public interface ClickHandler {
    void click(Activity act, CalraVioEntity.MaterialBean materialBean);
}
