/*
 * Adapts the view lists that the mediation layer hands over into the NativeViewProviderSimple form
 * that the ad SDK's registerViewForInteraction takes. The click and creative lists are returned as
 * the same stored references, and the single close view is wrapped into a list.
 */
package com.quaralix.adapter.tobid.ad;

import android.view.View;

import com.quaralix.sdk.core.scene.NativeViewProviderSimple;

import java.util.Collections;
import java.util.List;

public final class ViewProvider extends NativeViewProviderSimple {

    public final List clickViews;
    public final List creativeViews;
    public final View closeView;


    public ViewProvider(List clickViews, List creativeViews, View closeView) {
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
        this.closeView = closeView;
    }

    @Override
    public  List<View> getClickViewList() {
        return clickViews;
    }

    @Override
    public  List<View> getCloseViewList() {
        // This always returns a one-element list, even when closeView is null.
        return Collections.singletonList(closeView);
    }

    @Override
    public  List<View> getCreativeViewList() {
        return creativeViews;
    }
}
