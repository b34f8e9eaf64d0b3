/*
 * Binds the user's owned ShengPin items to a RecyclerView list, joining each row to its catalogue
 * record from ShengPinDatabase by goods id. setUserData must run first: it drops items with no
 * catalogue record, sorts the rest by expire time and fills shengPinList. setDaXianList then walks
 * that list to build one name per position. onBindViewHolder picks each row's expired or active
 * look from the status string and the expire time, and shows offering controls only to logged-in
 * users when a UserInfoManager flag is on. Taps go to LookAtListener, the UserInfoManager click
 * handler or AddressNavigator's pay screen, and onViewAttachedToWindow starts a particle animation
 * that shares one entity list across all rows.
 */
package com.velviria.cangbaoge.adapter;

import com.velviria.cangbaoge.util.AddressNavigator;
import com.velviria.cangbaoge.util.ChannelUtils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.Sticker;

import image.DotParticle;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.CbgMyGoodsActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import data.store.ShengPinDatabase;

import account.AccountManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import userinfo.UserInfoManager;

import oms.mmc.centerservice.widget.SuperShapeFlowView;
import oms.mmc.util.ViewClickListener;

import image.ImageLoader2;

import analytics.Analytics;

/**
 * setUserData and setDaXianList set the adapter's state, and both call notifyDataSetChanged. Until
 * setUserData runs, shengPinList is null and getItemCount reports zero rows.
 */
public class MyGoodsAdapter extends RecyclerView.Adapter<MyGoodsAdapter.MyGoodsViewHolder> {
    public Activity activity;
    //御守列表
    public List<ShengPin> shengPinList;

    public String accessToken;
    /**
     * 86400 seconds. onBindViewHolder divides the remaining seconds by it with integer division,
     * so partial days are dropped.
     */
    public final long oneDaySeconds = 3600 * 24;
    public LookAtListener lookAtListener;
    public GongQingListener gongQingListener;
    /**
     * Particle entities shared by every row's lightView. startShapeAnimation fills the list once
     * with seven entries and hands that same list to each holder after that.
     */
    public List<Sticker> shapeEntities = new ArrayList<>();

    public interface GongQingListener {
        void onGongQingDaoJiaItemClick(ShengPinBaseInfo goodsInfo);
    }

    public interface LookAtListener {
        void onLookAtItemClick(ShengPinBaseInfo spInfo, ShengPin shengPin);
    }

    public void setOnGongQingDaoJiaListener(GongQingListener gongQingListener) {
        this.gongQingListener = gongQingListener;
    }

    public void setOnLookAtShengPinListener(LookAtListener lookAtListener) {
        this.lookAtListener = lookAtListener;
    }

    /**
     * Caches the row's views once per inflated layout. Holders are reused across positions, so
     * onBindViewHolder must reset every view it toggles.
     */
    public class MyGoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView goodsImg;
        public TextView goodsName;
        public SuperShapeFlowView lightView;
        public TextView yuanzhuName;
        public Button lookAtBtn;
        public Button daoJiaBtn;
        public Button gongFengBtn;
        public TextView gongFengIntro;
        public Button reBuyBtn;
        public TextView outTimeTv;
        public Button newBuyBtn;

        public TextView yuanzhuDaXian;


