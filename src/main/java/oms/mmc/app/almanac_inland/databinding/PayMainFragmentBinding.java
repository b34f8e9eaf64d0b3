/*
 * Gives typed, non-null references to the nineteen views of the pay_main_fragment layout: the
 * FrameLayout root and eighteen children. Both inflate overloads inflate the layout without
 * attaching it, add the result to the parent themselves when asked, and then pass the root to
 * bind. bind looks up each child by ID in a fixed order and calls the constructor only after all
 * eighteen lookups succeed. The first absent ID stops the search and becomes an exception naming
 * that resource. Every field is final and assigned once, so a binding stays tied to the one view
 * tree it was built from.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.push.lock.R;
import oms.mmc.widget.ListViewForScrollerView;

/**
 * PayMain视图的ViewBinding类
 *
 *
 */
public final class PayMainFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated tree. bind casts the view it receives to FrameLayout, so a root of
     * another type fails with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button payConfirmBtn;

    @NonNull
    public final LinearLayout payCouponLay;

    @NonNull
    public final TextView payCouponText;

    @NonNull
    public final RelativeLayout payDiscountLay;

    @NonNull
    public final FrameLayout payFeedLayout;

    @NonNull
    public final LinearLayout payInfo;

    @NonNull
    public final TextView payInfoName;

    @NonNull
    public final TextView payInfoPrice;

    /**
     * payInfoWait and payListWait share a type but have separate IDs, and bind checks each of them
     * on its own.
     */
    @NonNull
    public final LoadStateView payInfoWait;

    @NonNull
    public final ImageView payIntroducerImg;

    @NonNull
    public final ListViewForScrollerView payListView;

    @NonNull
    public final LoadStateView payListWait;

    @NonNull
    public final LinearLayout payPayLay;

    @NonNull
    public final TextView payPriceDiscount;

    @NonNull
    public final TextView payPriceFinal;

    @NonNull
    public final TextView payTimeCount;

    @NonNull
    public final LinearLayout payTimeLay;

    @NonNull
    public final ImageView payVipImg;

    /**
     * Stores each argument as given, with no checks. The non-null promise on the fields rests on
     * bind, which calls this only after every lookup has returned a view.
     */
    public PayMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button payConfirmBtn,
                                   @NonNull LinearLayout payCouponLay, @NonNull TextView payCouponText,
                                   @NonNull RelativeLayout payDiscountLay, @NonNull FrameLayout payFeedLayout,
                                   @NonNull LinearLayout payInfo, @NonNull TextView payInfoName,
                                   @NonNull TextView payInfoPrice, @NonNull LoadStateView payInfoWait,
                                   @NonNull ImageView payIntroducerImg, @NonNull ListViewForScrollerView payListView,
                                   @NonNull LoadStateView payListWait, @NonNull LinearLayout payPayLay,
                                   @NonNull TextView payPriceDiscount, @NonNull TextView payPriceFinal,
                                   @NonNull TextView payTimeCount, @NonNull LinearLayout payTimeLay,
                                   @NonNull ImageView payVipImg) {
        this.rootView = rootView;
        this.payConfirmBtn = payConfirmBtn;
        this.payCouponLay = payCouponLay;
        this.payCouponText = payCouponText;
        this.payDiscountLay = payDiscountLay;
        this.payFeedLayout = payFeedLayout;
        this.payInfo = payInfo;
        this.payInfoName = payInfoName;
        this.payInfoPrice = payInfoPrice;
        this.payInfoWait = payInfoWait;
        this.payIntroducerImg = payIntroducerImg;
        this.payListView = payListView;
        this.payListWait = payListWait;
        this.payPayLay = payPayLay;
        this.payPriceDiscount = payPriceDiscount;
        this.payPriceFinal = payPriceFinal;
        this.payTimeCount = payTimeCount;
        this.payTimeLay = payTimeLay;
        this.payVipImg = payVipImg;
    }

    /**
     * Narrows ViewBinding's return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent, so nothing is attached and the inflater has no container to build
     * the root's layout parameters from.
     */
    @NonNull
    public static PayMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the return value is the inflated root itself. With true,
        // LayoutInflater would return the parent instead, and bind would then search the wrong
        // tree.
        View root = inflater.inflate(R.layout.pay_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the inflated root, not the parent, whether or not the root was
        // attached.
        return bind(root);
    }

    @NonNull
    public static PayMainFragmentBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported below.
        int id;
        // Labelled block: a failed lookup breaks out past the return while id still holds that
        // lookup's ID, so the code after the block reports exactly the missing view. If
        // pay_coupon_text is absent, for example, the first two lookups pass, id holds
        // R.id.pay_coupon_text at the break, and the later IDs are never tried.
        missingId:
        {
            id = R.id.pay_confirm_btn;
            // findChildViewById yields null when no descendant of rootView carries the ID, and
            // that null is the only failure these checks catch.
            Button payConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (payConfirmBtn == null) {
                break missingId;
            }

            id = R.id.pay_coupon_lay;
            LinearLayout payCouponLay = ViewBindings.findChildViewById(rootView, id);
            if (payCouponLay == null) {
                break missingId;
            }

            id = R.id.pay_coupon_text;
            TextView payCouponText = ViewBindings.findChildViewById(rootView, id);
            if (payCouponText == null) {
                break missingId;
            }

            id = R.id.pay_discount_lay;
            RelativeLayout payDiscountLay = ViewBindings.findChildViewById(rootView, id);
            if (payDiscountLay == null) {
                break missingId;
            }

            id = R.id.pay_feed_layout;
            FrameLayout payFeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (payFeedLayout == null) {
                break missingId;
            }

            id = R.id.pay_info;
            LinearLayout payInfo = ViewBindings.findChildViewById(rootView, id);
            if (payInfo == null) {
                break missingId;
            }

            id = R.id.pay_info_name;
            TextView payInfoName = ViewBindings.findChildViewById(rootView, id);
            if (payInfoName == null) {
                break missingId;
            }

            id = R.id.pay_info_price;
            TextView payInfoPrice = ViewBindings.findChildViewById(rootView, id);
            if (payInfoPrice == null) {
                break missingId;
            }

            id = R.id.pay_info_wait;
            LoadStateView payInfoWait = ViewBindings.findChildViewById(rootView, id);
            if (payInfoWait == null) {
                break missingId;
            }

            id = R.id.pay_introducer_img;
            ImageView payIntroducerImg = ViewBindings.findChildViewById(rootView, id);
            if (payIntroducerImg == null) {
                break missingId;
            }

            id = R.id.pay_list_view;
            ListViewForScrollerView payListView = ViewBindings.findChildViewById(rootView, id);
            if (payListView == null) {
                break missingId;
            }

            id = R.id.pay_list_wait;
            LoadStateView payListWait = ViewBindings.findChildViewById(rootView, id);
            if (payListWait == null) {
                break missingId;
            }

            id = R.id.pay_pay_lay;
            LinearLayout payPayLay = ViewBindings.findChildViewById(rootView, id);
            if (payPayLay == null) {
                break missingId;
            }

            id = R.id.pay_price_discount;
            TextView payPriceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (payPriceDiscount == null) {
                break missingId;
            }

            id = R.id.pay_price_final;
            TextView payPriceFinal = ViewBindings.findChildViewById(rootView, id);
            if (payPriceFinal == null) {
                break missingId;
            }

            id = R.id.pay_time_count;
            TextView payTimeCount = ViewBindings.findChildViewById(rootView, id);
            if (payTimeCount == null) {
                break missingId;
            }

            id = R.id.pay_time_lay;
            LinearLayout payTimeLay = ViewBindings.findChildViewById(rootView, id);
            if (payTimeLay == null) {
                break missingId;
            }

            id = R.id.pay_vip_img;
            ImageView payVipImg = ViewBindings.findChildViewById(rootView, id);
            if (payVipImg == null) {
                break missingId;
            }

            // Reached only when all eighteen views were found, so each local is non-null here.
            return new PayMainFragmentBinding((FrameLayout) rootView, payConfirmBtn, payCouponLay,
                    payCouponText, payDiscountLay, payFeedLayout, payInfo, payInfoName, payInfoPrice,
                    payInfoWait, payIntroducerImg, payListView, payListWait, payPayLay,
                    payPriceDiscount, payPriceFinal, payTimeCount, payTimeLay, payVipImg);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time means a binding is never returned with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
