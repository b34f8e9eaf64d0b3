/*
 * Shows short or long toasts from a string resource or from text, doing nothing for ids of 0 or
 * less and for null or empty text. Each toast is built on the application context. Only the short
 * text variant first converts the text between simplified and traditional Chinese according to
 * LocaleManager's resource config code.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velviria.almanac.util.alc.LocaleManager;
import oms.mmc.util.ChineseConvert;

public class ToastUtils {

    public static void makeText(Context context, int resId) {
        if (resId <= 0) {
            return;
        }
        // The application context keeps the toast from holding a reference to an Activity.
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, resId, Toast.LENGTH_SHORT).show();
    }

    public static void makeTextLong(Context context, int resId) {
        if (resId <= 0) {
            return;
        }
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, resId, Toast.LENGTH_LONG).show();
    }

    public static void makeText(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String str;
        // Resource config code 0 means traditional Chinese
        if (LocaleManager.getResConfigCode(context) == 0) {
            str = ChineseConvert.simpleToCompl(text);
        } else {
            str = ChineseConvert.complToSimple(text);
        }
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, str, Toast.LENGTH_SHORT).show();
    }

    public static void makeTextLong(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Text is shown as given, with no script conversion.
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, text, Toast.LENGTH_LONG).show();
    }

}
