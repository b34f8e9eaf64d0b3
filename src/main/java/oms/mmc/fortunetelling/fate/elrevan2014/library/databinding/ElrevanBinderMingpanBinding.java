/*
 * Abstract data binding for the mingpan summary layout. It holds twelve views filled in by its
 * subclass, plus a bindable DataBean. The static inflate and bind methods go through the data
 * binding runtime with the default component, and the runtime asks this module's mapper for the
 * concrete class, ElrevanBinderMingpanBindingImpl. setBean is left to that subclass, while getBean
 * returns whatever was last stored in mBean.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Data binding for elrevan_binder_mingpan: the chart summary card (命宫, the good/bad share, the year and month entries).
 */
public abstract class ElrevanBinderMingpanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMingGong;

  @NonNull
  public final android.widget.TextView tvYunTitle;

  @NonNull
  public final android.widget.TextView tvJiXiongPercent;

  @NonNull
  public final android.widget.ProgressBar pbXianTian;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clXianTian;

  @NonNull
  public final android.widget.TextView tvLiuNian;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLiuNian;

  @NonNull
  public final android.widget.TextView tvLiuYue;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLiuYue;

  @NonNull
  public final android.widget.TextView tvTip1;

  @NonNull
  public final android.widget.TextView tvTip2;

  @NonNull
  public final android.widget.TextView tvTip3;

  @Bindable
  protected DataBean mBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected ElrevanBinderMingpanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMingGong, android.widget.TextView tvYunTitle, android.widget.TextView tvJiXiongPercent, android.widget.ProgressBar pbXianTian, androidx.constraintlayout.widget.ConstraintLayout clXianTian, android.widget.TextView tvLiuNian, androidx.constraintlayout.widget.ConstraintLayout clLiuNian, android.widget.TextView tvLiuYue, androidx.constraintlayout.widget.ConstraintLayout clLiuYue, android.widget.TextView tvTip1, android.widget.TextView tvTip2, android.widget.TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMingGong = tvMingGong;
    this.tvYunTitle = tvYunTitle;
    this.tvJiXiongPercent = tvJiXiongPercent;
    this.pbXianTian = pbXianTian;
    this.clXianTian = clXianTian;
    this.tvLiuNian = tvLiuNian;
    this.clLiuNian = clLiuNian;
    this.tvLiuYue = tvLiuYue;
    this.clLiuYue = clLiuYue;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable DataBean bean);

  @Nullable
  public DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ElrevanBinderMingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because the mapper returns ElrevanBinderMingpanBindingImpl when the inflated
    // root carries this layout's tag.
    return (ElrevanBinderMingpanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elrevan_binder_mingpan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElrevanBinderMingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ElrevanBinderMingpanBinding bind(@NonNull View view) {
    // Fails with the mapper's exceptions when the view has no tag or another layout's tag, as
    // getDataBinder shows.
    return (ElrevanBinderMingpanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.elrevan_binder_mingpan);
  }
}
