package oms.mmc.app.almanac_inland.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for R.layout.app_binder_guide. No code reads a view of it; the app mapper
 * creates it as AppBinderGuideBindingImpl.
 */
public abstract class AppBinderGuideBinding extends ViewDataBinding {

  public AppBinderGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
