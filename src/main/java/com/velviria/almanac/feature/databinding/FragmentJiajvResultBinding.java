/*
 * Holds direct references to the views of the fragment_jiajv_result layout under its LinearLayout
 * root: two scroll views, a cover, a pay box, two pay buttons and two paging labels. Both inflate
 * overloads end in bind, which looks up each of the eight child views by id. It builds the holder
 * only when all eight are found and otherwise throws, naming the first id it could not find.
 * Nothing is observed or bound to data here.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class FragmentJiajvResultBinding implements ViewBinding {

    /**
     * The inflated layout root, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView jiajvContentParent;

    @NonNull
    public final NestedScrollView jiajvLockScroll;

    @NonNull
    public final LinearLayout jiajvMohuCover;

    @NonNull
    public final LinearLayout jiajvPayBox;

    @NonNull
    public final Button jiajvStartPay;

    @NonNull
    public final Button jiajvStartPayVip;

    @NonNull
    public final TextView nextPager;

    @NonNull
    public final TextView nextPagerTwo;

    public FragmentJiajvResultBinding(@NonNull LinearLayout rootView,
                                       @NonNull NestedScrollView jiajvContentParent,
                                       @NonNull NestedScrollView jiajvLockScroll,
                                       @NonNull LinearLayout jiajvMohuCover,
                                       @NonNull LinearLayout jiajvPayBox,
                                       @NonNull Button jiajvStartPay,
                                       @NonNull Button jiajvStartPayVip,
                                       @NonNull TextView nextPager,
                                       @NonNull TextView nextPagerTwo) {
        this.rootView = rootView;
        this.jiajvContentParent = jiajvContentParent;
        this.jiajvLockScroll = jiajvLockScroll;
        this.jiajvMohuCover = jiajvMohuCover;
        this.jiajvPayBox = jiajvPayBox;
        this.jiajvStartPay = jiajvStartPay;
        this.jiajvStartPayVip = jiajvStartPayVip;
        this.nextPager = nextPager;
        this.nextPagerTwo = nextPagerTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJiajvResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJiajvResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false and adds the root afterwards, so bind always receives
        // the layout root rather than the parent. A true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_jiajv_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJiajvResultBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the view that was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss; if both scroll views are
            // absent, only jiajvContentParent is reported.
            id = R.id.jiajvContentParent;
            NestedScrollView jiajvContentParent = ViewBindings.findChildViewById(rootView, id);
            if (jiajvContentParent == null) {
                break missingId;
            }

            id = R.id.jiajvLockScroll;
            NestedScrollView jiajvLockScroll = ViewBindings.findChildViewById(rootView, id);
            if (jiajvLockScroll == null) {
                break missingId;
            }

            id = R.id.jiajvMohuCover;
            LinearLayout jiajvMohuCover = ViewBindings.findChildViewById(rootView, id);
            if (jiajvMohuCover == null) {
                break missingId;
            }

            id = R.id.jiajvPayBox;
            LinearLayout jiajvPayBox = ViewBindings.findChildViewById(rootView, id);
            if (jiajvPayBox == null) {
                break missingId;
            }

            id = R.id.jiajvStartPay;
            Button jiajvStartPay = ViewBindings.findChildViewById(rootView, id);
            if (jiajvStartPay == null) {
                break missingId;
            }

            id = R.id.jiajvStartPayVip;
            Button jiajvStartPayVip = ViewBindings.findChildViewById(rootView, id);
            if (jiajvStartPayVip == null) {
                break missingId;
            }

            id = R.id.nextPager;
            TextView nextPager = ViewBindings.findChildViewById(rootView, id);
            if (nextPager == null) {
                break missingId;
            }

            id = R.id.nextPagerTwo;
            TextView nextPagerTwo = ViewBindings.findChildViewById(rootView, id);
            if (nextPagerTwo == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentJiajvResultBinding((LinearLayout) rootView, jiajvContentParent,
                    jiajvLockScroll, jiajvMohuCover, jiajvPayBox, jiajvStartPay, jiajvStartPayVip,
                    nextPager, nextPagerTwo);
        }
        // getResourceName turns the numeric id kept from the failed lookup into a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
