/*
 * Holds twelve text-view blocks of a comparison row cell whose root is a FrameLayout. bind looks
 * up each block by id in a fixed order and builds the binding only when all twelve are found;
 * otherwise it throws, naming the first id that failed. inflate always inflates unattached and,
 * when asked, adds the root to the parent before binding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Fields are final and set once in the constructor. A binding therefore always refers to the views
 * of one inflated row.
 */
public final class AlmanacBinderBelnetorCompareRowCellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView blockBase;

  @NonNull
  public final AppCompatTextView blockChongSha;

  @NonNull
  public final AppCompatTextView blockDirection;

  @NonNull
  public final AppCompatTextView blockFeiXing;

  @NonNull
  public final AppCompatTextView blockHours;

  @NonNull
  public final AppCompatTextView blockJi;

  @NonNull
  public final AppCompatTextView blockLuckStar;

  @NonNull
  public final AppCompatTextView blockLuckZodiac;

  @NonNull
  public final AppCompatTextView blockPengZu;

  @NonNull
  public final AppCompatTextView blockTaiShen;

  @NonNull
  public final AppCompatTextView blockWuXing;

  @NonNull
  public final AppCompatTextView blockYi;

  /**
   * The constructor only stores references. All existence checks happen in bind, so calling it
   * directly with null views bypasses them.
   */
  public AlmanacBinderBelnetorCompareRowCellBinding(@NonNull FrameLayout root,
      @NonNull AppCompatTextView blockBase, @NonNull AppCompatTextView blockChongSha,
      @NonNull AppCompatTextView blockDirection, @NonNull AppCompatTextView blockFeiXing,
      @NonNull AppCompatTextView blockHours, @NonNull AppCompatTextView blockJi,
      @NonNull AppCompatTextView blockLuckStar, @NonNull AppCompatTextView blockLuckZodiac,
      @NonNull AppCompatTextView blockPengZu, @NonNull AppCompatTextView blockTaiShen,
      @NonNull AppCompatTextView blockWuXing, @NonNull AppCompatTextView blockYi) {
    this.root = root;
    this.blockBase = blockBase;
    this.blockChongSha = blockChongSha;
    this.blockDirection = blockDirection;
    this.blockFeiXing = blockFeiXing;
    this.blockHours = blockHours;
    this.blockJi = blockJi;
    this.blockLuckStar = blockLuckStar;
    this.blockLuckZodiac = blockLuckZodiac;
    this.blockPengZu = blockPengZu;
    this.blockTaiShen = blockTaiShen;
    this.blockWuXing = blockWuXing;
    this.blockYi = blockYi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacBinderBelnetorCompareRowCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderBelnetorCompareRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view as the row root rather than the parent,
    // which the FrameLayout cast in bind relies on. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.almanac_binder_belnetor_compare_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderBelnetorCompareRowCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when the block is left early, id holds the first
    // absent view in this order. Example: if blockBase and blockChongSha exist but blockDirection
    // does not, id is R.id.blockDirection.
    missingId: {
      id = R.id.blockBase;
      AppCompatTextView blockBase = ViewBindings.findChildViewById(rootView, id);
      if (blockBase == null) {
        break missingId;
      }

      id = R.id.blockChongSha;
      AppCompatTextView blockChongSha = ViewBindings.findChildViewById(rootView, id);
      if (blockChongSha == null) {
        break missingId;
      }

      id = R.id.blockDirection;
      AppCompatTextView blockDirection = ViewBindings.findChildViewById(rootView, id);
      if (blockDirection == null) {
        break missingId;
      }

      id = R.id.blockFeiXing;
      AppCompatTextView blockFeiXing = ViewBindings.findChildViewById(rootView, id);
      if (blockFeiXing == null) {
        break missingId;
      }

      id = R.id.blockHours;
      AppCompatTextView blockHours = ViewBindings.findChildViewById(rootView, id);
      if (blockHours == null) {
        break missingId;
      }

      id = R.id.blockJi;
      AppCompatTextView blockJi = ViewBindings.findChildViewById(rootView, id);
      if (blockJi == null) {
        break missingId;
      }

      id = R.id.blockLuckStar;
      AppCompatTextView blockLuckStar = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckStar == null) {
        break missingId;
      }

      id = R.id.blockLuckZodiac;
      AppCompatTextView blockLuckZodiac = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckZodiac == null) {
        break missingId;
      }

      id = R.id.blockPengZu;
      AppCompatTextView blockPengZu = ViewBindings.findChildViewById(rootView, id);
      if (blockPengZu == null) {
        break missingId;
      }

      id = R.id.blockTaiShen;
      AppCompatTextView blockTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockTaiShen == null) {
        break missingId;
      }

      id = R.id.blockWuXing;
      AppCompatTextView blockWuXing = ViewBindings.findChildViewById(rootView, id);
      if (blockWuXing == null) {
        break missingId;
      }

      id = R.id.blockYi;
      AppCompatTextView blockYi = ViewBindings.findChildViewById(rootView, id);
      if (blockYi == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout variant with another root type would fail here
      // with a ClassCastException, even if all twelve children exist.
      return new AlmanacBinderBelnetorCompareRowCellBinding((FrameLayout) rootView, blockBase,
          blockChongSha, blockDirection, blockFeiXing, blockHours, blockJi, blockLuckStar,
          blockLuckZodiac, blockPengZu, blockTaiShen, blockWuXing, blockYi);
    }
    // Reached only by a break out of the block. getResourceName turns the failing id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
