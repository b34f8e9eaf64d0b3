/*
 * Binds the user's lit lamps, one row per lamp, deriving a remaining-days count from the lamp's
 * end time to choose the status text and its colours. Lamps with zero or more days left get their
 * image, two shared looping back-light animations and a fresh set of particles, while expired
 * lamps show a grey default image with those effects hidden. A row click opens the lamp detail
 * screen. When the global config allows it, a button packs the lamp's fields into a ConsecrateData
 * and passes it to the configured click handler. The constructor loads the animations, which
 * convert needs before any row is bound.
 */
package galmerio.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velviria.almanac.qifu.R;

import app.lamp2.AnalyticsHelper;

import app.sticker.Sticker;
import image.DotParticle;

import java.util.ArrayList;
import java.util.List;

import galmerio.GalmeRioConfig;
import galmerio.activity.SuperLampDetailActivity;
import galmerio.model.ConsecrateData;
import galmerio.model.MyLampModel;

import oms.mmc.centerservice.widget.SuperShapeFlowView;
import oms.mmc.util.ViewClickListener;

import image.ImageLoader2;

public class MyLampAdapter extends BaseQuickAdapter<MyLampModel, BaseViewHolder> {
    public Activity activity;

    /**
     * Holds the same list reference given to the superclass.
     */
    public List<MyLampModel> lamps;
    /**
     * Loaded once in initAnimations and shared by every row, so all lit rows run the same two
     * Animation instances.
     */
    public Animation backLightAnim1;
    public Animation backLightAnim2;


    public MyLampAdapter(Activity activity, @Nullable List<MyLampModel> data) {
        super(R.layout.qfmd_my_lamp_item, data);
        this.activity = activity;
        this.lamps = data;
        // Must run before any bind, since convert starts backLightAnim1 and backLightAnim2 and
        // would pass null otherwise.
        initAnimations();
    }

    @Override
    public void convert(BaseViewHolder holder, final MyLampModel lamp) {

        // The wish text is appended straight after the localized prefix, so a null wish shows as
        // the text "null".
        holder.setText(R.id.qfmdMyLampItemYuanZhu, activity.getString(R.string.md_yuanzhu) + lamp.getWish_bless());

        // end_time holds seconds, so it is scaled to milliseconds before subtracting now, and the
        // result is truncated toward zero into whole days. For example, 10 days and 5 hours ahead
        // gives 10, while 5 hours past the end gives -18,000,000 ms, which truncates to 0. A null
        // or non-numeric end_time makes parseLong throw NumberFormatException, and nothing here
        // catches it.
        long left = (Long.parseLong(lamp.getEnd_time()) * 1000 - System.currentTimeMillis()) / 1000 / 60 / 60 / 24; //相差天数

        String lamp_name = lamp.getLamp_name();
        String image = lamp.getImage();

        //供奉福德信息
        holder.getView(R.id.vTvLampFuNum).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(lamp.getOffering_fude()) && !"0".equals(lamp.getOffering_fude())) {
            holder.getView(R.id.vTvLampFuNum).setVisibility(View.VISIBLE);
            holder.setText(R.id.vTvLampFuNum, mContext.getString(
                    R.string.lj_md_format_gf_qft_fd,
                    lamp.getAdvise_offering(),
                    lamp.getOffering_fude()));
        }

        holder.setText(R.id.qfmdMyLampItemLampName, lamp_name);

        ImageView lampView = (ImageView) holder.getView(R.id.qfmdMyLampItemLampView);
        ImageView qfmdMyLampBackLight1 = (ImageView) holder.getView(R.id.qfmdMyLampBackLight1);
        ImageView qfmdMyLampBackLight2 = (ImageView) holder.getView(R.id.qfmdMyLampBackLight2);
        ImageView qfmdMyLampXin = (ImageView) holder.getView(R.id.qfmdMyLampXin);
        ImageView qfmdMyLampFrontLight = (ImageView) holder.getView(R.id.qfmdMyLampFrontLight);

