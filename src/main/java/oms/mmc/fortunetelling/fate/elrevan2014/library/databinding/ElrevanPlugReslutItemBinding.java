/*
 * Wraps one result item layout, a LinearLayout root holding text views and the layouts around
 * them. inflate builds the layout and routes its root through bind, and bind may also be called
 * directly with a root inflated elsewhere. bind looks up the children one by one and constructs
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_reslut_item. All nine child views are required and looked up once, so a layout
 * lacking any of them fails here in bind rather than later when the field is used.
 */
public final class ElrevanPlugReslutItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView analysisInfoDataTxt;

  @NonNull
  public final LinearLayout analysisInfoTitileYindaoView;

  @NonNull
  public final LinearLayout analysisInfoTitleView;

  @NonNull
  public final LinearLayout analysisTextLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView elrevanPlugResultPart2;

  @NonNull
  public final TextView elrevanPlugTipsPart2;

  @NonNull
  public final TextView elrevanPlugYingxiangTitle;

  @NonNull
  public final TextView elrevanTvYindao;

  public ElrevanPlugReslutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisInfoDataTxt, @NonNull LinearLayout analysisInfoTitileYindaoView,
      @NonNull LinearLayout analysisInfoTitleView, @NonNull LinearLayout analysisTextLayout,
      @NonNull TextView titleTxt, @NonNull TextView elrevanPlugResultPart2,
      @NonNull TextView elrevanPlugTipsPart2, @NonNull TextView elrevanPlugYingxiangTitle,
      @NonNull TextView elrevanTvYindao) {
    this.rootView = rootView;
    this.analysisInfoDataTxt = analysisInfoDataTxt;
    this.analysisInfoTitileYindaoView = analysisInfoTitileYindaoView;
    this.analysisInfoTitleView = analysisInfoTitleView;
    this.analysisTextLayout = analysisTextLayout;
    this.titleTxt = titleTxt;
    this.elrevanPlugResultPart2 = elrevanPlugResultPart2;
    this.elrevanPlugTipsPart2 = elrevanPlugTipsPart2;
    this.elrevanPlugYingxiangTitle = elrevanPlugYingxiangTitle;
    this.elrevanTvYindao = elrevanTvYindao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugReslutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugReslutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the item root itself, which is
    // the view bind expects. parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.elrevan_plug_reslut_item, parent, false);
    // Adding the root by hand after inflating keeps the returned view the item's own root. parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugReslutItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so a break names the first missing view in this
    // order. For example, if both title_txt and elrevan_tv_yindao are absent, title_txt is the one
    // reported.
    missingId: {
      id = R.id.analysis_info_data_txt;
      // findChildViewById searches beneath rootView and returns null for an id it cannot find.
      // That null becomes the break below rather than an exception at this point.
      TextView analysisInfoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoDataTxt == null) {
        break missingId;
      }

      id = R.id.analysis_info_titile_yindao_view;
      LinearLayout analysisInfoTitileYindaoView = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoTitileYindaoView == null) {
        break missingId;
      }

      id = R.id.analysis_info_title_view;
      LinearLayout analysisInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoTitleView == null) {
        break missingId;
      }

      id = R.id.analysis_text_layout;
      LinearLayout analysisTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisTextLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_result_part2;
      TextView elrevanPlugResultPart2 = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugResultPart2 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tips_part2;
      TextView elrevanPlugTipsPart2 = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTipsPart2 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_yingxiang_title;
      TextView elrevanPlugYingxiangTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugYingxiangTitle == null) {
        break missingId;
      }

      id = R.id.elrevan_tv_yindao;
      TextView elrevanTvYindao = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvYindao == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument is non-null. The cast
      // still fails if the root is not a LinearLayout.
      return new ElrevanPlugReslutItemBinding((LinearLayout) rootView, analysisInfoDataTxt,
          analysisInfoTitileYindaoView, analysisInfoTitleView, analysisTextLayout, titleTxt,
          elrevanPlugResultPart2, elrevanPlugTipsPart2, elrevanPlugYingxiangTitle, elrevanTvYindao);
    }
    // Reachable only through a break. id still holds the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