        public MyGoodsViewHolder(View view) {
            super(view);
            goodsImg = view.findViewById(R.id.cbg_item_goods_img);
            goodsName = view.findViewById(R.id.cbg_item_good_name);
            lightView = view.findViewById(R.id.cbg_item_lightview);

            yuanzhuName = view.findViewById(R.id.cbg_goods_yuanzhu_name);
            lookAtBtn = (Button) view.findViewById(R.id.cbg_mygoods_lookat_btn);
            daoJiaBtn = (Button) view.findViewById(R.id.cbg_mygoods_daojia_btn);
            gongFengBtn = (Button) view.findViewById(R.id.cbg_mygoods_gongfeng_btn);
            gongFengIntro = (TextView) view.findViewById(R.id.cbg_goods_gongfeng_intro_tv);
            reBuyBtn = (Button) view.findViewById(R.id.cbg_mygoods_rebuy_btn);
            newBuyBtn = view.findViewById(R.id.cbg_mygoods_newbuy_btn);
            outTimeTv = (TextView) view.findViewById(R.id.cbg_mygoods_outtime_tv);
            yuanzhuDaXian = (TextView) view.findViewById(R.id.cbg_goods_yuanzhu_daxian);
        }
    }

    /**
     * The look-at button and the whole row both go through this, so either tap reports the same
     * catalogue record and owned item. lookAtListener is called without a null check, so
     * setOnLookAtShengPinListener must run before any row can be tapped.
     */
    public final void bindItemClick(View view, ShengPinBaseInfo baseInfo, final ShengPin shengPin) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookAtListener.onLookAtItemClick(baseInfo, shengPin);
            }
        });
    }

    public MyGoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessors let the anonymous click listeners in onBindViewHolder reach the adapter's
     * activity and listener.
     */
    public static Activity getActivity(MyGoodsAdapter adapter) {
        return adapter.activity;
    }

    public static LookAtListener getLookAtListener(MyGoodsAdapter adapter) {
        return adapter.lookAtListener;
    }

    //普通供奉虚线框动画
    public final void startShapeAnimation(MyGoodsViewHolder holder) {
        // Only the status string is checked here. A row drawn as expired only because its expire
        // time has passed still starts the animation on the lightView that showExpired hid.
        if (shengPinList.get(holder.getAdapterPosition()).getUser_goods_status().equals("expired")) {
            return;
        }

        // Entities are built on the first call only, each with a random value in [0, 15) and the
        // lightView of the first holder animated. Later holders reuse them.
        if (shapeEntities.size() < 1) {
            for (int i = 0; i < 7; i++) {
                DotParticle entity = new DotParticle(Math.random() * 15, 0.3f, holder.lightView);
                shapeEntities.add(entity);
            }
        }

        holder.lightView.setShapeEntity(shapeEntities);
        holder.lightView.start();
    }

    /**
     * 物品过期，界面上的显示
     */
    public final void showExpired(MyGoodsViewHolder holder) {
        // This is the only place in the adapter that makes newBuyBtn visible. The offering branch
        // in onBindViewHolder relies on that to tell expired rows apart.
        holder.outTimeTv.setVisibility(View.VISIBLE);
        holder.lightView.setVisibility(View.GONE);
        holder.lookAtBtn.setVisibility(View.GONE);
        holder.gongFengBtn.setVisibility(View.GONE);
        holder.outTimeTv.setText("已过期");
        holder.reBuyBtn.setVisibility(View.VISIBLE);
        holder.newBuyBtn.setVisibility(View.VISIBLE);
        holder.outTimeTv.setTextColor(Color.parseColor("#FF4F3B"));
        holder.goodsImg.setColorFilter(Color.parseColor("#66000000"));
    }

    @Override
    public void onBindViewHolder(@NonNull MyGoodsAdapter.MyGoodsViewHolder holder, int i) {
        // These three views start hidden on every bind because a recycled holder may still show
        // them from an expired row. Only showExpired and the offering branch turn them back on.
        holder.reBuyBtn.setVisibility(View.GONE);
        holder.newBuyBtn.setVisibility(View.GONE);
        holder.gongFengIntro.setVisibility(View.GONE);
        final ShengPin shenPin = shengPinList.get(i);
        int goodsId = shenPin.getGoods_id();
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        // The catalogue lookup may return null. The name and the active image then fall back to
        // empty strings, and both buy buttons do nothing when tapped.
        final ShengPinBaseInfo wp = ShengPinDatabase.getInstance(activity).findShengPinByGoodsId(goodsId);
        holder.itemView.setTag(shenPin);
        holder.lightView.setVisibility(View.VISIBLE);
        String distinctImgUrl = "";
        String thumpImgUrl = "";
        if (wp != null) {
            distinctImgUrl = wp.getGoods_expire_pic();
            thumpImgUrl = wp.getGoods_thump_pic();
        }

        // A null or empty wish name clears the text, so a reused holder does not show the previous
        // row's name.
        if (shenPin.getWish_name() != null && !shenPin.getWish_name().equals("")) {
            holder.yuanzhuName.setText(String.format(activity.getString(R.string.cbg_mygoods_yuanzhu_name), String.valueOf(shenPin.getWish_name())));
        } else {
            holder.yuanzhuName.setText("");
        }

        long expireTime = shenPin.getExpire_time();
        Calendar cal = Calendar.getInstance();
        // Expire times are compared in epoch seconds, hence the division of the millisecond clock.
        long nowTimeSeconds = System.currentTimeMillis() / 1000;
        // A row gets the expired look in two ways: the status is "expired", or the status is
        // anything else but the expire time is now or already past. Expired rows prefer the
        // distinct picture and fall back to the expire picture read above.
        if (shenPin.getUser_goods_status().equals("expired")) {
            //显示为已过期
            distinctImgUrl = !TextUtils.isEmpty(wp.getGoods_distinct_pic()) ? wp.getGoods_distinct_pic() : distinctImgUrl;
            imageLoader.loadUrlImage(activity, distinctImgUrl, holder.goodsImg, R.drawable.cbg_sp_list_default);
            showExpired(holder);
        } else {
            // Example: an expire time 200000 seconds ahead of now shows 200000 / 86400 = 2 days.
            // With 86399 seconds left the row shows 0 days but still counts as active.
            long surplusSeconds = expireTime - nowTimeSeconds;
            if (surplusSeconds > 0) {
                holder.outTimeTv.setVisibility(View.VISIBLE);
                holder.outTimeTv.setText(String.format(activity.getString(R.string.cbg_expire_time_surplus), String.valueOf(surplusSeconds / oneDaySeconds)));
                holder.outTimeTv.setTextColor(Color.parseColor("#e6c994"));
                holder.lightView.setVisibility(View.VISIBLE);
                holder.lookAtBtn.setVisibility(View.VISIBLE);
                if (wp != null) {
                    //显示为有效商品
                    thumpImgUrl = wp.getGoods_thump_pic();
                }
                // Clears the dimming filter that showExpired may have left on a recycled image
                // view.
                holder.goodsImg.setColorFilter(Color.parseColor("#00000000"));
                imageLoader.loadUrlImage(activity, thumpImgUrl, holder.goodsImg, R.drawable.cbg_sp_list_default);
            } else {
                //显示为已过期
                distinctImgUrl = !TextUtils.isEmpty(wp.getGoods_distinct_pic()) ? wp.getGoods_distinct_pic() : distinctImgUrl;
                imageLoader.loadUrlImage(activity, distinctImgUrl, holder.goodsImg, R.drawable.cbg_sp_list_default);
                showExpired(holder);
            }
        }
        String goodsName = wp != null ? wp.getGoods_name() : "";
        holder.goodsName.setText(goodsName);
        bindItemClick(holder.lookAtBtn, wp, shenPin);
        bindItemClick(holder.itemView, wp, shenPin);


        // Offering controls need one of the two UserInfoManager flags plus a login through either
        // AccountManager or UserInfoManager.
        if (UserInfoManager.IS_QIFUTAI || UserInfoManager.IS_NATIVE_QIFUTAI) {
            //启用祈福台功能, 判断物品是否越期，已过期物品没有供奉功能
            boolean is_user_login = AccountManager.getMsgHandler().isLogin() || UserInfoManager.getInstance(activity).isLogin();
            if (is_user_login) {
                // Expired rows have newBuyBtn visible from showExpired, so this check keeps the
                // offering button hidden for them. The label depends on whether is_offering
                // contains "true".
                if (holder.newBuyBtn.getVisibility() != View.VISIBLE) {
                    holder.gongFengBtn.setVisibility(View.VISIBLE);
                    holder.gongFengIntro.setVisibility(View.VISIBLE);
                    if (shenPin.getIs_offering().contains("true")) {
                        holder.gongFengBtn.setText("切换供奉");
                    } else {
                        holder.gongFengBtn.setText("供奉至祈福台");
                    }
                    if (!TextUtils.isEmpty(shenPin.getGod_name())) {
                        holder.yuanzhuDaXian.setText("供奉神像：" + shenPin.getGod_name());
                    } else {
                        holder.yuanzhuDaXian.setText("");
                    }

                    final ShengPinBaseInfo baseInfo = wp;
                    holder.gongFengBtn.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // Logs a click event, then passes the owned item and its catalogue
                            // record to UserInfoManager's click handler. Nothing happens when the
                            // catalogue record is null.
                            if (shenPin != null && baseInfo != null) {
                                Analytics.onEvent(getActivity(MyGoodsAdapter.this), "V1014_cangbaoge_gongfeng_click");
                                UserInfoManager.getInstance(getActivity(MyGoodsAdapter.this)).getIxroDorGeClick().gongFengQifutai(getActivity(MyGoodsAdapter.this), shenPin, baseInfo);
                            }
                        }
                    });
                }
            } else {
                holder.gongFengBtn.setVisibility(View.GONE);
                // Names from setDaXianList are used only when that list lines up one-to-one with
                // shengPinList, so position i indexes both. If setUserData later changes the
                // count, the names are skipped until setDaXianList runs again.
                if (daXianNames != null && daXianNames.size() == shengPinList.size()) {
                    if (TextUtils.isEmpty(daXianNames.get(i))) {
                        holder.yuanzhuDaXian.setText("");
                    } else {
                        holder.yuanzhuDaXian.setText("供奉神像：" + daXianNames.get(i));
                    }
                }
            }
        } else {
            holder.gongFengBtn.setVisibility(View.GONE);
            if (daXianNames != null && daXianNames.size() == shengPinList.size()) {
                if (TextUtils.isEmpty(daXianNames.get(i))) {
                    holder.yuanzhuDaXian.setText("");
                } else {
                    holder.yuanzhuDaXian.setText("供奉神像：" + daXianNames.get(i));
                }
            }
        }


        // Both buy buttons open the same pay screen and differ only in the mode string passed to
        // AddressNavigator.
        holder.reBuyBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (wp == null) {
                    return;
                }
                AddressNavigator.goToShengPinDetailPay((Activity) v.getContext(), wp, shenPin, "pay_re_buy");
            }
        });

        holder.newBuyBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (wp == null) {
                    return;
                }
                AddressNavigator.goToShengPinDetailPay((Activity) v.getContext(), wp, shenPin, "pay_new_buy");
            }
        });
    }


    public List<String> daXianNames;

    /**
     * Builds one name per owned item in shengPinList order by matching user_goods_id, as a string,
     * against each item's list id. If several items match, the last one wins; if none match, the
     * name is an empty string. It walks shengPinList, so it must run after setUserData.
     */
    public void setDaXianList(List<CbgMyGoodsActivity.DaxianItem> daXianNames) {
        List<String> nameList = new ArrayList<>();
        for (ShengPin shengPin : shengPinList) {
            String tempName = "";
            for (CbgMyGoodsActivity.DaxianItem item : daXianNames) {
                if (String.valueOf(shengPin.getUser_goods_id()).equals(item.getListId())) {
                    tempName = item.getName();
                }
            }
            nameList.add(tempName);
        }
        this.daXianNames = nameList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shengPinList == null ? 0 : shengPinList.size();
    }

    @NonNull
    @Override
    public MyGoodsAdapter.MyGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cbg_mygoods_rv_item_layout, viewGroup, false);
        MyGoodsViewHolder holder = new MyGoodsViewHolder(view);
        return holder;
    }


    /**
     * Filters the caller's list in place: items with no catalogue record are removed, then the
     * rest are sorted with the latest expire time first. Example: for expire times 300 and 500,
     * compare(300, 500) returns 500 - 300 = 200, which is positive, so 500 is placed first.
     */
    public void setUserData(List<ShengPin> userData) {
        this.shengPinList = userData;
        accessToken = ChannelUtils.getAccessToken(activity);

        if (shengPinList != null) {
            // Unmatched items are collected first and removed after the loop, because removing
            // from the list inside the for-each loop would throw ConcurrentModificationException.
            List<ShengPin> errorSpList = new ArrayList<>();
            //移除本地数据库中查不到的物品
            for (ShengPin data : shengPinList) {
                if (ShengPinDatabase.getInstance(activity).findShengPinByGoodsId(data.getGoods_id()) == null) {
                    errorSpList.add(data);
                }
            }
            shengPinList.removeAll(errorSpList);
            Collections.sort(shengPinList, new Comparator<ShengPin>() {
                @Override
                public int compare(ShengPin o1, ShengPin o2) {
                    return (int) (o2.getExpire_time() - o1.getExpire_time());
                }
            });
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyGoodsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        startShapeAnimation(holder);
    }
}
