/*
 * Declares the data-binding class for a fragment layout: five view fields and a
 * QuataTorTabViewModel variable held in mVm. The class is abstract. setVm is left to the generated
 * subclass, which stores the model and schedules a rebind, while getVm only reads the stored
 * field. inflate and bind go through ViewDataBinding and DataBindingUtil with the default binding
 * component, which select the concrete class for R.layout.zw_fragment_quatator.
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
import com.talvavan.elrevan.lib.system.viewmodel.QuataTorTabViewModel;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Data binding for zw_fragment_quatator: the ziwei page list with its two bottom bars (add an archive, unlock).
 */
public abstract class ZwFragmentQuatatorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.LinearLayout llBottomAdd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBottomUnlock;

  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final com.talvavan.pay.LoadStateView statusView;

  @Bindable
  protected QuataTorTabViewModel mVm;

  /**
   * The view fields come in already resolved. _localFieldCount tells ViewDataBinding how many
   * observed values the subclass tracks.
   */
  protected ZwFragmentQuatatorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContent, android.widget.LinearLayout llBottomAdd, androidx.constraintlayout.widget.ConstraintLayout llBottomUnlock, android.widget.ImageView ivBottom, com.talvavan.pay.LoadStateView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.llBottomAdd = llBottomAdd;
    this.llBottomUnlock = llBottomUnlock;
    this.ivBottom = ivBottom;
    this.statusView = statusView;
  }

  public abstract void setVm(@Nullable QuataTorTabViewModel vm);

  @Nullable
  public QuataTorTabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ZwFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns whatever binding the data-binding mapper creates for this layout, cast to this type.
    return (ZwFragmentQuatatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zw_fragment_quatator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZwFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZwFragmentQuatatorBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating one. The layout id lets
    // the mapper choose the binding class.
    return (ZwFragmentQuatatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zw_fragment_quatator);
  }
}
