/*
 * Binds rows that show up to two grouped lamps side by side. For each filled slot convert sets the
 * name and loads the thumbnail. It also wires the slot's button and image to open
 * GroupLampDetailActivity with that lamp and to log a click event. When the second lamp is null,
 * that slot is cleared and its listeners are removed.
 */
package com.talvavan.galmerio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvavan.galmerio.R;
import com.talvavan.galmerio.activity.GroupLampDetailActivity;
import com.talvavan.galmerio.model.GroupLampList;
import com.talvavan.galmerio.model.GroupLampModel;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import common.base.stat.StatAgent;

import image.loader.ImageLoader;

import java.util.List;

import analytics.datapick.auto.track.TrackAgent;

public class GroupAdapter extends BaseQuickAdapter<GroupLampList, BaseViewHolder> {

    public Activity activity;

    public GroupAdapter(Activity activity, @Nullable List<GroupLampList> data) {
        super(R.layout.qfmd_buy_lamp_item_group2, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final GroupLampList item) {
        // Any exception while binding is swallowed, for example a null first group lamp. The row then
        // keeps whatever was bound before the failure, including stale listeners from a recycled
        // view.
        try {
            // 设置数据
            helper.setText(R.id.qfmdBuyLampName1, item.getGroupLamp1().getName());

            ImageLoader.getInstance().loadUrlImage(activity, item.getGroupLamp1().getLampThumbUrl(), (ImageView) helper.getView(R.id.qfmdBuyLampImage1), 0);

            // 绑定事件
            helper.getView(R.id.qfmdBuyLampCommit1).setOnClickListener(new View.OnClickListener() {
                @Override
                @AutoDataInstrumented
                public void onClick(View v) {
                    TrackAgent.trackViewOnClick(v);
                    // Navigation runs before the stat event, and both read the row's first group
                    // lamp at click time.
                    openLampDetail(item.getGroupLamp1());

                    StatAgent.onEvent(activity,"qfmd_qingdengge_diandeng_click",item.getGroupLamp1().getName());
                }
            });
            helper.getView(R.id.qfmdBuyLampImage1).setOnClickListener(new View.OnClickListener() {
                @Override
                @AutoDataInstrumented
                public void onClick(View v) {
                    TrackAgent.trackViewOnClick(v);
                    openLampDetail(item.getGroupLamp1());

                    StatAgent.onEvent(activity,"qfmd_qingdengge_diandeng_click",item.getGroupLamp1().getName());
                }
            });
            // A row with one lamp clears the second slot's text, image and listeners. This way a
            // recycled view neither shows nor opens a lamp from its earlier row, and the return
            // skips the rest of the binding.
            if (item.getGroupLamp2() == null) {
                helper.setText(R.id.qfmdBuyLampName2, "");
                ((ImageView) helper.getView(R.id.qfmdBuyLampImage2)).setImageDrawable(null);
                helper.getView(R.id.qfmdBuyLampCommit2).setOnClickListener(null);
                helper.getView(R.id.qfmdBuyLampImage2).setOnClickListener(null);
                return;
            }
            helper.setText(R.id.qfmdBuyLampName2, item.getGroupLamp2().getName());
            ImageLoader.getInstance().loadUrlImage(activity, item.getGroupLamp2().getLampThumbUrl(), (ImageView) helper.getView(R.id.qfmdBuyLampImage2), 0);

            helper.getView(R.id.qfmdBuyLampCommit2).setOnClickListener(new View.OnClickListener() {
                @Override
                @AutoDataInstrumented
                public void onClick(View v) {
                    TrackAgent.trackViewOnClick(v);
                    openLampDetail(item.getGroupLamp2());

                    StatAgent.onEvent(activity,"qfmd_qingdengge_diandeng_click",item.getGroupLamp2().getName());
                }
            });
            helper.getView(R.id.qfmdBuyLampImage2).setOnClickListener(new View.OnClickListener() {
                @Override
                @AutoDataInstrumented
                public void onClick(View v) {
                    TrackAgent.trackViewOnClick(v);
                    openLampDetail(item.getGroupLamp2());

                    StatAgent.onEvent(activity,"qfmd_qingdengge_diandeng_click",item.getGroupLamp2().getName());
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * Shared by all four listeners. The lamp travels in the "lamp" extra, so GroupLampModel has to
     * be a type an Intent can carry.
     */
    public final void openLampDetail(GroupLampModel lamp) {
        Intent intent = new Intent(activity, GroupLampDetailActivity.class);
        intent.putExtra("lamp",lamp);

        activity.startActivity(intent);
    }
}
