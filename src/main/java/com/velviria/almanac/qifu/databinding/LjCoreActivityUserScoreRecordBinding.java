/*
 * Declares the data-binding type for the score record screen and exposes the record chooser text
 * view and the SmartRefreshLayout as fields. The class is abstract: a subclass receives the views
 * from the library and passes them up through the protected constructor.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velviria.almanac.qifu.R;

/**
 * Data-binding class for R.layout.lj_core_activity_user_score_record: the record type chooser and
 * the refreshable record list.
 */
public abstract class LjCoreActivityUserScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vATvChooseRecord;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  protected LjCoreActivityUserScoreRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vATvChooseRecord, SmartRefreshLayout vSrlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vATvChooseRecord = vATvChooseRecord;
    this.vSrlRefresh = vSrlRefresh;
  }

  @NonNull
  public static LjCoreActivityUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params from the XML are not
    // applied, and uses the process-wide default binding component.
    return ViewDataBinding.<LjCoreActivityUserScoreRecordBinding>inflateInternal(inflater, R.layout.lj_core_activity_user_score_record, null, false, DataBindingUtil.getDefaultComponent());
  }
}
