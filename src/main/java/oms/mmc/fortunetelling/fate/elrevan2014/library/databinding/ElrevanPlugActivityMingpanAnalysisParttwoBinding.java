/*
 * Binds ten children of an analysis layout to fields: eight TextViews and two LinearLayout
 * containers (llGeju and llGejuDesc). inflate inflates the layout detached, attaches it on request
 * and passes the root to bind. bind searches the ten ids in declaration order and throws a
 * NullPointerException naming the first one that is absent. The root must be a LinearLayout,
 * because bind casts it.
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
 * Holds the views of R.layout.elrevan_plug_activity_mingpan_analysis_parttwo. Every field is non-null once bind returns.
 */
public final class ElrevanPlugActivityMingpanAnalysisParttwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids in camel case. For example, elrevan_tv_analysis_gongwei becomes
   * elrevanTvAnalysisGongwei; bind searches by the underscore ids.
   */
  @NonNull
  public final TextView elrevanTvAnalysisGongwei;

  @NonNull
  public final TextView elrevanTvAnalysisZuxing;

  @NonNull
  public final TextView tvJixing;

  @NonNull
  public final TextView tvXongxing;

  @NonNull
  public final TextView tvGongweijixong;

  /**
   * llGeju and llGejuDesc are typed as LinearLayout. A view with that id but another type in the
   * layout would fail at the assignment in bind.
   */
  @NonNull
  public final LinearLayout llGeju;

  @NonNull
  public final TextView elrevanPlugGejuJiju;

  @NonNull
  public final TextView elrevanPlugGejuXiongju;

  @NonNull
  public final LinearLayout llGejuDesc;

  @NonNull
  public final TextView elrevanPlugGejuTips;

  private ElrevanPlugActivityMingpanAnalysisParttwoBinding(@NonNull LinearLayout rootView, @NonNull TextView elrevanTvAnalysisGongwei, @NonNull TextView elrevanTvAnalysisZuxing, @NonNull TextView tvJixing, @NonNull TextView tvXongxing, @NonNull TextView tvGongweijixong, @NonNull LinearLayout llGeju, @NonNull TextView elrevanPlugGejuJiju, @NonNull TextView elrevanPlugGejuXiongju, @NonNull LinearLayout llGejuDesc, @NonNull TextView elrevanPlugGejuTips) {
    this.rootView = rootView;
    this.elrevanTvAnalysisGongwei = elrevanTvAnalysisGongwei;
    this.elrevanTvAnalysisZuxing = elrevanTvAnalysisZuxing;
    this.tvJixing = tvJixing;
    this.tvXongxing = tvXongxing;
    this.tvGongweijixong = tvGongweijixong;
    this.llGeju = llGeju;
    this.elrevanPlugGejuJiju = elrevanPlugGejuJiju;
    this.elrevanPlugGejuXiongju = elrevanPlugGejuXiongju;
    this.llGejuDesc = llGejuDesc;
    this.elrevanPlugGejuTips = elrevanPlugGejuTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisParttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate returns the inflated root itself; addView then attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_mingpan_analysis_parttwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisParttwoBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this block and stop at the first miss. If the sixth, ll_geju, is
    // absent, the last four ids are never searched, and the message names ll_geju.
    missingId: {
      id = R.id.elrevan_tv_analysis_gongwei;
      TextView elrevanTvAnalysisGongwei = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvAnalysisGongwei == null) {
        break missingId;
      }

      id = R.id.elrevan_tv_analysis_zuxing;
      TextView elrevanTvAnalysisZuxing = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvAnalysisZuxing == null) {
        break missingId;
      }

      id = R.id.tv_jixing;
      TextView tvJixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJixing == null) {
        break missingId;
      }

      id = R.id.tv_xongxing;
      TextView tvXongxing = ViewBindings.findChildViewById(rootView, id);
      if (tvXongxing == null) {
        break missingId;
      }

      id = R.id.tv_gongweijixong;
      TextView tvGongweijixong = ViewBindings.findChildViewById(rootView, id);
      if (tvGongweijixong == null) {
        break missingId;
      }

      id = R.id.ll_geju;
      LinearLayout llGeju = ViewBindings.findChildViewById(rootView, id);
      if (llGeju == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_jiju;
      TextView elrevanPlugGejuJiju = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuJiju == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_xiongju;
      TextView elrevanPlugGejuXiongju = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuXiongju == null) {
        break missingId;
      }

      id = R.id.ll_geju_desc;
      LinearLayout llGejuDesc = ViewBindings.findChildViewById(rootView, id);
      if (llGejuDesc == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_tips;
      TextView elrevanPlugGejuTips = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuTips == null) {
        break missingId;
      }

      // Eight of the ten arguments are TextViews, so the compiler cannot catch two of them
      // swapped. The order must match the constructor's parameter list exactly.
      return new ElrevanPlugActivityMingpanAnalysisParttwoBinding((LinearLayout) rootView, elrevanTvAnalysisGongwei, elrevanTvAnalysisZuxing, tvJixing, tvXongxing, tvGongweijixong, llGeju, elrevanPlugGejuJiju, elrevanPlugGejuXiongju, llGejuDesc, elrevanPlugGejuTips);
    }
    // id still holds the failing lookup's id here, so getResourceName reports that view rather
    // than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
