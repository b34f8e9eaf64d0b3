/*
 * Binds rows of lamps the user has already placed, each a MyLampModel matched by lamp id to
 * catalog data in lampList. convert works out the whole days left and picks a status text and
 * colours from that count. A lamp with days left is lit with background animations, glow views and
 * seven falling sparks; otherwise it is greyed out. The add-days button opens LampDetailActivity
 * with both the catalog lamp and the placed lamp.
 */
package com.talvavan.galmerio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvavan.galmerio.R;
import com.talvavan.galmerio.activity.LampDetailActivity;
import com.talvavan.galmerio.model.LampModel;
import com.talvavan.galmerio.model.MyLampModel;
import com.talvavan.galmerio.view.ShapeFlowView;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import analytics.datapick.auto.track.TrackAgent;
import lib.lamp.base.widget.ShapeEntity;
import lib.lamp.base.widget.SparkShape;

/**
 *
 * 已安置的我的灯
 *
 */
public class MyLampAdapter extends BaseQuickAdapter<MyLampModel, BaseViewHolder> {

    public Activity activity;
    /**
     * Loaded once in the constructor and shared by every row that shows a lit lamp.
     */
    public Animation backLightAnim1, backLightAnim2;
    /**
     * Catalog lamps that are searched by lamp id for name and image. Every entry needs a non-null
     * lamp id, because equals is called on it.
     */
    public List<LampModel> lampList;

    public MyLampAdapter(Activity activity, @Nullable List<MyLampModel> data, List<LampModel> lampList) {
        super(R.layout.qfmd_my_lamp_item, data);
        this.activity = activity;
        this.lampList = lampList;
        initAnimations();
    }

    public final void initAnimations() {
        backLightAnim1 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back2);
        backLightAnim2 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back4);
    }

    @Override
    public void convert(BaseViewHolder helper, final MyLampModel item) {
        // 设置常规数据
        helper.setText(R.id.qfmdMyLampItemYuanZhu, activity.getString(R.string.md_yuanzhu) + item.getWish_bless());
        // end_time is in seconds and must parse as a long. Days are rounded down: 10 days
        // 5 hours left gives 10, and half a day past the end gives -1, so the lamp counts as
        // extinguished.
        long endTime = Long.parseLong(item.getEnd_time()) * 1000;
        long remainDay = (long) Math.floor((endTime - System.currentTimeMillis()) / (1000.0 * 60 * 60 * 24));

        // With no matching catalog entry both stay empty, so the row shows a blank name and the
        // loader gets an empty url.
        String lampName = "";
        String lampImage = "";
        for (int i = 0; i < lampList.size(); i++) {
            if (lampList.get(i).getLamp_id().equals(item.getLamp_id())) {
                lampName = lampList.get(i).getName();
                lampImage = lampList.get(i).getImage();
                break;
            }
        }

        helper.setText(R.id.qfmdMyLampItemLampName, lampName);
        // 布局部件
        ImageView lampImageView1 = helper.getView(R.id.qfmdMyLampItemLampView);//灯照片
        ImageView backLight1 = helper.getView(R.id.qfmdMyLampBackLight1);//背光布局1
        ImageView backLight2 = helper.getView(R.id.qfmdMyLampBackLight2);//背光布局2
        ImageView xin = helper.getView(R.id.qfmdMyLampXin);//灯心
        ImageView frontLight = helper.getView(R.id.qfmdMyLampFrontLight);//前光
        // More than 7 days gets the tip2 text with three colour spans. From 7 down to 0 gets tip3
        // in one colour, and negative days get tip4.
        if (remainDay > 7) {
            String tip = activity.getString(R.string.qfmd_my_lamp_item_tip2, remainDay);
            int color1 = activity.getResources().getColor(R.color.my_lamp_item_status1);
            int color2 = mContext.getResources().getColor(R.color.my_lamp_item_text);
            //构建SpannableString
            SpannableString text = new SpannableString(tip);
            // The first two characters and the last one take the text colour and the middle takes
            // the status colour, so tip must be at least three characters. For a five-character
            // tip, ranges 0–2 and 4–5 get color2 and range 2–4 gets color1.
            text.setSpan(new ForegroundColorSpan(color2), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new ForegroundColorSpan(color1), 2, tip.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new ForegroundColorSpan(color2), tip.length() - 1, tip.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.qfmdMyLampItemLampStatus, text);
        } else if (remainDay >= 0) {
            // 灯正常显示
            helper.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip3, remainDay));
            helper.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else {
            // 灯灭
            helper.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip4));
            helper.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        }

        ShapeFlowView lizi = helper.getView(R.id.qfmdMyLampLiZi);//粒子
        //点灯中添加动效
        if (remainDay >= 0) {
            // 图标
            ImageLoader.getInstance().loadUrlImage(activity, lampImage, lampImageView1, R.drawable.qifu_lamp_default);
            // 背光布局
            backLight1.startAnimation(backLightAnim1);
            backLight2.startAnimation(backLightAnim2);
            // Visibility is set in both branches because recycled rows switch between lit and
            // extinguished lamps.
            backLight1.setVisibility(View.VISIBLE);
            backLight2.setVisibility(View.VISIBLE);
            // 灯心
            xin.setVisibility(View.VISIBLE);
            frontLight.setVisibility(View.VISIBLE);
            // 天降火星
            List<ShapeEntity> shapes = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                // Seven sparks, each with a random first argument from 0 up to but not including
                // 13. The list is replaced on every bind before start is called.
                shapes.add(new SparkShape(Math.random() * 13, 0.5f, lizi));
            }
            lizi.setShapeEntity(shapes);
            lizi.start();
            lizi.setVisibility(View.VISIBLE);
        } else { //灯已熄灭 不显示动效
            // Passes an empty url with the grey lamp drawable as the default, instead of the
            // catalog image used for lit lamps.
            ImageLoader.getInstance().loadUrlImage(activity, "", lampImageView1, R.drawable.qifu_lamp_hui_default);
            backLight1.setVisibility(View.GONE);
            backLight2.setVisibility(View.GONE);
            lizi.setVisibility(View.GONE);
            xin.setVisibility(View.GONE);
            frontLight.setVisibility(View.GONE);
        }

        // 事件绑定
        helper.getView(R.id.qfmdMyLampItemAddLampDay).setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                // The lookup is repeated at click time against the current lampList. With no match
                // item1 stays null and the lamp extra is null.
                LampModel item1 = null;
                for (int i = 0; i < lampList.size(); i++) {
                    if (lampList.get(i).getLamp_id().equals(item.getLamp_id())) {
                        item1 = lampList.get(i);
                        break;
                    }
                }
                Intent intent = new Intent(activity, LampDetailActivity.class);
                intent.putExtra("lamp", item1);
                // The placed lamp goes along under myLamp, next to the catalog lamp under lamp.
                intent.putExtra("myLamp", item);
                activity.startActivity(intent);
            }
        });
    }
}
