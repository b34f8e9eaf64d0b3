package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;

import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * A data binding for the almanac_item_card_audio.xml layout file.
 */
public abstract class AlmanacItemCardAudioBinding extends ViewDataBinding {
    /**
     * The RecyclerView with ID rvAudios.
     */
    @NonNull
    public final RecyclerView rvAudios;

    /**
     * The TextView with ID tvCardTitle.
     */
    @NonNull
    public final TextView tvCardTitle;

    /**
     * The TextView with ID tvMore.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * The Bindable variable for the com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     */
    @Bindable
    public AdBlockModel mData;

    /**
     * _localFieldCount is the number of observed fields the concrete binding registers. Each view
     * field is assigned once, here, and is never null.
     */
    public AlmanacItemCardAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RecyclerView rvAudios, @NonNull TextView tvCardTitle, @NonNull TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAudios = rvAudios;
        this.tvCardTitle = tvCardTitle;
        this.tvMore = tvMore;
    }

    /**
     * Inflates the view for binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     *
     * @return An instance of the binding for the inflated view.
     */
    @NonNull
    public static AlmanacItemCardAudioBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AlmanacItemCardAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The view is inflated with no parent, so the layout params on the XML root are not
        // applied until it is added to a parent.
        return ViewDataBinding.<AlmanacItemCardAudioBinding>inflateInternal(inflater, R.layout.almanac_item_card_audio, null, false, _bindingComponent);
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
    public static AlmanacItemCardAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static AlmanacItemCardAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // When attachToParent is true, parent must not be null, because the view is added to it.
        return ViewDataBinding.<AlmanacItemCardAudioBinding>inflateInternal(inflater, R.layout.almanac_item_card_audio, parent, attachToParent, _bindingComponent);
    }

    /**
     * Binds the inflated view to the data binding.
     *
     * @param view The view to bind.
     *
     * @return An instance of the binding for the view.
     */
    @NonNull
    public static AlmanacItemCardAudioBinding bind(@NonNull View view) {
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
    public static AlmanacItemCardAudioBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must have been inflated from almanac_item_card_audio, because the result is
        // cast to this type.
        return (AlmanacItemCardAudioBinding)bind(_bindingComponent, view, R.layout.almanac_item_card_audio);
    }

    /**
     * Gets the com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     *
     * @return The com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     */
    @Nullable
    public AdBlockModel getData() {
        // Returns the last value passed to setData, which may be null. Reading it never schedules
        // a bind.
        return mData;
    }

    /**
     * Sets the com.velviria.almanac.almanac.AlmanacBindingIds.data variable.
     *
     * @param data The com.velviria.almanac.almanac.AlmanacBindingIds.data variable to set.
     */
    public abstract void setData(@Nullable AdBlockModel data);
}
