/*
 * Binds alc_item_special_day, a ConstraintLayout root with fourteen required children. These are
 * the llNaYin container, the VerticalTextViews tvNaYin1 to tvNaYin4 and tvName, and eight plain
 * TextViews. inflate creates the view tree and passes it to bind. bind looks the children up one
 * at a time in a fixed, nested order, so each lookup runs only after all earlier ones have
 * succeeded. The binding object is built only when all fourteen are found; otherwise bind throws
 * naming the first missing ID.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.VerticalTextView;

public final class AlcItemSpecialDayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout llNaYin;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvLunarDay;

    /**
     * tvNaYin1 through tvNaYin4 are checked in numeric order in bind, after tvLunarDay and before
     * tvName.
     */
    @NonNull
    public final VerticalTextView tvNaYin1;

    @NonNull
    public final VerticalTextView tvNaYin2;

    @NonNull
    public final VerticalTextView tvNaYin3;

    @NonNull
    public final VerticalTextView tvNaYin4;

    /**
     * This tvName is typed as VerticalTextView, not TextView as in AlcItemLuopanBinding. The cast
     * in bind therefore needs the view with this ID to be of that class.
     */
    @NonNull
    public final VerticalTextView tvName;

    @NonNull
    public final TextView tvNianBa;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvShiErShen;

    @NonNull
    public final TextView tvXiangChong;

    @NonNull
    public final TextView tvXingShen;

    /**
     * Parameters follow the same order as the fields and as the checks in bind. Many of them share
     * the TextView type, so swapping two arguments would still compile and would silently bind the
     * wrong view.
     */
    public AlcItemSpecialDayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llNaYin, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvLunarDay, @NonNull VerticalTextView tvNaYin1, @NonNull VerticalTextView tvNaYin2, @NonNull VerticalTextView tvNaYin3, @NonNull VerticalTextView tvNaYin4, @NonNull VerticalTextView tvName, @NonNull TextView tvNianBa, @NonNull TextView tvNum, @NonNull TextView tvShiErShen, @NonNull TextView tvXiangChong, @NonNull TextView tvXingShen) {
        this.root = rootView;
        this.llNaYin = llNaYin;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvLunarDay = tvLunarDay;
        this.tvNaYin1 = tvNaYin1;
        this.tvNaYin2 = tvNaYin2;
        this.tvNaYin3 = tvNaYin3;
        this.tvNaYin4 = tvNaYin4;
        this.tvName = tvName;
        this.tvNianBa = tvNianBa;
        this.tvNum = tvNum;
        this.tvShiErShen = tvShiErShen;
        this.tvXiangChong = tvXiangChong;
        this.tvXingShen = tvXingShen;
    }

    @NonNull
    public static AlcItemSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root is not attached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcItemSpecialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the item root that bind expects. With
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.alc_item_special_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcItemSpecialDayBinding bind(@NonNull View rootView) {
        // i collects the ID to report. Every failing branch assigns it before control falls
        // through to the throw.
        int i;
        // The checks run in this order: llNaYin, tvDate, tvDay, tvLunarDay, tvNaYin1 to tvNaYin4,
        // tvName, tvNianBa, tvNum, tvShiErShen, tvXiangChong, tvXingShen. Reordering them changes
        // which ID a broken layout reports.
        LinearLayout llNaYin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNaYin);
        if (llNaYin == null) {
            i = R.id.llNaYin;
        } else {
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
            if (tvDate == null) {
                i = R.id.tvDate;
            } else {
                TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDay);
                if (tvDay == null) {
                    i = R.id.tvDay;
                } else {
                    TextView tvLunarDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLunarDay);
                    if (tvLunarDay == null) {
                        i = R.id.tvLunarDay;
                    } else {
                        VerticalTextView tvNaYin1 = (VerticalTextView) ViewBindings.findChildViewById(rootView, R.id.tvNaYin1);
                        if (tvNaYin1 == null) {
                            i = R.id.tvNaYin1;
                        } else {
                            VerticalTextView tvNaYin2 = (VerticalTextView) ViewBindings.findChildViewById(rootView, R.id.tvNaYin2);
                            if (tvNaYin2 == null) {
                                i = R.id.tvNaYin2;
                            } else {
                                VerticalTextView tvNaYin3 = (VerticalTextView) ViewBindings.findChildViewById(rootView, R.id.tvNaYin3);
                                if (tvNaYin3 == null) {
                                    i = R.id.tvNaYin3;
                                } else {
                                    VerticalTextView tvNaYin4 = (VerticalTextView) ViewBindings.findChildViewById(rootView, R.id.tvNaYin4);
                                    if (tvNaYin4 == null) {
                                        i = R.id.tvNaYin4;
                                    } else {
                                        // If the view with this ID is of another class, this cast
                                        // throws a ClassCastException instead of the missing-view
                                        // error.
                                        VerticalTextView tvName = (VerticalTextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                        if (tvName == null) {
                                            i = R.id.tvName;
                                        } else {
                                            TextView tvNianBa = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNianBa);
                                            if (tvNianBa == null) {
                                                i = R.id.tvNianBa;
                                            } else {
                                                // For example, if tvNum and tvShiErShen are both
                                                // absent, this branch sets i to tvNum and the later
                                                // lookups never run, so the message names tvNum
                                                // alone.
                                                TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNum);
                                                if (tvNum == null) {
                                                    i = R.id.tvNum;
                                                } else {
                                                    TextView tvShiErShen = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShiErShen);
                                                    if (tvShiErShen == null) {
                                                        i = R.id.tvShiErShen;
                                                    } else {
                                                        TextView tvXiangChong = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvXiangChong);
                                                        if (tvXiangChong == null) {
                                                            i = R.id.tvXiangChong;
                                                        } else {
                                                            TextView tvXingShen = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvXingShen);
                                                            if (tvXingShen != null) {
                                                                // This is the only path that returns, and it is
                                                                // reached only after all fourteen lookups have found
                                                                // a view.
                                                                return new AlcItemSpecialDayBinding((ConstraintLayout) rootView, llNaYin, tvDate, tvDay, tvLunarDay, tvNaYin1, tvNaYin2, tvNaYin3, tvNaYin4, tvName, tvNianBa, tvNum, tvShiErShen, tvXiangChong, tvXingShen);
                                                            }
                                                            i = R.id.tvXingShen;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of i, so the error names the missing ID in
        // readable form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root for an adapter or parent to display.
        return this.root;
    }
}
