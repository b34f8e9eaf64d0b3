/*
 * Receives the result of a Glide file download and copies the file into a new picture entry from
 * FileUtils, writing through the app's content resolver. A failed load, a successful copy and a
 * failed copy each end in a toast posted through the owning bridge's main-thread handler.
 */
package app.bridge;

import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velviria.almanac.base.R;
import com.velviria.almanac.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import app.almanac.util2.FileUtils;

public class PhotoSaveListener implements RequestListener<File> {
    /**
     * Bridge used here only for postToast, which moves the toast onto the main looper because
     * these callbacks can arrive off the main thread.
     */
    public final WebJavascriptImpl owner;

    public PhotoSaveListener(WebJavascriptImpl owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        owner.postToast(R.string.lingji_web_photo_fail);
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            // Timestamped name, e.g. IMG_1700000000000.jpg, so two saves in the same millisecond
            // would ask for the same name.
            String name = String.format("IMG_%s.jpg", System.currentTimeMillis());
            FileUtils utils = FileUtils.INSTANCE;
            Uri imageUri = utils.getPicturesUri(name, "image/jpg");
            OutputStream outputStream = Utils.getApp().getContentResolver().openOutputStream(imageUri);
            FileInputStream fileInputStream = new FileInputStream(resource);
            utils.copy(fileInputStream, outputStream);
            owner.postToast(R.string.lingji_save_path);
        } catch (Throwable e) {
            owner.postToast(R.string.lingji_web_photo_fail);
        }
        // Returning true marks the resource as handled, so Glide does not also deliver it to the
        // target.
        return true;
    }
}
