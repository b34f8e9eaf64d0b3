/*
 * Glide listener that puts a loaded compass skin bitmap onto the fragment's compass view; the
 * fragment passes itself in when an unlocked skin is clicked.
 */
package com.velviria.almanac.almanac.luopan;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class LuopanImageListener implements RequestListener<Bitmap> {

    private final LuopanFragment fragment;

    public LuopanImageListener(LuopanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
        boolean isFirstResource) {
        // Returning false lets Glide continue its own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
        boolean isFirstResource) {
        // Returning true tells Glide the resource is handled, so its target is not notified.
        fragment.compassView.setLuopanImg(resource);
        return true;
    }
}
