/*
 * A TextView whose String setText runs text through ChineseConvert: complToSimple when the app's
 * language type is 0, simpleToCompl otherwise.
 */
package oms.mmc.app.almanac.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import oms.mmc.app.almanac.util.ChineseVariantUtil;
import oms.mmc.util.ChineseConvert;

public class AlcTextView extends TextView {

    public AlcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlcTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This override only delegates, so calls that reach it directly skip conversion.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    /**
     * Only calls whose argument is typed String pick this overload and get converted.
     */
    public void setText(String text) {
        boolean isSimplified = ChineseVariantUtil.getLanguageType(getContext()) == 0;
        if (isSimplified)
            setText(ChineseConvert.complToSimple(text), BufferType.NORMAL);
        else
            setText(ChineseConvert.simpleToCompl(text), BufferType.NORMAL);
    }
}
