/*
 * Shows a RecyclerView list of package options (ShengPinPayPoint), each row with a duration in
 * days and a price layout chosen from the user's state in UserInfoManager. setClickData supplies
 * the list, and getItemCount reads it directly, so the list must be set before the adapter is
 * asked for rows. onBindViewHolder tags each row view with its item, and the single onClick
 * handler reads that tag back, hands the item and its id to the TaoCanClickListener, then redraws
 * every row. Selection lives in each item's isSelected flag, changed by the listener or
 * setSeleted; binding only reads it.
 */
package com.velviria.cangbaoge.adapter;

import userinfo.UserInfoManager;
import com.velviria.almanac.util.alc.AlcCommonUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import java.util.List;

import app.pay2.PayHelper;

/**
 * The adapter is the click listener for every row view it inflates, so one handler serves all rows
 * and tells them apart by the view tag.
 */
public class GoodsChoseTaoCanAdapter extends RecyclerView.Adapter<GoodsChoseTaoCanAdapter.GoodsChoseTaoCanHolder> implements View.OnClickListener {

    /**
     * Set by setClickData, which stores the caller's list itself rather than a copy, so binding
     * and clicks see that list's current contents.
     */
    public List<ShengPinPayPoint> items;
    /**
     * May be null; onClick and setSeleted both check before calling it.
     */
    public TaoCanClickListener<ShengPinPayPoint> itemClickListener;
    /**
     * Used for UserInfoManager lookups, dp-to-pixel conversion and PayHelper price lookups during
     * binding.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public GoodsChoseTaoCanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Redraws all rows without touching the data, for callers that changed item flags themselves.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public GoodsChoseTaoCanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_buy_taocan_select_item_layout, parent, false);
        itemView.setOnClickListener(this);
        return new GoodsChoseTaoCanHolder(itemView);
    }

    /**
     * Looks up each child view once per row view, so rebinding a recycled row costs no further
     * findViewById calls.
     */
    public static class GoodsChoseTaoCanHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout payParent;
        public final ImageView bgImage;

        public final TextView unitText;
        public final TextView daysText;
        public final TextView priceText;
        public final TextView vipPriceText;
        public final ImageView vipIcon1;
        public final ImageView vipIcon2;


