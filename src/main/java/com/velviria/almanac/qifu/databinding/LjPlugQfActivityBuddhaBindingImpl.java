/*
 * Connects the prayer hall layout to its view model by giving seven text views debounced click
 * listeners that all call back into this binding, which hands the button's number to
 * vm.clickMainUI. The constructor finds the views once, fills twelve slots, clears their tags and
 * schedules a full rebind, and executeBindings then attaches the listeners. The setters and
 * executeBindings share the dirty bits and guard them by synchronizing on the binding.
 */
package com.velviria.almanac.qifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import animation2.BindingUtils;
import app.binding.BR;
import app.view.callback.OnClickForwarder;
import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaVM;

/**
 * The altar screen. Each button of the title bar, the merit and coin rows and the bottom bar calls
 * vm.clickMainUI with its number: 0 back, 1 more, 2 offer, 3 my prayers, 4 merit ranking, 5 coins,
 * 6 merit.
 */
public class LjPlugQfActivityBuddhaBindingImpl extends LjPlugQfActivityBuddhaBinding implements OnClickForwarder.Callback2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id and no expression go into slots 8 to 11.
    sViewsWithIds.put(R.id.vVP2Buddha, 8);
    sViewsWithIds.put(R.id.vSIVScreen, 9);
    sViewsWithIds.put(R.id.vACTVBuddha, 10);
    sViewsWithIds.put(R.id.vIndicatorViewBuddha, 11);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView7;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback0;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;

  public LjPlugQfActivityBuddhaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills twelve slots: the views with expressions take slots 0 to 7, and the
    // id-only views take the slots set above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public LjPlugQfActivityBuddhaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means no observable field is watched. Slot numbers do not follow field
    // order: vATVCoinNum comes from slot 4 and vATVFuNum from slot 3, so these indices must stay
    // matched to the layout if views change.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (mmc.fortunetelling.pray.qifutai.widget.IndicatorView) bindings[11]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Once the view has its slot, the tag that located it is no longer needed, so it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.vATVCoinNum.setTag(null);
    this.vATVFuNum.setTag(null);
    setRootTag(root);
    // listeners: the forwarder's number is the clickMainUI type
    mCallback0 = new OnClickForwarder(this, 0);
    mCallback1 = new OnClickForwarder(this, 1);
    mCallback2 = new OnClickForwarder(this, 2);
    mCallback3 = new OnClickForwarder(this, 3);
    mCallback4 = new OnClickForwarder(this, 4);
    mCallback5 = new OnClickForwarder(this, 5);
    mCallback6 = new OnClickForwarder(this, 6);
    // The field initializer has already set every bit. This call narrows the flags to the
    // full-rebind bit 0x2 and asks for the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned, not or-ed, so a pending vm bit is dropped. Nothing is lost,
      // because executeBindings acts on the 0x2 bit alone.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((BuddhaVM) variable);
    }
    else {
      // False tells the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BuddhaVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // When 0x1 is the only bit set, executeBindings clears the flags and sets nothing. The new
      // vm is still used, because each click reads mVm.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so a setter that runs during the pass sets
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // The listeners read vm at click time, so they are set once on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      // Example: a tap on vATVCoinNum runs mCallback5, which was built with number 5, and ends in
      // vm.clickMainUI(5).
      BindingUtils.onClickWithDebouncing(this.mboundView1, mCallback0);
      BindingUtils.onClickWithDebouncing(this.mboundView2, mCallback1);
      BindingUtils.onClickWithDebouncing(this.mboundView5, mCallback2);
      BindingUtils.onClickWithDebouncing(this.mboundView6, mCallback3);
      BindingUtils.onClickWithDebouncing(this.mboundView7, mCallback4);
      BindingUtils.onClickWithDebouncing(this.vATVCoinNum, mCallback5);
      BindingUtils.onClickWithDebouncing(this.vATVFuNum, mCallback6);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm.clickMainUI(sourceId); with no vm set, the click does nothing
    BuddhaVM vm = mVm;
    // The null check and the call both use the local copy, so they act on the same object even if
    // setVm runs in between.
    if (vm != null) {
      vm.clickMainUI(sourceId);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
