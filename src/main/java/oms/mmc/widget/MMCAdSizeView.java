/*
 * An ad slot that behaves exactly like MMCAdView; it adds no sizing of its own, only the two view
 * constructors.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 定尺寸的广告位，同 MMCAdView
 */
public class MMCAdSizeView extends MMCAdView {

    public MMCAdSizeView(Context context) {
        this(context, null);
    }

    public MMCAdSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
