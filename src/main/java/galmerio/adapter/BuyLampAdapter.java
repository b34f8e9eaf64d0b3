/*
 * Fills a grid-style list whose rows each hold three lamp models shown side by side. For each row,
 * convert looks the row up by its layout position, binds name, image and corner icon for slots one
 * to three, and sets slot visibility from whether the lamp id is null. The commit button and the
 * image of every slot go through bindDetailClick, which opens the lamp detail screen from the
 * stored activity and records an analytics event.
 */
package galmerio.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.util.ImageLoadUtils;

import app.lamp2.AnalyticsHelper;

import java.util.List;

import galmerio.activity.SuperLampDetailActivity;
import galmerio.model.LampModel;

public class BuyLampAdapter extends BaseQuickAdapter<List<LampModel>, BaseViewHolder> {
    /**
     * Context used by bindDetailClick to start the detail screen.
     */
    public Activity activity;

    public BuyLampAdapter(Activity activity, @Nullable List<List<LampModel>> data) {
        super(R.layout.qfmd_buy_lamp_item_new, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, List<LampModel> list) {
        // An adapter with no rows has nothing to look up by position, so binding stops here.
        if (this.getData().size() == 0) {
            return;
        }

        // The row is read from the adapter's own data by layout position; the list argument passed
        // to convert is not used.
        List<LampModel> data = this.getData().get(holder.getLayoutPosition());

        // A null row leaves the recycled holder's views exactly as the last bound row left them.
        if (data == null) {
            return;
        }

        // Each row needs at least three entries: get(2) on a shorter list throws
        // IndexOutOfBoundsException.
        LampModel lampModel1 = data.get(0);
        LampModel lampModel2 = data.get(1);
        LampModel lampModel3 = data.get(2);

        holder.setText(R.id.qfmdBuyLampName1, lampModel1.getName());
        holder.setText(R.id.qfmdBuyLampName2, lampModel2.getName());
        holder.setText(R.id.qfmdBuyLampName3, lampModel3.getName());

        //加载图片
        ImageLoadUtils.INSTANCE.loadImage(lampModel1.getImage(), (ImageView) holder.getView(R.id.qfmdBuyLampImage1));
        ImageLoadUtils.INSTANCE.loadImage(lampModel2.getImage(), (ImageView) holder.getView(R.id.qfmdBuyLampImage2));
        ImageLoadUtils.INSTANCE.loadImage(lampModel3.getImage(), (ImageView) holder.getView(R.id.qfmdBuyLampImage3));

        //角标
        ImageLoadUtils.INSTANCE.loadImage(
                lampModel1.getFlag_icon(), (ImageView) holder.getView(R.id.vIvLampTag1));
        ImageLoadUtils.INSTANCE.loadImage(
                lampModel2.getFlag_icon(), (ImageView) holder.getView(R.id.vIvLampTag2));
        ImageLoadUtils.INSTANCE.loadImage(
                lampModel3.getFlag_icon(), (ImageView) holder.getView(R.id.vIvLampTag3));

        //绑定事件
        bindDetailClick(holder.getView(R.id.qfmdBuyLampCommit1), lampModel1);
        bindDetailClick(holder.getView(R.id.qfmdBuyLampCommit2), lampModel2);
        bindDetailClick(holder.getView(R.id.qfmdBuyLampCommit3), lampModel3);

        //点击灯图标
        bindDetailClick(holder.getView(R.id.qfmdBuyLampImage1), lampModel1);
        bindDetailClick(holder.getView(R.id.qfmdBuyLampImage2), lampModel2);
        bindDetailClick(holder.getView(R.id.qfmdBuyLampImage3), lampModel3);

        // A null lamp id hides the slot with INVISIBLE, which keeps its space, so the other two
        // slots keep their places. Setting VISIBLE in the other branch matters because a recycled
        // holder may still carry INVISIBLE from an earlier row.
        if (lampModel1.getLamp_id() == null) {
            holder.getView(R.id.qfmdBuyLampCommit1).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampImage1).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampName1).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampMask1).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.qfmdBuyLampCommit1).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampImage1).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampName1).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampMask1).setVisibility(View.VISIBLE);
        }

        if (lampModel2.getLamp_id() == null) {
            holder.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampImage2).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampName2).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampMask2).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampImage2).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampName2).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampMask2).setVisibility(View.VISIBLE);
        }

        if (lampModel3.getLamp_id() == null) {
            holder.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampImage3).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampName3).setVisibility(View.INVISIBLE);
            holder.getView(R.id.qfmdBuyLampMask3).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampImage3).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampName3).setVisibility(View.VISIBLE);
            holder.getView(R.id.qfmdBuyLampMask3).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener on the view, so binding a recycled holder points both commit
     * and image at the current row's model.
     */
    public final void bindDetailClick(View commit, final LampModel model) {
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the click happens, so a model without an id never starts the
                // detail screen.
                if (model.getLamp_id() != null) {
                    AnalyticsHelper.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", model.getName());
                    // Only the lamp id is given; the other two arguments are null for a lamp
                    // opened from this list.
                    SuperLampDetailActivity.Companion.startActivity(activity, model.getLamp_id(), null, null);
                }
            }
        });
    }
}
