package com.melvilia.ad.sdk.utis;

import android.content.Context;

/**
 * Stand-in for the ad SDK's resource lookup (com.melvilia.ad.sdk.utis.ResourceUtils): finds the
 * SDK's resources by name in the app package. A name that is not there gives 0.
 */
public class ResourceUtils {

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