        // Four status cases: more than 7 days uses the coloured span text, 1 to 7 days uses tip3,
        // exactly 0 uses tip5, and a negative count uses the expired text tip4.
        if (left > 7) {
            String text1 = activity.getString(R.string.qfmd_my_lamp_item_tip2, left);
            int blackColor = activity.getResources().getColor(R.color.my_lamp_item_status1);
            int greyColor = mContext.getResources().getColor(R.color.my_lamp_item_text);
            SpannableString spannable = new SpannableString(text1);
            // 前两个字符和最后一个字符用文字颜色，中间部分用状态颜色
            spannable.setSpan(new ForegroundColorSpan(greyColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(blackColor), 2, text1.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(greyColor), text1.length() - 1, text1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.setText(R.id.qfmdMyLampItemLampStatus, spannable);
        } else if (left > 0) {
            holder.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip3, left));
            holder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else if (left == 0) {
            holder.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip5));
            holder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else {
            holder.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip4));
            holder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        }

        SuperShapeFlowView shapeFlowView = (SuperShapeFlowView) holder.getView(R.id.qfmdMyLampLiZi);

        // Zero counts as still lit here, matching the "left == 0" status case above.
        if (left >= 0) {
            ImageLoader2.getInstance().loadUrlImage(activity, image, lampView, R.drawable.qifu_lamp_default);
            qfmdMyLampBackLight1.startAnimation(backLightAnim1);
            qfmdMyLampBackLight2.startAnimation(backLightAnim2);
            qfmdMyLampBackLight1.setVisibility(View.VISIBLE);
            qfmdMyLampBackLight2.setVisibility(View.VISIBLE);
            qfmdMyLampXin.setVisibility(View.VISIBLE);
            qfmdMyLampFrontLight.setVisibility(View.VISIBLE);
            // 显示光珠
            List<Sticker> shapeEntity = new ArrayList<>();
            // Seven new particles are built on every bind, each given a random value in [0, 13) as
            // its first argument, and replace the view's previous set.
            for (int i = 0; i < 7; i++) {
                DotParticle particle = new DotParticle(Math.random() * 13, 0.5f, shapeFlowView);
                shapeEntity.add(particle);
            }
            shapeFlowView.setShapeEntity(shapeEntity);

            shapeFlowView.start();

            shapeFlowView.setVisibility(View.VISIBLE);
        } else {
            // The empty URL leaves the grey default drawable as what the lamp view ends up showing
            // for an expired lamp.
            ImageLoader2.getInstance().loadUrlImage(activity, "", lampView, R.drawable.qifu_lamp_hui_default);
            qfmdMyLampBackLight1.setVisibility(View.GONE);
            qfmdMyLampBackLight2.setVisibility(View.GONE);
            shapeFlowView.setVisibility(View.GONE);
            qfmdMyLampXin.setVisibility(View.GONE);
            qfmdMyLampFrontLight.setVisibility(View.GONE);
        }

        // The lamp, list and user ids are all passed, unlike the shop adapters, which pass only
        // the lamp id.
        holder.getView(R.id.ly_item).setOnClickListener(new View.OnClickListener() {
            public View clickedView;

            @Override
            public void onClick(View view) {
                this.clickedView = view;
                AnalyticsHelper.onEvent(mContext, "明灯_灯_点灯_添加灯油：v1024_galmerio_tianjiadengyou");

                SuperLampDetailActivity.Companion.startActivity(activity,
                        lamp.getLamp_id(),
                        lamp.getList_id(),
                        lamp.getUser_id()
                );
            }
        });

        //供奉到祈福台按钮
        try {
            // The try block catches failures from the global config or the button setup, prints
            // them, and leaves binding of the remaining views to continue.
            if (GalmeRioConfig.getInstance().isShowQiFuTai()) {
                // In this holder, setGone with true makes the view VISIBLE and with false makes it
                // GONE, so true shows the button.
                holder.setGone(R.id.qfmdMyLampItemGongfeng, true);
                holder.getView(R.id.qfmdMyLampItemGongfeng).setOnClickListener(new ViewClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        AnalyticsHelper.onEvent(activity, "明灯_灯_点灯_供奉到祈福台：V1014_galmerio_gongfeng_click");

                        // The lamp fields are copied into a new ConsecrateData on every click. If
                        // no click handler is configured, the click records the event and does
                        // nothing more.
                        ConsecrateData consecrateData = new ConsecrateData();
                        consecrateData.setListId(lamp.getList_id());
                        consecrateData.setEnd_time(lamp.getEnd_time());
                        consecrateData.setLampId(lamp.getLamp_id());
                        consecrateData.setLampName(lamp.getLamp_name());
                        consecrateData.setLampImage(lamp.getImage());
                        consecrateData.set_limit_offering(lamp.getIs_limit_offering());
                        consecrateData.setFudeNum(lamp.getOffering_fude());
                        consecrateData.setLimit_offering_data(lamp.getLimit_offering_data());
                        if (GalmeRioConfig.getInstance().getMdClickHandler() != null) {
                            GalmeRioConfig.getInstance().getMdClickHandler().clickNewGongFeng(activity, consecrateData);
                        }
                    }
                });
            } else {
                holder.setGone(R.id.qfmdMyLampItemGongfeng, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty case is set explicitly so a recycled row never shows the previous lamp's god
        // name.
        if (TextUtils.isEmpty(lamp.getGod_name())) {
            holder.setText(R.id.qfmdMyLampItemdaxian, "");
        } else {
            holder.setText(R.id.qfmdMyLampItemdaxian, "供奉神像：" + lamp.getGod_name());
        }

    }

    /**
     * Both animations come from the activity's resources, so the activity must be non-null when
     * the adapter is built.
     */
    public final void initAnimations() {
        backLightAnim1 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back2);
        backLightAnim2 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back4);
    }
}
