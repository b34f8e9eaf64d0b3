/*
 * Wraps the first-variant result item layout, a LinearLayout root with eight required children
 * including a progress bar. inflate creates the view tree and passes its root to bind. bind checks
 * each child id in a fixed order and builds the binding only when every one resolves. A missing
 * child stops the sequence at that point, and the thrown NullPointerException carries that child's
 * resource name.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_result_item_one. It looks up several of the same R.id names as
 * ElrevanPlugReslutItemBinding, and also requires progressBar1, elrevanPlugTipsView and
 * elrevanPlugTitle1.
 */
public final class ElrevanPlugResultItemOneBinding implements ViewBinding {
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
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout elrevanPlugTipsView;

  @NonNull
  public final TextView elrevanPlugTitle1;

  @NonNull
  public final TextView elrevanTvYindao;

  /**
   * Plain assignment with no lookups. bind is the only code here that confirms the views exist.
   */
  public ElrevanPlugResultItemOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisInfoDataTxt, @NonNull LinearLayout analysisInfoTitileYindaoView,
      @NonNull LinearLayout analysisInfoTitleView, @NonNull LinearLayout analysisTextLayout,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout elrevanPlugTipsView,
      @NonNull TextView elrevanPlugTitle1, @NonNull TextView elrevanTvYindao) {
    this.rootView = rootView;
    this.analysisInfoDataTxt = analysisInfoDataTxt;
    this.analysisInfoTitileYindaoView = analysisInfoTitileYindaoView;
    this.analysisInfoTitleView = analysisInfoTitleView;
    this.analysisTextLayout = analysisTextLayout;
    this.progressBar1 = progressBar1;
    this.elrevanPlugTipsView = elrevanPlugTipsView;
    this.elrevanPlugTitle1 = elrevanPlugTitle1;
    this.elrevanTvYindao = elrevanTvYindao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugResultItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugResultItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the item root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.elrevan_plug_result_item_one, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugResultItemOneBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if elrevan_plug_tips_view is missing, the first five lookups succeed. id is then set
    // to R.id.elrevan_plug_tips_view, its lookup returns null, and the break carries that id to
    // the throw. elrevan_plug_title_1 and elrevan_tv_yindao are never searched for.
    missingId: {
      id = R.id.analysis_info_data_txt;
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

      // Unlike ElrevanPlugReslutItemBinding, this layout must contain a ProgressBar with the id
      // progressBar1.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tips_view;
      LinearLayout elrevanPlugTipsView = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTipsView == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_title_1;
      TextView elrevanPlugTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTitle1 == null) {
        break missingId;
      }

      id = R.id.elrevan_tv_yindao;
      TextView elrevanTvYindao = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvYindao == null) {
        break missingId;
      }

      return new ElrevanPlugResultItemOneBinding((LinearLayout) rootView, analysisInfoDataTxt,
          analysisInfoTitileYindaoView, analysisInfoTitleView, analysisTextLayout, progressBar1,
          elrevanPlugTipsView, elrevanPlugTitle1, elrevanTvYindao);
    }
    // Only a break reaches here. The resource name derived from id identifies the missing view in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
