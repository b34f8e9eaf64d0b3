package com.quaralix.sdk.base.utils;

import android.view.View;

/**
 * Stand-in for the YoMore SDK's view helper (renamed com.quaralix.sdk); a null view is left alone.
 */
public class ViewUtil {

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
