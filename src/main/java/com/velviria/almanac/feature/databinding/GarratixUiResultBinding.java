/*
 * Declares the binding for the result screen layout garratix_ui_result: public final references to
 * fourteen of its views, plus four bindable variables (a view model and three list adapters) whose
 * setters are left abstract for the subclass. Static inflate and bind methods create instances.
 * The overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The getters only return the fields; changes reach the
 * views only through the setters the subclass implements.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * 结果页
 */
public abstract class GarratixUiResultBinding extends ViewDataBinding {
    /**
     * View references are set once in the constructor and never reassigned, so a binding always
     * points at the views of the layout instance it was created from.
     */
    @NonNull
    public final LinearLayout blockDecode;
    @NonNull
    public final ConstraintLayout blockLock;
    @NonNull
    public final LinearLayout blockQianWen;
    @NonNull
    public final AppCompatTextView btnVideoUnLock;
    @NonNull
    public final AppCompatTextView btnVipUnLock;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final RecyclerView rvQianLevel;
    @NonNull
    public final RecyclerView rvVipIntro;
    @NonNull
    public final AppCompatTextView tvLockTitle;
    @NonNull
    public final TextView tvQianNum;
    @NonNull
    public final TextView tvVipTitle;
    @NonNull
    public final MultipleStatusView vLoadView;
    @NonNull
    public final AppThemeTitleBar vTitleBar;
    /**
     * These four fields are public and writable, but assigning them directly skips the subclass
     * setters, so no dirty bit is set and no rebind is scheduled.
     */
    @Bindable
    public GarraTixDecodeVm mVm;
    @Bindable
    public GarraTixMainNewTitleAdapter mLevelAdapter;
    @Bindable
    public GarraTixDecodeGodAdapter mGodsAdapter;
    @Bindable
    public GarraTixDecodeVipIntroAdapter mVipIntroAdapter;

    /**
     * _localFieldCount is the number of observable slots the base class keeps; the subclass passes
     * 6, one per LiveData it watches on the view model.
     */
    public GarratixUiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout blockDecode,
        ConstraintLayout blockLock,
        LinearLayout blockQianWen,
        AppCompatTextView btnVideoUnLock,
        AppCompatTextView btnVipUnLock,
        ImageView ivBg,
        ImageView ivTopBg,
        RecyclerView rvQianLevel,
        RecyclerView rvVipIntro,
        AppCompatTextView tvLockTitle,
        TextView tvQianNum,
        TextView tvVipTitle,
        MultipleStatusView vLoadView,
        AppThemeTitleBar vTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockDecode = blockDecode;
        this.blockLock = blockLock;
        this.blockQianWen = blockQianWen;
        this.btnVideoUnLock = btnVideoUnLock;
        this.btnVipUnLock = btnVipUnLock;
        this.ivBg = ivBg;
        this.ivTopBg = ivTopBg;
        this.rvQianLevel = rvQianLevel;
        this.rvVipIntro = rvVipIntro;
        this.tvLockTitle = tvLockTitle;
        this.tvQianNum = tvQianNum;
        this.tvVipTitle = tvVipTitle;
        this.vLoadView = vLoadView;
        this.vTitleBar = vTitleBar;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind;
     * getVm returns null until a model has been set.
     */
    public abstract void setVm(@Nullable GarraTixDecodeVm vm);

    @Nullable
    public GarraTixDecodeVm getVm() {
        return mVm;
    }

    /**
     * Like setVm, the adapter setters are abstract; each adapter is handed to its RecyclerView
     * together with a list from the view model during binding.
     */
    public abstract void setLevelAdapter(@Nullable GarraTixMainNewTitleAdapter levelAdapter);

    @Nullable
    public GarraTixMainNewTitleAdapter getLevelAdapter() {
        return mLevelAdapter;
    }

    public abstract void setGodsAdapter(@Nullable GarraTixDecodeGodAdapter godsAdapter);

    @Nullable
    public GarraTixDecodeGodAdapter getGodsAdapter() {
        return mGodsAdapter;
    }

    public abstract void setVipIntroAdapter(@Nullable GarraTixDecodeVipIntroAdapter vipIntroAdapter);

    @Nullable
    public GarraTixDecodeVipIntroAdapter getVipIntroAdapter() {
        return mVipIntroAdapter;
    }

    /**
     * Inflates R.layout.garratix_ui_result with the default binding component. When attachToRoot
     * is false, root only supplies layout params.
     */
    @NonNull
    public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a garratix_ui_result layout, since the result is cast to this
     * binding type.
     */
    public static GarratixUiResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload but with an explicit binding component; a null component
     * is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GarratixUiResultBinding>inflateInternal(inflater, R.layout.garratix_ui_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GarratixUiResultBinding>inflateInternal(inflater, R.layout.garratix_ui_result, null, false, component);
    }

    @Deprecated
    public static GarratixUiResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind returns the base ViewDataBinding type, hence the cast to this class.
        return (GarratixUiResultBinding)bind(component, view, R.layout.garratix_ui_result);
    }
}
