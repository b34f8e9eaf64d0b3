// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an image view; this stand-in shows the image
// without pinch zoom, so its scale stays 1.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getScale() {
        return 1f;
    }

    /** No zoom here: the image stays at scale 1. */
    public void setScale(float scale, boolean animate) {
    }
}
