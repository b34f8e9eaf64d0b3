// Stand-in for the old login library's view helper (login.lib.core.util.ViewUtils; the library is not in the tree):
// keyboard, dp, the key/value rows of the account page and their placeholder texts.
package login.lib.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import oms.mmc.app.almanac_inland.R;

public class ViewUtils {

    public static void closeInputMethod(Context context, EditText... edits) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (EditText edit : edits) {
            if (imm != null && edit != null) {
                imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when any of the values is empty.
     */
    public static boolean isNulls(String[] values) {
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static void setCompoundDrawableLeft(TextView view, Drawable drawable, int padding) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
        view.setCompoundDrawablePadding(padding);
    }

    public static void setKeyValueUI(LinearLayout row, String key, String value) {
        setKeyValueUI(row, key, value, true);
    }

    /**
     * The row shows the key and the value in its first two texts; a row that can't be edited is not clickable.
     */
    public static void setKeyValueUI(LinearLayout row, String key, String value, boolean editable) {
        while (row.getChildCount() < 2) {
            row.addView(new TextView(row.getContext()), new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        ((TextView) row.getChildAt(0)).setText(key);
        ((TextView) row.getChildAt(1)).setText(value);
        row.setClickable(editable);
    }

    /**
     * A bind row: the bound value, or 未绑定.
     */
    public static void setKeyValueUI2(LinearLayout row, String key, String value) {
        setKeyValueUI(row, key, TextUtils.isEmpty(value) ? "未绑定" : value);
    }

    public static String verifyString(Context context, String value) {
        return TextUtils.isEmpty(value) ? "未设置" : value;
    }

    /**
     * "1" 男, "0" 女, anything else 保密.
     */
    public static String verifySex(Context context, String sex) {
        if ("1".equals(sex)) {
            return context.getString(R.string.liba_login_text_boy);
        } else if ("0".equals(sex)) {
            return context.getString(R.string.liba_login_text_girl);
        }
        return context.getString(R.string.liba_login_text_nothing);
    }
}
