/*
 * Holds the views and bound variables for the ask_item_teacher_intro layout: eleven view
 * references, an IntroBlock item and a MultiTypeAdapter for the picture list. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, and the data binding library returns the
 * concrete binding built for that layout. Callers then call setData and setAdapter, and the
 * concrete binding fills the title, intro, description and four tag text views from the item and
 * feeds the picture RecyclerView through the adapter.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity;

public abstract class AskItemTeacherIntroBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentView;
    @NonNull
    public final AppCompatTextView introContent;
    /**
     * The four tag views show data.getLabelText(0) through getLabelText(3) in order, as the
     * concrete binding reads them.
     */
    @NonNull
    public final AppCompatTextView introTag1View;
    @NonNull
    public final AppCompatTextView introTag2View;
    @NonNull
    public final AppCompatTextView introTag3View;
    @NonNull
    public final AppCompatTextView introTag4View;
    @NonNull
    public final AppCompatTextView introTitle;
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * Has an id but no bound expression, so the concrete binding finds it by id and never writes
     * to it.
     */
    @NonNull
    public final LinearLayoutCompat platformBlock;
    /**
     * Shows at most the first three image strings from the item's nested Statement, through
     * mAdapter.
     */
    @NonNull
    public final RecyclerView rvPictures;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Item behind the title, intro, label and picture views; a null item leaves all of them
     * receiving null.
     */
    @Bindable
    public AskTeacherDetailsActivity.IntroAdapter.IntroBlock mData;
    /**
     * Kept separate from mData so the adapter and the item can each be set on their own; the
     * picture list is rebound when either changes.
     */
    @Bindable
    public MultiTypeAdapter mAdapter;

    /**
     * The concrete binding passes these views in parameter order, not in layout tag order, after
     * the super call records the observable count.
     */
    public AskItemTeacherIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView contentView, AppCompatTextView introContent, AppCompatTextView introTag1View, AppCompatTextView introTag2View, AppCompatTextView introTag3View, AppCompatTextView introTag4View, AppCompatTextView introTitle, ConstraintLayout parentLayout, LinearLayoutCompat platformBlock, RecyclerView rvPictures, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.introContent = introContent;
        this.introTag1View = introTag1View;
        this.introTag2View = introTag2View;
        this.introTag3View = introTag3View;
        this.introTag4View = introTag4View;
        this.introTitle = introTitle;
        this.parentLayout = parentLayout;
        this.platformBlock = platformBlock;
        this.rvPictures = rvPictures;
        this.titleView = titleView;
    }

    public abstract void setData(@Nullable AskTeacherDetailsActivity.IntroAdapter.IntroBlock data);

    @Nullable
    public AskTeacherDetailsActivity.IntroAdapter.IntroBlock getData() {
        return mData;
    }

    /**
     * Declared abstract; the concrete binding records the change and requests a rebind.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static AskItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AskItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AskItemTeacherIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_intro, root, attachToRoot, component);
    }

    @NonNull
    public static AskItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AskItemTeacherIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AskItemTeacherIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_intro, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the layout id to pick the binding
     * class.
     */
    public static AskItemTeacherIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskItemTeacherIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskItemTeacherIntroBinding) ViewDataBinding.bind(component, view, R.layout.ask_item_teacher_intro);
    }
}