        public GoodsChoseTaoCanHolder(View itemView) {
            super(itemView);
            payParent = itemView.findViewById(R.id.vClPayParent);

            bgImage = itemView.findViewById(R.id.ivBg);
            unitText = itemView.findViewById(R.id.tvUnit);
            daysText = itemView.findViewById(R.id.tvDays);
            priceText = itemView.findViewById(R.id.tvPrice);
            vipPriceText = itemView.findViewById(R.id.tvVipPrice);

            vipIcon1 = itemView.findViewById(R.id.ivVip1);
            vipIcon2 = itemView.findViewById(R.id.ivVip2);
        }
    }

    /**
     * setBackgroundTintList, used on the day badge below, exists only from API 21 on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(GoodsChoseTaoCanHolder holder, @SuppressLint("RecyclerView") int position) {
        ShengPinPayPoint item = items.get(position);
        // onClick reads this tag to know which item the tapped row shows.
        holder.itemView.setTag(item);
        int expire_day = item.getExpire_day();
        String pay_priceStr = item.getPay_price();
        // Keeps only the integer part of the price, e.g. "19.90" becomes "19"; a price with no dot
        // is used unchanged. Only the non-GM branch reads the result.
        int pos = pay_priceStr.indexOf(".");
        String pay_price = pay_priceStr;
        if (pos != -1) {
            pay_price = pay_priceStr.substring(0, pos);
        }
        // The selected state lets state-dependent resources on these four views switch, while the
        // day badge gets its tint set directly from one of two colours.
        if (item.isSelected) {
            holder.payParent.setSelected(true);
            holder.bgImage.setSelected(true);
            holder.priceText.setSelected(true);
            holder.unitText.setSelected(true);
            holder.daysText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D33E21")));
        } else {
            holder.payParent.setSelected(false);
            holder.bgImage.setSelected(false);
            holder.priceText.setSelected(false);
            holder.unitText.setSelected(false);
            holder.daysText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#B7B7B7")));
        }

        // In this branch prices come from the pay point list held by UserInfoManager, matched to
        // the row by expire_day, not from the row's own item.
        if (UserInfoManager.getInstance(context.getApplicationContext()).isGm()){
            List<ShengPinPayPoint> mShengPinPayPointList = UserInfoManager.getInstance(context.getApplicationContext()).getmShengPinPayPointList();
            if (mShengPinPayPointList != null && mShengPinPayPointList.size()>0){
                // Every entry whose expire_day matches is applied in turn, so with several matches
                // the last one's values end up on screen.
                for (ShengPinPayPoint bean : mShengPinPayPointList) {
                    if (bean.getExpire_day() == expire_day){
                        String mPayPrice = bean.getPay_price();
                        String days = expire_day+"天";
                        // Non-VIP users: the pay price is the main price next to the day badge;
                        // with no pay price the main text shows the duration instead and the badge
                        // is hidden.
                        if (!UserInfoManager.getInstance(context).isVip()) {
                            if (!TextUtils.isEmpty(mPayPrice)) {
                                holder.daysText.setText(days);
                                holder.priceText.setText(mPayPrice);
                                holder.unitText.setVisibility(View.GONE);
                                holder.daysText.setVisibility(View.VISIBLE);
                            } else {
                                holder.daysText.setVisibility(View.GONE);
                                holder.priceText.setText(days);
                                holder.unitText.setVisibility(View.GONE);
                            }

                            // A VIP price, when present, appears beside vipIcon1; otherwise the
                            // VIP text and both icons are hidden.
                            if (!TextUtils.isEmpty(bean.getVipPrice())) {
                                holder.vipPriceText.setVisibility(View.VISIBLE);
                                holder.vipIcon1.setVisibility(View.VISIBLE);
                                holder.vipIcon2.setVisibility(View.GONE);
                                holder.vipPriceText.setText(bean.getVipPrice());
                            } else {
                                holder.vipPriceText.setVisibility(View.GONE);
                                holder.vipIcon1.setVisibility(View.GONE);
                                holder.vipIcon2.setVisibility(View.GONE);
                            }
                        } else {
                            // VIP users: the pay price moves to vipPriceText and the VIP price
                            // into priceText, so the figure the user pays is the prominent one.
                            if (!TextUtils.isEmpty(mPayPrice)) {
                                holder.daysText.setText(days);
                                holder.vipPriceText.setText(mPayPrice);
                                holder.unitText.setVisibility(View.GONE);
                                holder.daysText.setVisibility(View.VISIBLE);
                            } else {
                                holder.priceText.setText(days);
                                holder.unitText.setVisibility(View.GONE);
                                holder.daysText.setVisibility(View.GONE);
                            }

                            // With a VIP price present the pay price in vipPriceText is struck
                            // through and vipIcon2 marks the VIP figure.
                            if (!TextUtils.isEmpty(bean.getVipPrice())) {
                                holder.priceText.setVisibility(View.VISIBLE);
                                // Strike-through is added to the paint's existing flags.
                                holder.vipPriceText.getPaint().setFlags(holder.vipPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.vipIcon1.setVisibility(View.GONE);
                                holder.vipIcon2.setVisibility(View.VISIBLE);
                                holder.priceText.setText(bean.getVipPrice());
                            } else {
                                holder.priceText.setVisibility(View.GONE);
                                holder.vipIcon1.setVisibility(View.GONE);
                                holder.vipIcon2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }else {
                // No pay point list: only the duration is shown, in priceText. The day badge is
                // INVISIBLE rather than GONE, so it still takes up layout space.
                String days = expire_day+"天";
                holder.priceText.setText(days);
                holder.vipPriceText.setVisibility(View.GONE);
                holder.vipIcon1.setVisibility(View.GONE);
                holder.vipIcon2.setVisibility(View.GONE);
                holder.unitText.setVisibility(View.GONE);
                holder.daysText.setVisibility(View.INVISIBLE);

                // The cast holds because ConstraintLayout children get
                // ConstraintLayout.LayoutParams, which extend MarginLayoutParams.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.daysText.getLayoutParams();
                // 计算-8dp对应的像素值
                int pixels = AlcCommonUtil.dip2px(context,-8.0F);

                // 设置布局参数的上边距
                params.topMargin = pixels;
                holder.daysText.setLayoutParams(params);
            }
        }else {
            // Non-GM path: the badge shows the duration with bold digits and a smaller suffix. For
            // "30天" the length is 3, so characters 0 to 2 ("30") are bold and character 2 to 3
            // (the suffix) is 12dp.
            String days = expire_day+"天";
            // 创建 SpannableString 对象
            SpannableString spannableString = new SpannableString(days);
// 获取文本的长度
            int length = days.length();
// 设置最后一个字符的字体大小为 12dp
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AlcCommonUtil.dip2px(context,12.0F));
            // length - 1 is never negative, because the string always ends in the one-character
            // suffix.
            spannableString.setSpan(sizeSpan, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
// 设置从字符串开始到最后一个字符（不包含最后一个）的字体样式为 StyleSpan，字体样式为加粗
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, 0, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.daysText.setText(spannableString);
            // Unless VIP display is hidden, both the regular and the VIP price are shown, and
            // which one is prominent depends on whether the user is VIP.
            if (!UserInfoManager.getInstance(context).isHideVip()) {
                if (!UserInfoManager.getInstance(context).isVip()) {
                    holder.unitText.setVisibility(View.VISIBLE);
                    holder.priceText.setText(pay_price);
                    holder.vipPriceText.setVisibility(View.VISIBLE);
                    holder.vipIcon1.setVisibility(View.VISIBLE);
                    holder.vipIcon2.setVisibility(View.GONE);

                    // The VIP price comes from PayHelper using PRODUCTID index 0, 1 or 2 for 30,
                    // 90 or 365 days; for any other duration vipPriceText keeps the text it
                    // already had.
                    if (expire_day == 30) {
                        holder.vipPriceText.setText("\uffe5" + PayHelper.getVipPrice(context, PayHelper.PRODUCTID[0]));
                    } else if (expire_day == 90) {
                        holder.vipPriceText.setText("\uffe5" + PayHelper.getVipPrice(context, PayHelper.PRODUCTID[1]));
                    } else if (expire_day == 365) {
                        holder.vipPriceText.setText("\uffe5" + PayHelper.getVipPrice(context, PayHelper.PRODUCTID[2]));
                    }
                } else {
                    // VIP user: the VIP price for the matching duration becomes the main price,
                    // with vipIcon2 beside it.
                    holder.vipIcon1.setVisibility(View.GONE);
                    holder.vipIcon2.setVisibility(View.VISIBLE);
                    holder.unitText.setVisibility(View.VISIBLE);

                    if (expire_day == 30) {
                        holder.priceText.setText(PayHelper.getVipPrice(context, PayHelper.PRODUCTID[0]));
                    } else if (expire_day == 90) {
                        holder.priceText.setText(PayHelper.getVipPrice(context, PayHelper.PRODUCTID[1]));
                    } else if (expire_day == 365) {
                        holder.priceText.setText(PayHelper.getVipPrice(context, PayHelper.PRODUCTID[2]));
                    }
                    holder.vipPriceText.setVisibility(View.VISIBLE);
                    // 创建 SpannableString 对象
                    SpannableString spannableString1 = new SpannableString("\uffe5" + pay_price);

// 设置第一个字符的字体大小为 26
                    AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(26);
                    spannableString1.setSpan(sizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.vipPriceText.setText(spannableString1);
                    holder.vipPriceText.getPaint().setFlags(holder.vipPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                // With VIP display hidden, only the whole-number pay price and its unit are shown,
                // and both VIP icons are hidden.
                holder.unitText.setVisibility(View.VISIBLE);
                holder.priceText.setText(pay_price);
                holder.vipPriceText.setVisibility(View.GONE);
                holder.vipIcon1.setVisibility(View.GONE);
                holder.vipIcon2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener a tap still redraws the list but reports nothing.
        if (itemClickListener != null) {
            // The tag was set in onBindViewHolder, so it is the item currently shown in the tapped
            // row.
            ShengPinPayPoint item = (ShengPinPayPoint) view.getTag();
            itemClickListener.onItemClick(view, item.getId(), item);
        }
        // Redraws every row so that isSelected changes the listener made show up as the selected
        // styling.
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setClickData(List<ShengPinPayPoint> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TaoCanClickListener<ShengPinPayPoint> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * id is the tapped item's getId(), not its position in the list.
     */
    public interface TaoCanClickListener<Model> {
        void onItemClick(View view, int id, Model model);
    }


    /**
     * The argument is a list index, not an item id; an index at or past the end of the list is
     * ignored.
     */
    public void setSeleted(int cbgShengpinPayPostiotn) {
        if (items != null) {
            if (cbgShengpinPayPostiotn < items.size()) {
                ShengPinPayPoint model = items.get(cbgShengpinPayPostiotn);
                // Only this item's flag is set; other items keep whatever selected flags they
                // already have.
                model.setSelected(true);
                if (itemClickListener != null) {
                    // The listener gets a null view here, so implementations must not rely on the
                    // view argument.
                    itemClickListener.onItemClick(null, model.getId(), model);
                }
                notifyDataSetChanged();
            }
        }
    }
}
