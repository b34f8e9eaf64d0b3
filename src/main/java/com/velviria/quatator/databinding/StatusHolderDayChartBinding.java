/*
 * Holds typed references to the views of the status_holder_day_chart layout, together with the
 * QuatatorToday they display. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the binding it returns to this type. The concrete subclass resolves
 * each view and passes them to the constructor in parameter order. It also implements setBean, the
 * one way to change what the bound views show, while getBean just returns what was last set.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.quatator.widget.BoundAnimLayout;
import com.velviria.quatator.widget.BubbleDialogView;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;
import com.velviria.quatator.R;

public abstract class StatusHolderDayChartBinding extends ViewDataBinding {
    @NonNull
    public final BoundAnimLayout llColor;
    @NonNull
    public final BoundAnimLayout llDirection;
    @NonNull
    public final BoundAnimLayout llFood;
    @NonNull
    public final LinearLayout llLucky;
    @NonNull
    public final BoundAnimLayout llNum;
    @NonNull
    public final LinearLayout llScore;
    /**
     * The five VerticalProgressView bars pair by name with the five DanceNumberView score views.
     * The binding writes only the score views; it never touches the bars, pbTotal or tvTotal.
     */
    @NonNull
    public final VerticalProgressView pbCaiYun;
    @NonNull
    public final VerticalProgressView pbChuXing;
    @NonNull
    public final VerticalProgressView pbGanQing;
    @NonNull
    public final VerticalProgressView pbJianKang;
    @NonNull
    public final VerticalProgressView pbShiYe;
    @NonNull
    public final SemiCircleProgressView pbTotal;
    @NonNull
    public final TextView tvCaiYun;
    /**
     * Gets the text of entry 3 of the bean's score list on each binding pass. The other four score
     * views take entries 1, 2, 4 and 5.
     */
    @NonNull
    public final DanceNumberView tvCaiYunScore;
    @NonNull
    public final TextView tvChuXing;
    @NonNull
    public final DanceNumberView tvChuXingScore;
    @NonNull
    public final TextView tvColorLabel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final BubbleDialogView tvDesc;
    @NonNull
    public final TextView tvDirectionLabel;
    @NonNull
    public final TextView tvFoodLabel;
    @NonNull
    public final TextView tvGanQing;
    @NonNull
    public final DanceNumberView tvGanQingScore;
    @NonNull
    public final TextView tvJianKang;
    @NonNull
    public final DanceNumberView tvJianKangScore;
    @NonNull
    public final TextView tvLuckyColor;
    @NonNull
    public final TextView tvLuckyDirection;
    @NonNull
    public final TextView tvLuckyFood;
    @NonNull
    public final TextView tvLuckyNum;
    @NonNull
    public final TextView tvNumLabel;
    @NonNull
    public final TextView tvShiYe;
    @NonNull
    public final DanceNumberView tvShiYeScore;
    /**
     * Shows the bean's tag, or an empty string when the tag or the bean is null.
     */
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    /**
     * The QuatatorToday last passed to setBean. The subclass reads it on each binding pass to fill
     * the score and tag texts.
     */
    @Bindable
    public QuatatorToday mBean;

    /**
     * Every view arrives already cast to its declared type. The argument order must match this
     * parameter list, which is alphabetical by field name, not the order of the views in the
     * layout. _localFieldCount is passed through to ViewDataBinding as the number of observable
     * fields the subclass tracks.
     */
    public StatusHolderDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          BoundAnimLayout llColor, BoundAnimLayout llDirection, BoundAnimLayout llFood, LinearLayout llLucky, BoundAnimLayout llNum, LinearLayout llScore,
                                          VerticalProgressView pbCaiYun, VerticalProgressView pbChuXing, VerticalProgressView pbGanQing, VerticalProgressView pbJianKang,
                                          VerticalProgressView pbShiYe, SemiCircleProgressView pbTotal, TextView tvCaiYun, DanceNumberView tvCaiYunScore, TextView tvChuXing, DanceNumberView tvChuXingScore,
                                          TextView tvColorLabel, TextView tvDate, BubbleDialogView tvDesc, TextView tvDirectionLabel, TextView tvFoodLabel, TextView tvGanQing, DanceNumberView tvGanQingScore,
                                          TextView tvJianKang, DanceNumberView tvJianKangScore, TextView tvLuckyColor, TextView tvLuckyDirection, TextView tvLuckyFood, TextView tvLuckyNum, TextView tvNumLabel,
                                          TextView tvShiYe, DanceNumberView tvShiYeScore, TextView tvTag, TextView tvTitle, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llColor = llColor;
        this.llDirection = llDirection;
        this.llFood = llFood;
        this.llLucky = llLucky;
        this.llNum = llNum;
        this.llScore = llScore;
        this.pbCaiYun = pbCaiYun;
        this.pbChuXing = pbChuXing;
        this.pbGanQing = pbGanQing;
        this.pbJianKang = pbJianKang;
        this.pbShiYe = pbShiYe;
        this.pbTotal = pbTotal;
        this.tvCaiYun = tvCaiYun;
        this.tvCaiYunScore = tvCaiYunScore;
        this.tvChuXing = tvChuXing;
        this.tvChuXingScore = tvChuXingScore;
        this.tvColorLabel = tvColorLabel;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvDirectionLabel = tvDirectionLabel;
        this.tvFoodLabel = tvFoodLabel;
        this.tvGanQing = tvGanQing;
        this.tvGanQingScore = tvGanQingScore;
        this.tvJianKang = tvJianKang;
        this.tvJianKangScore = tvJianKangScore;
        this.tvLuckyColor = tvLuckyColor;
        this.tvLuckyDirection = tvLuckyDirection;
        this.tvLuckyFood = tvLuckyFood;
        this.tvLuckyNum = tvLuckyNum;
        this.tvNumLabel = tvNumLabel;
        this.tvShiYe = tvShiYe;
        this.tvShiYeScore = tvShiYeScore;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    /**
     * The implementation stores the bean and schedules a rebind instead of writing the views at
     * once. Null is accepted; it shows "0" for each score and an empty tag.
     */
    public abstract void setBean(@Nullable QuatatorToday bean);

    /**
     * Returns the bean last given to setBean, or null before the first call.
     */
    @Nullable
    public QuatatorToday getBean() {
        return mBean;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil, so any
     * component-specific binding adapters come from there.
     */
    @NonNull
    public static StatusHolderDayChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so layout attributes on the root that need a
     * parent are not applied until the caller adds the view somewhere.
     */
    @NonNull
    public static StatusHolderDayChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusHolderDayChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StatusHolderDayChartBinding>inflateInternal(inflater, R.layout.status_holder_day_chart, null, false, component);
    }

    /**
     * Passes root and attachToRoot straight to the inflater. When attachToRoot is true the
     * inflated view is added to root, and the binding for it is still returned.
     */
    @Deprecated
    @NonNull
    public static StatusHolderDayChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<StatusHolderDayChartBinding>inflateInternal(inflater, R.layout.status_holder_day_chart, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from status_holder_day_chart. The
     * cast in the overload below relies on ViewDataBinding returning a binding for that layout id.
     */
    public static StatusHolderDayChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusHolderDayChartBinding bind(@NonNull View view, @Nullable Object component) {
        return (StatusHolderDayChartBinding)bind(component, view, R.layout.status_holder_day_chart);
    }
}
