/*
 * Contract for a helper that finds views by id and applies common operations to them. These cover
 * image loading, visibility, click and long-click listeners, reading and writing text with empty
 * checks and defaults, and saving and restoring instance state. Most operations come as a pair of
 * overloads, one taking resource ids and one taking View objects.
 */
package delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import mmc.image.ImageLoader;
import imageload.ImageLoadCallback;

/**
 * Builds on ViewOperations and adds the id-or-view overload pairs declared below.
 */
public interface ViewHelper extends ViewOperations {

    ViewHelper getFinder();

    ViewHelper getViewFinder();


    /**
     * 清除
     */
    void clearImageMemoryCache();

    /**
     * 撤销
     */
    void recycle();


    /**
     * imageLoader加载
     *
     * @param imageUrl
     * @param defResid
     */
    void loadUrlImage(String imageUrl, ImageView imageView, @DrawableRes int defResid);


    void loadUrlImageToRound(String imageUrl, ImageView imageView, @DrawableRes int defResid);

    void loadDrawableResId(@IdRes int viewId, @DrawableRes int resId);

    void loadDrawableResId(ImageView imageView, @DrawableRes int resId);

    void loadUrlImageToCorner(String imageUrl, ImageView imageView, @DrawableRes int defResid);


    void loadFileImage(String imageUrl, ImageView imageView, @DrawableRes int defResid);

    void loadImageToBitmap(String imageUrl, ImageLoadCallback imageLoadCallback);

    /**
     * 设置gone
     *
     * @param resIds
     */
    void setGone(@IdRes int... resIds);

    /**
     * 设置gone
     *
     * @param views
     */
    void setGone(View... views);

    /**
     * Varargs parameters let one call change the visibility of several views at once, given either
     * as ids or as View references.
     */
    void setVisible(@IdRes int... resIds);

    void setVisible(View... views);

    void setInVisible(@IdRes int... resIds);

    void setInVisible(View... views);


    /**
     * 设置点击事件
     *
     * @param listener
     * @param resIds
     */
    void setOnClickListener(View.OnClickListener listener, @IdRes int... resIds);

    /**
     * 设置点击事件
     *
     * @param listener
     * @param views
     */
    void setOnClickListener(View.OnClickListener listener, View... views);

    /**
     * 设置长按事件
     *
     * @param listener
     * @param resIds
     */
    void setOnLongClickListener(View.OnLongClickListener listener, @IdRes int... resIds);

    /**
     * 设置长按事件
     *
     * @param listener
     * @param views
     */
    void setOnLongClickListener(View.OnLongClickListener listener, View... views);


    /**
     * Both take a Bundle, matching the platform's mechanism for saving and restoring instance
     * state.
     */
    void saveInstance(Bundle outState);

    void restoreInstance(Bundle outState);

    boolean isNotEmpty(CharSequence text);

    boolean isEmpty(CharSequence text);

    CharSequence getViewText(@IdRes int editViewResId);

    CharSequence getViewText(TextView textView);

    void setViewText(CharSequence text, @IdRes int editViewResId);

    void setViewText(CharSequence text, TextView editTextView);

    /**
     * The trim flag decides whether the text is trimmed before the emptiness test. The WithTrim
     * variants below take no flag.
     */
    boolean viewTextIsEmpty(TextView editView, boolean trim);

    boolean viewTextIsEmpty(@IdRes int editViewResId, boolean trim);

    boolean viewTextIsNotEmpty(TextView textView);

    boolean viewTextIsNotEmpty(@IdRes int editViewResId);

    boolean viewTextIsEmptyWithTrim(TextView editView);

    boolean viewTextIsEmptyWithTrim(@IdRes int editViewResId);

    CharSequence getViewTextWithTrim(TextView editView);

    CharSequence getViewTextWithTrim(@IdRes int editViewResId);

    /**
     * Each overload pairs the text with a fallback defaultText, and the target is given either as
     * a view id or as a TextView.
     */
    void setTextWithDefault(CharSequence text, CharSequence defaultText, @IdRes int editViewResId);

    void setTextWithDefault(CharSequence text, CharSequence defaultText, TextView textView);

    CharSequence getTextWithDefault(@IdRes int editViewResId, CharSequence defaultText);

    CharSequence getTextWithDefault(TextView textView, CharSequence defaultText);

    <T extends View> T get(@IdRes int viewId);

    ImageLoader getImageLoader();

    /**
     * Combines a lookup by id with attaching a listener, and returns the found View so the caller
     * can keep using it.
     */
    View findAndSetOnClick(@IdRes int viewId, View.OnClickListener onClickListener);

    View findAndSetOnLongClick(@IdRes int viewId, View.OnLongClickListener onLongClickListener);

    View getRootView();
}
