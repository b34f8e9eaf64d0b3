/*
 * Gives a fragment-side object one type for reading arguments, showing toasts, running fragment
 * transactions and working with views and images, by forwarding each call to a helper object. The
 * argument, toast and fragment helpers are created on first use from argumentsBundle and the
 * activity returned by getActivity(), unless a helper was already assigned. View and image calls
 * go to whatever getViewFinder() returns at the moment of each call. Subclasses supply
 * getActivity() and getViewFinder(). setBundle should run before the first argument read, because
 * the argument helper is built only once, from the bundle held at that moment.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import app.mvp.FragmentDelegate;
import app.mvp.FragmentOperator;

import delegate.ActivityFragmentOperator;
import delegate.ActivityToastOperator;
import delegate.ArgumentsDelegateFactory;
import delegate.IntentArguments;
import delegate.Toaster;
import delegate.ViewHelper;
import delegate.ViewOperations;

import mmc.image.ImageLoader;

import image.ImageLoadCallback;

public abstract class BaseFragmentDelegate
    implements IntentArguments, ViewOperations, Toaster, FragmentDelegate {

    /**
     * Built on the first argument call from argumentsBundle and then kept, so the intent and
     * extras methods keep using this one instance even if setBundle is called later.
     */
    public IntentArguments argumentsDelegate;
    /**
     * Stays null until the first toast call or setToaster; the default built here wraps
     * getActivity(), so an activity must be available when the first toast is shown.
     */
    public Toaster toaster;
    /**
     * Either the value given to setFragmentOperator or a default bound to the activity's support
     * FragmentManager, so by default transactions run on the activity's manager rather than a
     * child manager.
     */
    public FragmentOperator fragmentOperator;
    /**
     * Stays null if setBundle is never called, and in that case the factory receives null when the
     * argument helper is first built.
     */
    public Bundle argumentsBundle;


    /**
     * Called again by every view and image method, with no caching here, so it must return a
     * usable helper whenever those methods run.
     */
    @Override
    public abstract ViewHelper getViewFinder();

    /**
     * Used when the default toast or fragment helper is first created; it must return a non-null
     * activity at that point.
     */
    public abstract FragmentActivity getActivity();

    /**
     * Reads argumentsBundle only on the first call; after that the existing helper is reused
     * whatever the field holds.
     */
    public void ensureInitArgumentsDelegate() {
        if (argumentsDelegate == null) {
            argumentsDelegate = ArgumentsDelegateFactory.newInstance(argumentsBundle);
        }
    }

    /**
     * A toaster injected earlier through setToaster is kept; the default is created only when none
     * is set.
     */
    public void ensureInitToastOperator() {
        if (toaster == null) {
            toaster = new ActivityToastOperator(getActivity());
        }
    }


    /**
     * The support FragmentManager is attached right after construction so the operator can be used
     * at once; getActivity() is called twice and must return a non-null activity both times.
     */
    public void ensureInitFragmentOperator() {
        if (fragmentOperator == null) {
            fragmentOperator = new ActivityFragmentOperator(getActivity());
            fragmentOperator.setSupportFragmentManager(getActivity().getSupportFragmentManager());
        }
    }


    /**
     * Replaces any operator, including a lazily built one; assigning null makes the next fragment
     * call build the default again.
     */
    public void setFragmentOperator(FragmentOperator fragmentOperator) {
        this.fragmentOperator = fragmentOperator;
    }

    /**
     * A null bundle is turned into an empty Bundle. Once the argument helper exists, a new bundle
     * set here is stored but not passed to that helper.
     */
    public void setBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        this.argumentsBundle = bundle;
    }

    /**
     * Every intent accessor first makes sure the helper exists, so the first read triggers its
     * construction; key and defaultValue pass through unchanged.
     */
    @Override
    public String intentStr(String key, String defaultValue) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentStr(key, defaultValue);
    }

    @Override
    public boolean intentBoolean(String key, boolean defaultValue) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentBoolean(key, defaultValue);
    }

    @Override
    public Serializable intentSerializable(String key, Serializable defaultValue) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentSerializable(key, defaultValue);
    }

    /**
     * T is chosen by the caller and comes straight from the helper's own generic method; no check
     * of the type happens in this class.
     */
    @Override
    public <T extends Parcelable> T intentParcelable(String key, Parcelable defaultValue) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentParcelable(key, defaultValue);
    }

    @Override
    public float intentFloat(String key, float defaultValue) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentFloat(key, defaultValue);
    }

    @Override
    public int intentInt(String key, int defaultValue) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentInt(key, defaultValue);
    }

    /**
     * Extras go to the helper, not to argumentsBundle. If this is the first argument call, the
     * helper is built from argumentsBundle first and then receives these extras.
     */
    @Override
    public void setExtras(Bundle extras) {
        ensureInitArgumentsDelegate();
        argumentsDelegate.setExtras(extras);
    }

    /**
     * Returns the helper's bundle, which after setExtras need not be the object held in
     * argumentsBundle.
     */
    @Override
    public Bundle getExtras() {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.getExtras();
    }

    /**
     * The overloads without a default leave the fallback value for a missing key to the helper.
     */
    @Override
    public String intentStr(String key) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentStr(key);
    }

    @Override
    public boolean intentBoolean(String key) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentBoolean(key);
    }

    @Override
    public Serializable intentSerializable(String key) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentSerializable(key);
    }

    @Override
    public <T extends Parcelable> T intentParcelable(String key) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentParcelable(key);
    }

    @Override
    public float intentFloat(String key) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentFloat(key);
    }

    @Override
    public int intentInt(String key) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentInt(key);
    }


    /**
     * Each toast method builds the default toaster on first use, so a toast shown before
     * getActivity() can return an activity would create the helper with that result.
     */
    @Override
    public void toast(CharSequence string) {
        ensureInitToastOperator();
        toaster.toast(string);
    }

    @Override
    public void toast(CharSequence string, int duration) {
        ensureInitToastOperator();
        toaster.toast(string, duration);
    }

    @Override
    public void toastLong(CharSequence string) {
        ensureInitToastOperator();
        toaster.toastLong(string);
    }

    /**
     * Same replacement rules as setFragmentOperator: null here means the next toast builds the
     * default ActivityToastOperator.
     */
    public void setToaster(Toaster toaster) {
        this.toaster = toaster;
    }

    /**
     * Which overload runs depends on the static type of the argument: an int is taken as a
     * resource id, a CharSequence as literal text.
     */
    @Override
    public void toast(int resId) {
        ensureInitToastOperator();
        toaster.toast(resId);
    }

    @Override
    public void toast(int resId, int duration) {
        ensureInitToastOperator();
        toaster.toast(resId, duration);
    }

    @Override
    public void toastLong(int resId) {
        ensureInitToastOperator();
        toaster.toastLong(resId);
    }


    /**
     * Fragment methods build the default operator on first use, which needs the activity's support
     * FragmentManager.
     */
    @Override
    public Bundle createArgs() {
        ensureInitFragmentOperator();
        return fragmentOperator.createArgs();
    }

    @Override
    public void showFragment(Fragment fragmentShow) {
        ensureInitFragmentOperator();
        fragmentOperator.showFragment(fragmentShow);
    }

    @Override
    public void hideFragment(Fragment fragmentHide) {
        ensureInitFragmentOperator();
        fragmentOperator.hideFragment(fragmentHide);
    }

    @Override
    public void hideShowFragment(@NonNull Fragment fragmentHide, @NonNull Fragment fragmentShow) {
        ensureInitFragmentOperator();
        fragmentOperator.hideShowFragment(fragmentHide, fragmentShow);
    }

    @Override
    public <T extends Fragment> T createFragment(Class<T> clz) {
        ensureInitFragmentOperator();
        return fragmentOperator.createFragment(clz, null);
    }

    @Override
    public <T extends Fragment> T createFragment(Class<T> clz, Bundle bundle) {
        ensureInitFragmentOperator();
        return fragmentOperator.createFragment(clz, bundle);
    }

    @Override
    public Fragment findFragment(Class<? extends Fragment> fragmentClass) {
        ensureInitFragmentOperator();
        return fragmentOperator.findFragment(fragmentClass);
    }

    @Override
    public void removeFragment(Fragment fragmentRemove) {
        ensureInitFragmentOperator();
        fragmentOperator.removeFragment(fragmentRemove);
    }

    /**
     * containerViewId must be a view id in the activity's layout, because the default operator
     * uses the activity's support FragmentManager.
     */
    @Override
    public Fragment replaceFragment(Fragment targetFragment, @IdRes int containerViewId) {
        ensureInitFragmentOperator();
        return fragmentOperator.replaceFragment(targetFragment, containerViewId);
    }

    /**
     * Returns whatever the operator returns for the added fragment, with no change in this class.
     */
    @Override
    public Fragment addFragment(Fragment targetFragment, int containerViewId) {
        ensureInitFragmentOperator();
        return fragmentOperator.addFragment(targetFragment, containerViewId);
    }

    @Override
    public boolean isExistFragment() {
        ensureInitFragmentOperator();
        return fragmentOperator.isExistFragment();
    }

    @Override
    public void hideAllFragments() {
        ensureInitFragmentOperator();
        fragmentOperator.hideAllFragments();
    }

    @Override
    public void removeAllFragments() {
        ensureInitFragmentOperator();
        fragmentOperator.removeAllFragments();
    }

    @Override
    public void removeFragments() {
        ensureInitFragmentOperator();
        fragmentOperator.removeFragments();
    }


    /**
     * View methods do no lazy setup of their own; each one depends on getViewFinder() returning a
     * helper bound to the current root view.
     */
    @Override
    public View getRootView() {
        return getViewFinder().getRootView();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, int... viewIds) {
        getViewFinder().setOnClickListener(listener, viewIds);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, View... views) {
        getViewFinder().setOnClickListener(listener, views);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener, int... viewIds) {
        getViewFinder().setOnLongClickListener(listener, viewIds);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener, View... view) {
        getViewFinder().setOnLongClickListener(listener, view);
    }

    @Override
    public CharSequence getViewText(int resId) {
        return getViewFinder().getViewText(resId);
    }

    @Override
    public CharSequence getViewText(TextView tv) {
        return getViewFinder().getViewText(tv);
    }

    @Override
    public CharSequence getViewTextWithTrim(int resId) {
        return getViewFinder().getViewTextWithTrim(resId);
    }

    @Override
    public CharSequence getViewTextWithTrim(TextView tv) {
        return getViewFinder().getViewTextWithTrim(tv);
    }

    @Override
    public void setViewText(CharSequence text, int resId) {
        getViewFinder().setViewText(text, resId);
    }

    @Override
    public void setViewText(CharSequence text, TextView tv) {
        getViewFinder().setViewText(text, tv);
    }

    @Override
    public CharSequence getTextWithDefault(int resId, CharSequence hint) {
        return getViewFinder().getTextWithDefault(resId, hint);
    }

    @Override
    public CharSequence getTextWithDefault(TextView textView, CharSequence hint) {
        return getViewFinder().getTextWithDefault(textView, hint);
    }

    @Override
    public void setTextWithDefault(CharSequence text, CharSequence hint, int resId) {
        getViewFinder().setTextWithDefault(text, hint, resId);
    }

    @Override
    public void setTextWithDefault(CharSequence text, CharSequence hint, TextView tv) {
        getViewFinder().setTextWithDefault(text, hint, tv);
    }

    @Override
    public boolean isEmpty(CharSequence text) {
        return getViewFinder().isEmpty(text);
    }

    @Override
    public boolean isNotEmpty(CharSequence text) {
        return getViewFinder().isNotEmpty(text);
    }

    @Override
    public boolean viewTextIsEmpty(int resId, boolean trim) {
        return getViewFinder().viewTextIsEmpty(resId, trim);
    }

    /**
     * Routed to viewTextIsEmpty(resId, true) on the helper rather than to the helper's own trim
     * variant, so both paths share one implementation.
     */
    @Override
    public boolean viewTextIsEmptyWithTrim(int resId) {
        return getViewFinder().viewTextIsEmpty(resId, true);
    }

    @Override
    public boolean viewTextIsEmpty(TextView tv, boolean trim) {
        return getViewFinder().viewTextIsEmpty(tv, trim);
    }

    /**
     * Same mapping as the id overload: trim is fixed to true.
     */
    @Override
    public boolean viewTextIsEmptyWithTrim(TextView tv) {
        return getViewFinder().viewTextIsEmpty(tv, true);
    }

    @Override
    public boolean viewTextIsNotEmpty(int resId) {
        return getViewFinder().viewTextIsNotEmpty(resId);
    }

    @Override
    public boolean viewTextIsNotEmpty(TextView tv) {
        return getViewFinder().viewTextIsNotEmpty(tv);
    }

    /**
     * Returns the view found for resId, so the caller can keep it after the listener is attached.
     */
    @Override
    public View findAndSetOnClick(int resId, View.OnClickListener listener) {
        return getViewFinder().findAndSetOnClick(resId, listener);
    }

    @Override
    public View findAndSetOnLongClick(int resId, View.OnLongClickListener listener) {
        return getViewFinder().findAndSetOnLongClick(resId, listener);
    }


    /**
     * setVisible, setGone and setInVisible each accept views or view ids and apply to every
     * element passed.
     */
    @Override
    public void setVisible(View... views) {
        getViewFinder().setVisible(views);
    }

    @Override
    public void setVisible(int... viewIds) {
        getViewFinder().setVisible(viewIds);
    }

    @Override
    public void setGone(View... views) {
        getViewFinder().setGone(views);
    }

    @Override
    public void setGone(int... viewIds) {
        getViewFinder().setGone(viewIds);
    }


    @Override
    public void setInVisible(View... views) {
        getViewFinder().setInVisible(views);
    }

    @Override
    public void setInVisible(int... viewIds) {
        getViewFinder().setInVisible(viewIds);
    }

    /**
     * placeDrawable is forwarded as-is to the view helper's image loader, together with the target
     * ImageView.
     */
    @Override
    public void loadUrlImage(String image, ImageView iv, int placeDrawable) {
        getViewFinder().loadUrlImage(image, iv, placeDrawable);
    }

    @Override
    public void loadFileImage(String image, ImageView iv, int placeDrawable) {
        getViewFinder().loadFileImage(image, iv, placeDrawable);
    }

    @Override
    public void loadUrlImageToRound(String image, ImageView iv, int placeDrawable) {
        getViewFinder().loadUrlImageToRound(image, iv, placeDrawable);
    }

    @Override
    public void loadUrlImageToCorner(String image, ImageView iv, int placeDrawable) {
        getViewFinder().loadUrlImageToCorner(image, iv, placeDrawable);
    }

    /**
     * Loads the image into the callback instead of into an ImageView; when the result arrives is
     * up to the view helper.
     */
    @Override
    public void loadImageToBitmap(String bitmapUrl, ImageLoadCallback target) {
        getViewFinder().loadImageToBitmap(bitmapUrl, target);
    }

    /**
     * The first argument is the id of the ImageView to find, and the second is the drawable
     * resource to show in it.
     */
    @Override
    public void loadDrawableResId(int resId, @DrawableRes int resourceId) {
        getViewFinder().loadDrawableResId(resId, resourceId);
    }

    @Override
    public void loadDrawableResId(ImageView iv, @DrawableRes int resourceId) {
        getViewFinder().loadDrawableResId(iv, resourceId);
    }

    /**
     * Acts on the image loader behind the current view helper, the same one getImageLoader
     * returns.
     */
    @Override
    public void clearImageMemoryCache() {
        getViewFinder().clearImageMemoryCache();
    }

    @Override
    public ImageLoader getImageLoader() {
        return getViewFinder().getImageLoader();
    }
}
