/*
 * Binds rows that each pair two group lamps, slot one and slot two, into a layout with a name,
 * thumbnail and commit button per slot. Slot two is shown only when its pack id is non-empty,
 * while slot one is always bound. The commit button and the thumbnail of each slot call
 * openGroupDetail with that slot's model and log an analytics event. openGroupDetail starts the
 * group detail screen from the stored activity only for a non-empty pack id.
 */
package galmerio.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.util.ImageLoadUtils;

import app.lamp2.AnalyticsHelper;

import java.util.List;

import galmerio.activity.SuperGroupLampDetailActivity;
import galmerio.model.GroupLampList;
import galmerio.model.GroupLampModel;

public class GroupAdapter extends BaseQuickAdapter<GroupLampList, BaseViewHolder> {


    /**
     * Context used by openGroupDetail to start the group detail screen.
     */
    public Activity activity;

    public GroupAdapter(Activity activity, @Nullable List<GroupLampList> data) {
        super(R.layout.qfmd_buy_lamp_item_group2, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, final GroupLampList lampList) {

        // 组合灯数据可能不完整，出现异常时忽略
        try {
            // Slot 2 is bound before slot 1. An exception in slot 2, such as a null group lamp,
            // hides slot 2 and slot 1 is still bound for this row.
            try {
            // TextUtils.isEmpty is true for both null and "", so either one hides the whole
            // slot-two container.
            if (TextUtils.isEmpty(lampList.getGroupLamp2().getPack_id())) {
                holder.setVisible(R.id.vRlLamp2, false);
            } else {
                holder.setVisible(R.id.vRlLamp2, true);
                holder.setText(R.id.qfmdBuyLampName2, lampList.getGroupLamp2().getName());
                ImageLoadUtils.INSTANCE.loadImage(lampList.getGroupLamp2().getLampThumbUrl(),
                        (ImageView) holder.getView(R.id.qfmdBuyLampImage2));
                // Both listeners read getGroupLamp2() again at click time from the captured row,
                // not from a value saved during binding.
                holder.getView(R.id.qfmdBuyLampCommit2).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openGroupDetail(lampList.getGroupLamp2());

                        AnalyticsHelper.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", lampList.getGroupLamp2().getName());
                    }

                });
                holder.getView(R.id.qfmdBuyLampImage2).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openGroupDetail(lampList.getGroupLamp2());

                        AnalyticsHelper.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", lampList.getGroupLamp2().getName());
                    }
                });
            }
            } catch (Exception e) {
                // Hiding the container here keeps a recycled holder from showing the previous
                // row's slot two after a failed bind.
                holder.setVisible(R.id.vRlLamp2, false);
            }

            // Slot one has no visibility toggle. If it fails, the outer catch swallows the
            // exception, and any slot-one views not yet set keep the previous row's content.
            holder.setText(R.id.qfmdBuyLampName1, lampList.getGroupLamp1().getName());

            ImageLoadUtils.INSTANCE.loadImage(lampList.getGroupLamp1().getLampThumbUrl(),
                    (ImageView) holder.getView(R.id.qfmdBuyLampImage1));

            holder.getView(R.id.qfmdBuyLampCommit1).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openGroupDetail(lampList.getGroupLamp1());

                    AnalyticsHelper.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", lampList.getGroupLamp1().getName());
                }

            });
            holder.getView(R.id.qfmdBuyLampImage1).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openGroupDetail(lampList.getGroupLamp1());

                    AnalyticsHelper.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", lampList.getGroupLamp1().getName());
                }

            });
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing for an empty or null pack id, so a click on a slot without one has no effect
     * apart from the analytics event.
     */
    public final void openGroupDetail(GroupLampModel lampModel1) {
        if (!TextUtils.isEmpty(lampModel1.getPack_id())) {
            SuperGroupLampDetailActivity.Companion.startActivity(activity, lampModel1.getPack_id());
        }
    }
}
