/*
 * Subclasses SVGAImageView, only forwarding the three standard view constructors to the parent and
 * overriding onDetachedFromWindow with a plain call to super. Apart from that, it adds no state or
 * behaviour of its own.
 */
package com.velviria.makemoney.task.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import org.jetbrains.annotations.Nullable;

public class MySvgaImageView extends SVGAImageView {
    public MySvgaImageView(@Nullable Context context) {
        super(context);
    }

    public MySvgaImageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySvgaImageView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Detaching stops playback as SVGAImageView does; SvgRecyclerView also stops it explicitly for
     * removed ad items.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
