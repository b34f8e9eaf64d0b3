/*
 * Loads images with Glide through one shared instance. Most methods get a RequestManager from the
 * activity, context or view through the private with helper, so the request follows that
 * lifecycle. They then set a placeholder, an error image and an optional circle crop or rounded
 * corners before loading into an ImageView. Other methods load into custom targets to mirror a
 * bitmap into a second view, to set a button's top drawable, or to hand a Bitmap to
 * ImageLoadingListener or ImageLoadCallback. loadImage uses the application context, so its load
 * is not bound to a screen.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velviria.almanac.utils.Utils;

/**
 * 图片加载，由 Glide 完成
 */
public class ImageLoader2 {

    /**
     * loadUrlImageToCorner 的圆角，单位 dp
     */
    private static final float CORNER_DP = 6f;

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * defaultRes is shown while loading and when the url fails; 0 shows nothing. Without an
     * activity the request follows the view.
     */
    public void loadUrlImage(Activity activity, String url, ImageView imageView, int defaultRes) {
        RequestManager manager = activity != null ? Glide.with(activity) : Glide.with(imageView);
        manager.load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 圆形显示
     */
    public void loadUrlImageToRound(Activity activity, String url, ImageView imageView, int defaultRes) {
        // The with helper chooses the lifecycle, and circleCrop makes the loaded image a circle
        // fitted to the view.
        with(activity, imageView).load(url).placeholder(defaultRes).error(defaultRes).circleCrop().into(imageView);
    }

    /**
     * 圆角显示
     */
    public void loadUrlImageToCorner(Activity activity, String url, ImageView imageView, int defaultRes) {
        // Converts 6 dp to pixels, rounded to nearest: density 3.0 gives 18 + 0.5 = 18.5, cast to
        // 18 px; density 2.75 gives 16.5 + 0.5 = 17 px.
        int radius = (int) (imageView.getResources().getDisplayMetrics().density * CORNER_DP + 0.5f);
        // RoundedCorners rounds the loaded image's corners with that pixel radius.
        with(activity, imageView).load(url).placeholder(defaultRes).error(defaultRes)
                .transform(new RoundedCorners(radius)).into(imageView);
    }

    /**
     * 随控件显示，没有占位图
     */
    public void displayImage(String url, ImageView imageView) {
        // Glide.with(view) ties the request to the view's host, so the load stops when that host
        // is destroyed.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Goes through with, so an Activity context uses its lifecycle and a null context falls back
     * to the view.
     */
    public void displayImage(Context context, String url, ImageView imageView, int defaultRes) {
        with(context, imageView).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 神像：加载期间显示 progressBar（可为 null），结束后隐藏
     */
    public void displayGodImage(Context context, String url, ImageView imageView, int defaultRes, @Nullable final ProgressBar progressBar) {
        // Made visible before the request starts, so it covers the whole load, including a load
        // served at once from cache.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        with(context, imageView).load(url).placeholder(defaultRes).error(defaultRes)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hide(progressBar);
                        // Returning false lets Glide go on and set the error image on the view
                        // itself; onResourceReady below does the same for the loaded drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hide(progressBar);
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 一对花瓶：mirrorView 显示左右翻转的同一张图
     */
    public void displayFlower(Activity activity, String url, final ImageView imageView, int defaultRes, final ImageView mirrorView) {
        // Loads a Bitmap into a custom target, so placing it in both views is done by hand; no
        // placeholder is shown while loading.
        with(activity, imageView).asBitmap().load(url).error(defaultRes).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                Matrix matrix = new Matrix();
                // Scaling x by -1 flips horizontally; createBitmap then builds a new mirrored
                // bitmap of the same size, with filtering on, for mirrorView.
                matrix.postScale(-1f, 1f);
                mirrorView.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Only the main view gets the error image; mirrorView keeps whatever it showed
                // before.
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 按钮上方的图标，按 width x height 显示
     */
    public void displayForBtn(Activity activity, String url, final TextView button, final int width, final int height) {
        // Passing width and height to the target makes Glide size the drawable for those pixel
        // dimensions.
        with(activity, button).load(url).into(new CustomTarget<Drawable>(width, height) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // first; the icon then sits above the text.
                resource.setBounds(0, 0, width, height);
                button.setCompoundDrawables(null, resource, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 取图后显示到 imageView（可为 null，只取图），各步交给 listener
     */
    public void displayImage(final String url, final ImageView imageView, final ImageLoadingListener listener) {
        // Delegates the fetch to loadImage and re-reports each step with this method's imageView
        // in place of the null view loadImage passes.
        loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, ImageView view) {
                listener.onLoadingStarted(imageUri, imageView);
            }

            @Override
            public void onLoadingFailed(String imageUri, ImageView view, Bitmap loadedImage) {
                // The failure is passed on without a bitmap.
                listener.onLoadingFailed(imageUri, imageView, null);
            }

            @Override
            public void onLoadingComplete(String imageUri, ImageView view, Bitmap loadedImage) {
                // A null imageView means fetch only: the bitmap reaches the listener without being
                // shown.
                if (imageView != null) {
                    imageView.setImageBitmap(loadedImage);
                }
                listener.onLoadingComplete(imageUri, imageView, loadedImage);
            }
        });
    }

    /**
     * 只取图，不显示；回调里的 view 为 null
     */
    public void loadImage(final String url, final ImageLoadingListener listener) {
        // Reported synchronously on the caller's thread, before Glide starts the load.
        listener.onLoadingStarted(url, null);
        // The application context keeps the request alive independent of any activity; the result
        // arrives through the custom target.
        Glide.with(Utils.getApp()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoadingComplete(url, null, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadingFailed(url, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 取成 Bitmap
     */
    public void loadImageToBitmap(Activity activity, String url, final ImageLoadCallback callback) {
        // Without an activity the application context is used, so the load is not cancelled along
        // with a screen.
        RequestManager manager = activity != null ? Glide.with(activity) : Glide.with(Utils.getApp());
        manager.asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onFail();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * An Activity gets its own lifecycle, another non-null context gets Glide's manager for that
     * context, and only a null context falls back to the view. For example, an application context
     * passed with a view still yields the application-level manager.
     */
    private static RequestManager with(Context context, View view) {
        if (context instanceof Activity) {
            return Glide.with((Activity) context);
        }
        return context != null ? Glide.with(context) : Glide.with(view);
    }

    /**
     * Null-safe hide, shared by both listener outcomes.
     */
    private static void hide(@Nullable ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
