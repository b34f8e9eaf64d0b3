/*
 * Binds the views of the adlib_feed_hw_simple layout to typed fields, one field for each required
 * child plus the root. Both inflate overloads end in bind, which resolves seven children by ID in
 * a fixed order and stops at the first missing one. That view's resource name goes into a
 * NullPointerException. The root has to be a NativeView. It fills both rootView and
 * nativeSmallView, so those two fields always point to one view.
 */
package oms.mmc.adlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;

import oms.mmc.adlib.R;

public final class AdlibFeedHwSimpleBinding implements ViewBinding {
  @NonNull
  public final NativeView rootView;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout centerView;

  /**
   * Not looked up by ID. bind stores the cast root here, so this field equals rootView.
   */
  @NonNull
  public final NativeView nativeSmallView;

  public AdlibFeedHwSimpleBinding(@NonNull NativeView rootView, @NonNull Button adCallToAction,
      @NonNull TextView adFlag, @NonNull MediaView adMedia, @NonNull TextView adSource,
      @NonNull TextView adTitle, @NonNull RelativeLayout background,
      @NonNull RelativeLayout centerView, @NonNull NativeView nativeSmallView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adFlag = adFlag;
    this.adMedia = adMedia;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.background = background;
    this.centerView = centerView;
    this.nativeSmallView = nativeSmallView;
  }

  @Override
  @NonNull
  public NativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdlibFeedHwSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which yields a detached root with no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlibFeedHwSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs. Any attaching happens separately, just after.
    View root = inflater.inflate(R.layout.adlib_feed_hw_simple, parent, false);
    // parent is nullable in the signature but is dereferenced here, so true is only valid with a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdlibFeedHwSimpleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // Each lookup first writes its ID into id and then breaks out on null, so the code after the
    // block always knows which view was missing.
    missingId: {
      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_flag;
      TextView adFlag = ViewBindings.findChildViewById(rootView, id);
      if (adFlag == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.center_view;
      RelativeLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // The root view fills this role because findChildViewById never returns rootView itself. The
      // cast throws ClassCastException if the layout root is another type.
      NativeView nativeSmallView = (NativeView) rootView;

      return new AdlibFeedHwSimpleBinding((NativeView) rootView, adCallToAction, adFlag, adMedia,
          adSource, adTitle, background, centerView, nativeSmallView);
    }
    // getResourceName turns the numeric ID into a readable name, for example the full name of
    // center_view when that is the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
