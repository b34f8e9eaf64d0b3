/*
 * Binds the lingji_qifutai_xuyuan_main layout, with its edit texts, checkbox, text, image, top
 * view and nested layouts, to typed fields. Both inflate overloads produce a view tree and pass
 * its root to bind. bind looks up eight children one after another, casts the root to
 * LinearLayout, and passes everything to the constructor. If any child is missing, it throws an
 * exception naming the first absent id in lookup order. Each field is final and is set once.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

public final class LingjiQifutaiXuyuanMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText qifuAddwishEt;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final CheckBox xuyuanCheckbox;

  @NonNull
  public final EditText xuyuanContentEdittext;

  /**
   * A LinearLayout found by id inside the tree, separate from root and from xuyuanLayout.
   */
  @NonNull
  public final LinearLayout xuyuanContentEdittextRt;

  @NonNull
  public final TextView xuyuanDaxianContent;

  @NonNull
  public final ImageView xuyuanDaxianIv;

  /**
   * Another nested LinearLayout looked up by id. It is not the root, even though the root is also
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout xuyuanLayout;

  public LingjiQifutaiXuyuanMainBinding(@NonNull LinearLayout root,
      @NonNull EditText qifuAddwishEt, @NonNull BaseTopView vBaseTopView,
      @NonNull CheckBox xuyuanCheckbox, @NonNull EditText xuyuanContentEdittext,
      @NonNull LinearLayout xuyuanContentEdittextRt, @NonNull TextView xuyuanDaxianContent,
      @NonNull ImageView xuyuanDaxianIv, @NonNull LinearLayout xuyuanLayout) {
    this.root = root;
    this.qifuAddwishEt = qifuAddwishEt;
    this.vBaseTopView = vBaseTopView;
    this.xuyuanCheckbox = xuyuanCheckbox;
    this.xuyuanContentEdittext = xuyuanContentEdittext;
    this.xuyuanContentEdittextRt = xuyuanContentEdittextRt;
    this.xuyuanDaxianContent = xuyuanDaxianContent;
    this.xuyuanDaxianIv = xuyuanDaxianIv;
    this.xuyuanLayout = xuyuanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LingjiQifutaiXuyuanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingjiQifutaiXuyuanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as this layout's root, which bind requires. If the
    // inflater attached the view, it would return parent instead, and bind would search and cast
    // the wrong view. Attachment then goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lingji_qifutai_xuyuan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingjiQifutaiXuyuanMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The lookups run in this order. Example: if only xuyuan_checkbox and xuyuan_layout are
      // absent, the loop stops at the checkbox, and that is the name reported.
      id = R.id.qifu_addwish_et;
      EditText qifuAddwishEt = ViewBindings.findChildViewById(rootView, id);
      if (qifuAddwishEt == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.xuyuan_checkbox;
      CheckBox xuyuanCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (xuyuanCheckbox == null) {
        break missingId;
      }

      id = R.id.xuyuan_content_edittext;
      EditText xuyuanContentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (xuyuanContentEdittext == null) {
        break missingId;
      }

      id = R.id.xuyuan_content_edittext_rt;
      LinearLayout xuyuanContentEdittextRt = ViewBindings.findChildViewById(rootView, id);
      if (xuyuanContentEdittextRt == null) {
        break missingId;
      }

      id = R.id.xuyuan_daxian_content;
      TextView xuyuanDaxianContent = ViewBindings.findChildViewById(rootView, id);
      if (xuyuanDaxianContent == null) {
        break missingId;
      }

      id = R.id.xuyuan_daxian_iv;
      ImageView xuyuanDaxianIv = ViewBindings.findChildViewById(rootView, id);
      if (xuyuanDaxianIv == null) {
        break missingId;
      }

      id = R.id.xuyuan_layout;
      LinearLayout xuyuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xuyuanLayout == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a LinearLayout. The arguments follow the
      // constructor's parameter order.
      return new LingjiQifutaiXuyuanMainBinding((LinearLayout) rootView, qifuAddwishEt, vBaseTopView,
          xuyuanCheckbox, xuyuanContentEdittext, xuyuanContentEdittextRt, xuyuanDaxianContent,
          xuyuanDaxianIv, xuyuanLayout);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into the full
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
