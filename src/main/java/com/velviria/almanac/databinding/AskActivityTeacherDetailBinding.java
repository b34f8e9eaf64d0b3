/*
 * Declares the typed view holder for the teacher detail screen: one final field per view the
 * screen code needs, plus three bindable variables, a view model and two RAdapter instances.
 * Callers get an instance from the static inflate or bind factories, which hand the layout
 * resource to ViewDataBinding. The abstract setters are left to a subclass that records each
 * change and schedules a rebind. The getters only return the last value stored.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.vm.AskTeacherDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import oms.mmc.fast.multitype.RAdapter;

public abstract class AskActivityTeacherDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final AppCompatTextView chatBtn;

    @NonNull
    public final AppCompatTextView followTwoView;

    @NonNull
    public final MultipleStatusView loadView;

    @NonNull
    public final AppCompatTextView payItemBtn;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatImageView teacherAvatarView;

    @NonNull
    public final AppCompatImageView teacherIntoBottomView;

    @NonNull
    public final AppCompatTextView teacherNameView;

    @NonNull
    public final AppThemeTitleBar titleBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view model whose LiveData feeds the text, list and loading-state views; it is null until
     * setVm is called.
     */
    @Bindable
    public AskTeacherDetailsVm mVm;

    /**
     * Adapter for the main content list, rvContent; kept apart from mLabelAdapter so each list can
     * be replaced on its own.
     */
    @Bindable
    public RAdapter mAdapter;

    /**
     * Adapter for the label list, rvLabel.
     */
    @Bindable
    public RAdapter mLabelAdapter;

    /**
     * Receives views that were already looked up in the inflated layout and keeps them in final
     * fields, so each field refers to the same view for the binding's whole life. _localFieldCount
     * tells the base class how many observable slots it must track.
     */
    public AskActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Banner banner, LinearLayoutCompat bottomLayout
        , AppCompatTextView chatBtn, AppCompatTextView followTwoView, MultipleStatusView loadView
        , AppCompatTextView payItemBtn, SmartRefreshLayout refreshLayout, RecyclerView rvContent
        , RecyclerView rvLabel, TabLayout tabLayout, AppCompatImageView teacherAvatarView
        , AppCompatImageView teacherIntoBottomView, AppCompatTextView teacherNameView
        , AppThemeTitleBar titleBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.chatBtn = chatBtn;
        this.followTwoView = followTwoView;
        this.loadView = loadView;
        this.payItemBtn = payItemBtn;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.rvLabel = rvLabel;
        this.tabLayout = tabLayout;
        this.teacherAvatarView = teacherAvatarView;
        this.teacherIntoBottomView = teacherIntoBottomView;
        this.teacherNameView = teacherNameView;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so a subclass can mark the view model dirty and request a rebind. Assigning mVm
     * directly would bypass that step.
     */
    public abstract void setVm(@Nullable AskTeacherDetailsVm vm);

    @Nullable
    public AskTeacherDetailsVm getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm, but for the content list adapter.
     */
    public abstract void setAdapter(@Nullable RAdapter adapter);

    @Nullable
    public RAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Same contract as setVm, but for the label list adapter.
     */
    public abstract void setLabelAdapter(@Nullable RAdapter labelAdapter);

    @Nullable
    public RAdapter getLabelAdapter() {
        return mLabelAdapter;
    }

    @NonNull
    public static AskActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.ask_activity_teacher_detail. When attachToRoot is false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<AskActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.ask_activity_teacher_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AskActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so the returned root has no parent layout parameters until
        // it is added somewhere.
        return ViewDataBinding.<AskActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.ask_activity_teacher_detail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static AskActivityTeacherDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskActivityTeacherDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view being the root of this layout.
        return (AskActivityTeacherDetailBinding)bind(component, view, R.layout.ask_activity_teacher_detail);
    }
}
