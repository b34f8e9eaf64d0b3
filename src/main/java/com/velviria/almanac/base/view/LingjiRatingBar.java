/*
 * A plain RatingBar with the two standard constructors and nothing added; its look and rating come
 * from layout attributes and callers.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 运势星级条（只作显示）
 */
public class LingjiRatingBar extends RatingBar {

    public LingjiRatingBar(Context context) {
        super(context);
    }

    public LingjiRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
