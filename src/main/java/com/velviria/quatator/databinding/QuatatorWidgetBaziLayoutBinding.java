/*
 * Gives typed access to the views of the quatator_widget_bazi_layout resource. The inflate methods
 * turn that resource into a view tree and pass its root to bind. bind looks up twenty-two child
 * IDs in a fixed order and hands the found views to the constructor. At the first lookup that
 * fails, bind throws instead of returning, so no binding object is built. Callers either inflate
 * through this class or call bind on a tree they inflated elsewhere.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * Typed holder for the views of quatator_widget_bazi_layout. Every field is non-null because bind
 * throws before construction if any listed ID is absent.
 */
public final class QuatatorWidgetBaziLayoutBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. bind casts it to LinearLayout, so binding a tree whose root
   * is another view type fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * These fields are set once in the constructor and hold the views bind found. Nothing here looks
   * views up again, so if a child is later replaced in the tree, its field still points at the old
   * view.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessScore;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvEmotionScore;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvLuckyAnimal;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyFlower;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvWight;

  @NonNull
  public final TextView tvWightScore;

  @NonNull
  public final TextView vTvEmotionName;

  @NonNull
  public final TextView vTvTotalName;

  @NonNull
  public final TextView vTvWightName;

  /**
   * Stores each argument as given without checking it. The non-null guarantee comes from bind, so
   * any code that calls this constructor directly must supply the views itself.
   */
  public QuatatorWidgetBaziLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout llLucky,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvBusiness,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessScore,
      @NonNull TextView tvEmotion, @NonNull TextView tvEmotionScore, @NonNull TextView tvFood,
      @NonNull TextView tvLuckyAnimal, @NonNull TextView tvLuckyColor,
      @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum, @NonNull TextView tvName,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalScore, @NonNull TextView tvWight,
      @NonNull TextView tvWightScore, @NonNull TextView vTvEmotionName,
      @NonNull TextView vTvTotalName, @NonNull TextView vTvWightName) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llLucky = llLucky;
    this.rlContainer = rlContainer;
    this.tvBusiness = tvBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessScore = tvBusinessScore;
    this.tvEmotion = tvEmotion;
    this.tvEmotionScore = tvEmotionScore;
    this.tvFood = tvFood;
    this.tvLuckyAnimal = tvLuckyAnimal;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyFlower = tvLuckyFlower;
    this.tvLuckyNum = tvLuckyNum;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalScore = tvTotalScore;
    this.tvWight = tvWight;
    this.tvWightScore = tvWightScore;
    this.vTvEmotionName = vTvEmotionName;
    this.vTvTotalName = vTvTotalName;
    this.vTvWightName = vTvWightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same root that was handed to bind, which inflate also adds to the parent when asked.
    return rootView;
  }

  @NonNull
  public static QuatatorWidgetBaziLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout attributes on the root element are
    // not turned into LayoutParams. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorWidgetBaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false, so the returned view is the layout's own root,
    // which bind needs. The parent is still passed so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.quatator_widget_bazi_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorWidgetBaziLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, and the error message depends on that.
    int id;
    // Each break leaves this block, skipping the return and falling through to the exception. IDs
    // are checked in the order written, so only the first missing one is reported even if later
    // ones are also absent.
    missingId: {
      id = R.id.layout1;
      // Searches the descendants of rootView and yields null when no view has the ID. The result
      // is cast to the variable's type, so a view of a different class under this ID throws
      // ClassCastException.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.llLucky;
      LinearLayout llLucky = ViewBindings.findChildViewById(rootView, id);
      if (llLucky == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvBusinessScore;
      TextView tvBusinessScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScore == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvEmotionScore;
      TextView tvEmotionScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionScore == null) {
        break missingId;
      }

      id = R.id.tvFood;
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tvLuckyAnimal;
      TextView tvLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyAnimal == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyFlower;
      TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFlower == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvWight;
      TextView tvWight = ViewBindings.findChildViewById(rootView, id);
      if (tvWight == null) {
        break missingId;
      }

      id = R.id.tvWightScore;
      TextView tvWightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWightScore == null) {
        break missingId;
      }

      id = R.id.vTvEmotionName;
      TextView vTvEmotionName = ViewBindings.findChildViewById(rootView, id);
      if (vTvEmotionName == null) {
        break missingId;
      }

      id = R.id.vTvTotalName;
      TextView vTvTotalName = ViewBindings.findChildViewById(rootView, id);
      if (vTvTotalName == null) {
        break missingId;
      }

      id = R.id.vTvWightName;
      TextView vTvWightName = ViewBindings.findChildViewById(rootView, id);
      if (vTvWightName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new QuatatorWidgetBaziLayoutBinding((LinearLayout) rootView, layout1, layout2, llLucky,
          rlContainer, tvBusiness, tvBusinessName, tvBusinessScore, tvEmotion, tvEmotionScore,
          tvFood, tvLuckyAnimal, tvLuckyColor, tvLuckyFlower, tvLuckyNum, tvName, tvTotal,
          tvTotalScore, tvWight, tvWightScore, vTvEmotionName, vTvTotalName, vTvWightName);
    }
    // Turns the numeric ID into its resource name (package, type and entry), so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
