package com.quaralix.sdk.core.scene;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the YoMore SDK's view provider of a native ad (renamed com.quaralix.sdk): the ad
 * hands it the views that click, show the creative and close. Each list is empty unless a subclass
 * gives its own.
 */
public class NativeViewProviderSimple {

    public List<View> getClickViewList() {
        return Collections.emptyList();
    }

    public List<View> getCloseViewList() {
        return Collections.emptyList();
    }

    public List<View> getCreativeViewList() {
        return Collections.emptyList();
    }
}
