/*
 * Holds typed references to the twelve child views of the newer pay-dialog layout, which has a
 * ScrollView root. inflate creates the tree from the layout resource and forwards it to bind. bind
 * looks up each id in order and only constructs the binding when every view is present; otherwise
 * it throws and names the first missing id. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for the elrevan_plug_liuyue_pay_dialog_new layout. All twelve child fields are
 * non-null because bind() throws rather than build an instance with a view missing.
 */
public final class ElrevanPlugLiuyuePayDialogNewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button liuyueCloseBtn;

  @NonNull
  public final Button liuyuePayBtn;

  @NonNull
  public final TextView liuyuePayPersonInfo;

  /**
   * select1 to select3 are three LinearLayouts, each looked up under its own id. They are numbered
   * alongside textPrice1 to textPrice3, but the code links them only by name.
   */
  @NonNull
  public final LinearLayout select1;

  @NonNull
  public final LinearLayout select2;

  @NonNull
  public final LinearLayout select3;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPrice3;

  @NonNull
  public final TextView textTip1;

  @NonNull
  public final TextView textTip2;

  @NonNull
  public final TextView textView2;

  /**
   * Stores the arguments without checking them. bind supplies views it has already verified as
   * non-null.
   */
  public ElrevanPlugLiuyuePayDialogNewBinding(@NonNull ScrollView rootView,
      @NonNull Button liuyueCloseBtn, @NonNull Button liuyuePayBtn,
      @NonNull TextView liuyuePayPersonInfo, @NonNull LinearLayout select1,
      @NonNull LinearLayout select2, @NonNull LinearLayout select3, @NonNull TextView textPrice1,
      @NonNull TextView textPrice2, @NonNull TextView textPrice3, @NonNull TextView textTip1,
      @NonNull TextView textTip2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.liuyueCloseBtn = liuyueCloseBtn;
    this.liuyuePayBtn = liuyuePayBtn;
    this.liuyuePayPersonInfo = liuyuePayPersonInfo;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPrice3 = textPrice3;
    this.textTip1 = textTip1;
    this.textTip2 = textTip2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent lets the inflater derive layout params from that parent while
    // still returning the layout's own ScrollView root, which bind needs. addView then attaches
    // the root only when asked.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_pay_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogNewBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that its last value, the id of the failed lookup,
    // survives the break.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing id is reported
      // even when several views are absent.
      id = R.id.liuyue_close_btn;
      Button liuyueCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (liuyueCloseBtn == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_btn;
      Button liuyuePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayBtn == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_person_info;
      TextView liuyuePayPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayPersonInfo == null) {
        break missingId;
      }

      id = R.id.select_1;
      LinearLayout select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      LinearLayout select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      LinearLayout select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.text_price1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.text_price2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.text_price3;
      TextView textPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice3 == null) {
        break missingId;
      }

      id = R.id.text_tip1;
      TextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.text_tip2;
      TextView textTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textTip2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when bind is given a root of another type.
      return new ElrevanPlugLiuyuePayDialogNewBinding((ScrollView) rootView, liuyueCloseBtn,
          liuyuePayBtn, liuyuePayPersonInfo, select1, select2, select3, textPrice1, textPrice2,
          textPrice3, textTip1, textTip2, textView2);
    }
    // Reached only through a break, since the block ends in a return. The resource name of the
    // failed id builds the message; for example, when text_tip2 is missing, the message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
