/*
 * A plain AppCompatTextView subclass for settings-page entries; it adds nothing beyond the two
 * constructors, so its styling comes entirely from layout attributes.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 设置页的文字项（在线咨询等入口）
 */
public class NewTextView extends AppCompatTextView {

    public NewTextView(Context context) {
        super(context);
    }

    public NewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
