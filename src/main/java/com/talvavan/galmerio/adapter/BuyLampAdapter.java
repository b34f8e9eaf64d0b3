/*
 * Binds rows of a buy-lamp grid where each row is a list of three LampModel slots. convert reads
 * the row's list by layout position and fills the name, image and flag badge for each slot. It
 * hides any slot whose lamp id is null. Tapping a slot's button or image opens LampDetailActivity
 * with that lamp and logs a click event, while placeholder slots ignore taps.
 */
package com.talvavan.galmerio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvavan.galmerio.R;
import com.talvavan.galmerio.activity.LampDetailActivity;
import com.talvavan.galmerio.model.LampModel;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import image.loader.ImageLoader;

import java.util.List;

import analytics.datapick.auto.track.TrackAgent;

public class BuyLampAdapter extends BaseQuickAdapter<List<LampModel>, BaseViewHolder> {

    /**
     * Used as the context for image loading and for starting the detail screen.
     */
    public Activity activity;

    public BuyLampAdapter(Activity activity, @Nullable List<List<LampModel>> data) {
        super(R.layout.qfmd_buy_lamp_item_new, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, List<LampModel> itemList) {
        // The passed list is replaced by the entry at the holder's layout position, so binding
        // follows getData() rather than the argument.
        if(getData().size()==0){
            return;
        }
        itemList = getData().get(helper.getLayoutPosition());
        if(itemList==null){
            return;
        }

        // 设置数据
        LampModel item1 = itemList.get(0);
        // These reads need at least three entries in every row list, and a shorter list throws
        // here. Entries with a null lamp id are allowed and are hidden further down.
        LampModel item2 = itemList.get(1);
        LampModel item3 = itemList.get(2);
        helper.setText(R.id.qfmdBuyLampName1, item1.getName());
        helper.setText(R.id.qfmdBuyLampName2, item2.getName());
        helper.setText(R.id.qfmdBuyLampName3, item3.getName());

        ImageLoader.getInstance().loadUrlImage(activity, item1.getImage(), (ImageView) helper.getView(R.id.qfmdBuyLampImage1), R.drawable.qifu_lamp_default);
        ImageLoader.getInstance().loadUrlImage(activity, item2.getImage(), (ImageView) helper.getView(R.id.qfmdBuyLampImage2), R.drawable.qifu_lamp_default);
        ImageLoader.getInstance().loadUrlImage(activity, item3.getImage(), (ImageView) helper.getView(R.id.qfmdBuyLampImage3), R.drawable.qifu_lamp_default);

        // 设置flag
        setFlagMask(item1, (TextView) helper.getView(R.id.qfmdBuyLampMask1));
        // Badges are set before the visibility step, so an empty slot's badge is hidden afterwards
        // whatever its flag.
        setFlagMask(item2, (TextView) helper.getView(R.id.qfmdBuyLampMask2));
        setFlagMask(item3, (TextView) helper.getView(R.id.qfmdBuyLampMask3));

        // 事件绑定
        setLampClickListener(helper.getView(R.id.qfmdBuyLampCommit1), item1);
        setLampClickListener(helper.getView(R.id.qfmdBuyLampCommit2), item2);
        setLampClickListener(helper.getView(R.id.qfmdBuyLampCommit3), item3);
        // A slot's button and image get the same listener, so either one opens that lamp.
        setLampClickListener(helper.getView(R.id.qfmdBuyLampImage1), item1);
        setLampClickListener(helper.getView(R.id.qfmdBuyLampImage2), item2);
        setLampClickListener(helper.getView(R.id.qfmdBuyLampImage3), item3);

        // 没有数据的 隐藏布局
        if (item1.getLamp_id() == null) {
            // An empty slot hides all four views, including the badge. INVISIBLE keeps the slot's
            // space, so the other two slots stay in place.
            helper.getView(R.id.qfmdBuyLampCommit1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampImage1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampName1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampMask1).setVisibility(View.INVISIBLE);
        } else {
            // A filled slot shows three views again, because a recycled row may have hidden them.
            // The badge keeps the visibility that setFlagMask chose.
            helper.getView(R.id.qfmdBuyLampCommit1).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampImage1).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampName1).setVisibility(View.VISIBLE);
        }
        if (item2.getLamp_id() == null) {
            helper.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampImage2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampName2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampMask2).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampImage2).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampName2).setVisibility(View.VISIBLE);
        }
        if (item3.getLamp_id() == null) {
            helper.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampImage3).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampName3).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampMask3).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampImage3).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampName3).setVisibility(View.VISIBLE);
        }
    }

    public final void setLampClickListener(View contentView, final LampModel item) {
        final LampModel lampModel = item;
        final View clickView = contentView;
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                // 统计点灯
                if (lampModel.getLamp_id() != null) {
                    MobclickAgent.onEvent(clickView.getContext(),"qfmd_qingdengge_diandeng_click",lampModel.getName());
                    Intent intent = new Intent(activity, LampDetailActivity.class);
                    intent.putExtra("lamp", item);
                    activity.startActivity(intent);
                }
            }
        });
    }

    public final void setFlagMask(LampModel item, TextView view) {
        // Flag 0 removes the badge with GONE, and flags 1, 2 and 3 each pick a label. Any other
        // non-zero flag shows the badge with whatever text it held before.
        if (item.getFlag() != 0) {
            view.setVisibility(View.VISIBLE);
            if (item.getFlag() == 1) {
                view.setText(R.string.qfmd_buy_lamp_item_mask1);
            } else if (item.getFlag() == 2) {
                view.setText(R.string.qfmd_buy_lamp_item_mask2);
            } else if (item.getFlag() == 3) {
                view.setText(R.string.qfmd_buy_lamp_item_mask3);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
