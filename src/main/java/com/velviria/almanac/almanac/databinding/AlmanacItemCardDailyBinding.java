package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import ad.card.DailyCard;

/**
 * A data binding for the almanac_item_card_daily.xml layout file.
 */
public abstract class AlmanacItemCardDailyBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout with ID blockDaily.
     */
    @NonNull
    public final ConstraintLayout blockDaily;

    /**
     * The ImageView with ID ivCover.
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * The RecyclerView with ID rvUtils.
     */
    @NonNull
    public final RecyclerView rvUtils;

    /**
     * The TextView with ID tvCardTitle.
     */
    @NonNull
    public final TextView tvCardTitle;

    /**
     * The TextView with ID tvDailyContent.
     */
    @NonNull
    public final TextView tvDailyContent;

    /**
     * The TextView with ID tvDailyTitle.
     */
    @NonNull
    public final TextView tvDailyTitle;

    /**
     * The TextView with ID tvLike.
     */
    @NonNull
    public final TextView tvLike;

    /**
     * The Bindable variable for the com.velviria.almanac.almanac.AlmanacBindingIds.adapter variable.
     */
    @Bindable
    public BaseMultiTypeAdapter mAdapter;

    /**
     * The Bindable variable for the com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     */
    @Bindable
    public DailyCard.DailyCardItem mData;

    /**
     * The views are stored once in final, non-null fields. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields the concrete binding will register.
     */
    public AlmanacItemCardDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout blockDaily, @NonNull ImageView ivCover,
            @NonNull RecyclerView rvUtils, @NonNull TextView tvCardTitle,
            @NonNull TextView tvDailyContent, @NonNull TextView tvDailyTitle,
            @NonNull TextView tvLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockDaily = blockDaily;
        this.ivCover = ivCover;
        this.rvUtils = rvUtils;
        this.tvCardTitle = tvCardTitle;
        this.tvDailyContent = tvDailyContent;
        this.tvDailyTitle = tvDailyTitle;
        this.tvLike = tvLike;
    }

    /**
     * Inflates the view for binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     *
     * @return An instance of the binding for the inflated view.
     */
    @NonNull
    public static AlmanacItemCardDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param _bindingComponent The components used for binding.
     *
     * @return An instance of the binding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static AlmanacItemCardDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The view is inflated with no parent and not attached. The layout params on the XML root
        // are not applied until a parent adds the view.
        return ViewDataBinding.<AlmanacItemCardDailyBinding>inflateInternal(inflater, R.layout.almanac_item_card_daily, null, false, _bindingComponent);
    }

    /**
     * Inflates the view for binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view that this view will be attached to.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     *
     * @return An instance of the binding for the inflated view.
     */
    @NonNull
    public static AlmanacItemCardDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the overload to use when the card goes into a RecyclerView. Passing the parent
        // with attachToParent false gives correct layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view that this view will be attached to.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @param _bindingComponent The components used for binding.
     *
     * @return An instance of the binding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static AlmanacItemCardDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // When attachToParent is true, parent must not be null, because the view is added to it
        // before the binding returns.
        return ViewDataBinding.<AlmanacItemCardDailyBinding>inflateInternal(inflater, R.layout.almanac_item_card_daily, parent, attachToParent, _bindingComponent);
    }

    /**
     * Binds the inflated view to the data binding.
     *
     * @param view The view to bind.
     *
     * @return An instance of the binding for the view.
     */
    @NonNull
    public static AlmanacItemCardDailyBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the inflated view to the data binding.
     *
     * @param view The view to bind.
     * @param _bindingComponent The components used for binding.
     *
     * @return An instance of the binding for the view.
     */
    @Deprecated
    @NonNull
    public static AlmanacItemCardDailyBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must have been inflated from almanac_item_card_daily, because the result is
        // cast to this type.
        return (AlmanacItemCardDailyBinding)bind(_bindingComponent, view, R.layout.almanac_item_card_daily);
    }

    /**
     * Gets the com.velviria.almanac.almanac.AlmanacBindingIds.adapter variable.
     *
     * @return The com.velviria.almanac.almanac.AlmanacBindingIds.adapter variable.
     */
    @Nullable
    public BaseMultiTypeAdapter getAdapter() {
        // Returns the last adapter passed to setAdapter, which may be null. Reading it never
        // schedules a bind.
        return mAdapter;
    }

    /**
     * Sets the com.velviria.almanac.almanac.AlmanacBindingIds.adapter variable.
     *
     * @param adapter The com.velviria.almanac.almanac.AlmanacBindingIds.adapter variable to set.
     */
    public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

    /**
     * Gets the com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     *
     * @return The com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     */
    @Nullable
    public DailyCard.DailyCardItem getData() {
        // Returns the last card item passed to setData, which may be null. Reading it never
        // schedules a bind.
        return mData;
    }

    /**
     * Sets the com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     *
     * @param data The com.velviria.almanac.almanac.AlmanacBindingIds.data variable to set.
     */
    public abstract void setData(@Nullable DailyCard.DailyCardItem data);
}
