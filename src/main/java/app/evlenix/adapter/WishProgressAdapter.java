/*
 * Binds each UserGod record of the prayer progress list: start date, continued and total day
 * texts, a progress bar, hearts, a lotus image chosen by getLotusImage, and a button that either
 * opens the wish view or starts making a wish. Values computed during binding are held in final
 * locals that the row's click listeners read later, so the lotus dialog shows the state from the
 * last bind. Tapping the god image opens BuddhaActivity and closes the hosting
 * QifuProgressActivity. The make-wish path is handed to the WishUnfinishedFragment passed to the
 * constructor.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mmc.fortunetelling.pray.qifutai.activity.BuddhaActivity;
import mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity;
import mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.fragment.WishUnfinishedFragment;
import mmc.fortunetelling.pray.qifutai.util.DateUtils;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;

import dialogs.LotusDialog;

import ui.adapter.CommonAdapter;

import app.ui.adapter.ViewHolder;

import image.ImageLoader2;

/**
 * 许愿进度
 */
public class WishProgressAdapter extends CommonAdapter<UserGod> {
    /**
     * The same object as context, cast in the constructor; a context that is not a
     * QifuProgressActivity throws ClassCastException there.
     */
    public QifuProgressActivity activity;
    /**
     * Built once from the qifu_date_format resource with Locale.CHINA and reused for every row's
     * start date.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Receives gotoMakeWish when a row's wish has not been made yet.
     */
    public WishUnfinishedFragment unfinishedFragment;

    public WishProgressAdapter(Context context, int res, WishUnfinishedFragment mWishFragment) {
        super(context, res);
        this.context = context;
        activity = (QifuProgressActivity) context;
        dateFormat = new SimpleDateFormat(context.getString(R.string.qifu_date_format), Locale.CHINA);
        this.unfinishedFragment = mWishFragment;
    }

    @Override
    public void convert(final ViewHolder holder, final UserGod userGod) {
        try {
            int day = userGod.getContinue_days();
            final int totalDays = userGod.getTotal_days();
            // Create and update times are in seconds and are multiplied by 1000 for Date.
            String kaijiang = dateFormat.format(new Date(userGod.getCreate_time() * 1000));
            final String progressTxt = context.getString(R.string.qifu_need_day_pray_finish, day);
            final String totalDay = context.getString(R.string.qifu_wish_text5, totalDays);

            // If no God matches the id, god.getUrl() throws, the catch prints the error and the
            // row stays partly bound.
            God god = GodDataStore.queryGodById(userGod.getGodid());
            // An is_init of 0 marks a record whose wish is already made; this flag picks both the
            // button text and what the button does.
            final boolean isAlreadyWish = userGod.getIs_init() == 0;

            ImageLoader2.getInstance().displayGodImage(activity, god.getUrl(),
                    (ImageView) holder.getView(R.id.qifu_item_image),
                    QifutaiConstants.getGodRid(context, god.getId()), null);
            holder.setText(R.id.qifu_item_text1, kaijiang);
            holder.setText(R.id.qifu_item_text4, totalDay);
            holder.setText(R.id.qifu_item_text3, progressTxt);
            // The bar receives totalDays, while the text beside it reports continue_days.
            holder.setProgress(R.id.qifu_progress, totalDays);
            holder.setText(R.id.qifu_wish_layout,
                    activity.getString(isAlreadyWish ? R.string.qifu_go_backwish_text : R.string.qifu_go_makewish_text));
            holder.setText(R.id.qifu_item_hreats, userGod.getHearts() + "");

            long lastLotusTime = userGod.getUpdate_time();//获取最后修改时间
            final String lastLotusDate = DateUtils.dateToStr(new Date(lastLotusTime * 1000));
            // getTwoDay's string result, the day gap between today and the last update, is parsed
            // to int; a non-numeric result throws NumberFormatException, which the catch absorbs.
            final int dayDiff = Integer.valueOf(DateUtils.getTwoDay(DateUtils.getYYYYMMDate(), lastLotusDate));//获取时间差
            // The done mark appears only when the last update falls on today's date.
            if (DateUtils.isToday(lastLotusDate)) {
                holder.setVisible(R.id.qifu_lotus_done, true);
            } else {
                holder.setVisible(R.id.qifu_lotus_done, false);
            }

            // The dialog shows totalDays and the same lotus image as the row, computed from the
            // values captured at bind time rather than read again on tap.
            holder.setOnClickListener(R.id.qifu_lotus_image, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    final LotusDialog dialog = new LotusDialog(context, R.style.qifu_xian_dialog);
                    dialog.setContentView(R.layout.lingji_qifu_lotus_dialog);
                    String days = totalDays + "";
                    TextView tv_lotus_text = (TextView) dialog.findViewById(R.id.lingji_qifutai_lotus_tv1);
                    Button btn_lotus = (Button) dialog.findViewById(R.id.lingji_qifutai_lotus_btn);
                    ImageView iv_lotus = (ImageView) dialog.findViewById(R.id.lingji_qifutai_lotus_iv);
                    tv_lotus_text.setText(days);
                    iv_lotus.setImageResource(getLotusImage(totalDays, dayDiff, lastLotusDate));
                    btn_lotus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });

            holder.setOnClickListener(R.id.qifu_item_image, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "1###godid": the altar opens at this god's page (as gotoQiFuTai's type 9)
                    BuddhaActivity.Companion.startActivity(activity, "1###" + userGod.getGodid());
                    activity.finish();
                }
            });

            holder.setOnClickListener(R.id.qifu_wish_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra carries the user god record id, not the god id; the make-wish path
                    // passes both ids to the fragment.
                    if (isAlreadyWish) {
                        EventTagUtil.onEvent("我的祈福_查看愿望：v1024_myqifu_chakanyuanwang");

                        Intent intent = new Intent(context, WishProgressActivity.class);
                        intent.putExtra("usergodId", userGod.getId());
                        context.startActivity(intent);
                    } else {
                        unfinishedFragment.gotoMakeWish(userGod.getGodid(), userGod.getId());
                        EventTagUtil.onEvent("我的祈福_前往许愿：v1024_myqifu_xuyuan_enter");
                    }
                }
            });
            // Set last, so an exception earlier in convert leaves the row's lotus image as it was.
            holder.setImageResource(R.id.qifu_lotus_image, getLotusImage(totalDays, dayDiff, lastLotusDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据祈福天数和时间差获取lotus图片
     */
    public final int getLotusImage(int days, int dayDiff, String lastLotusDate) {
        // Total days pick a growth stage: 1–6 gives lotus_1, 7–9 lotus_2, 10–13 lotus_3, and then
        // 14–20, 21–27, 28–34, 35–41 and 42–48 give lotus_4 to lotus_8. Zero or negative gives
        // lotus_0. For example, 30 days falls in 28–34 and returns lotus_6. dayDiff and
        // lastLotusDate are read only from 49 days on.
        int resImageId = 0;
        // From 49 days on, the image follows the time since the last update: today, or a gap of at
        // most 3 days (negative included), gives lotus_9, 4 to 6 days gives lotus_10 and more than
        // 6 gives lotus_11. For example, 60 days with dayDiff 5 returns lotus_10.
        if (days >= 49) {
            if (DateUtils.isToday(lastLotusDate)) {// 供奉过了
                resImageId = R.drawable.lingji_qifutai_lotus_9;
            } else {
                if (dayDiff > 3 && dayDiff <= 6) {
                    resImageId = R.drawable.lingji_qifutai_lotus_10;
                } else if (dayDiff > 6) {
                    resImageId = R.drawable.lingji_qifutai_lotus_11;
                } else {
                    resImageId = R.drawable.lingji_qifutai_lotus_9;
                }
            }
        } else if (days >= 1 && days < 7) {
            resImageId = R.drawable.lingji_qifutai_lotus_1;
        } else if (days >= 7 && days < 10) {
            resImageId = R.drawable.lingji_qifutai_lotus_2;
        } else if (days >= 10 && days < 14) {
            resImageId = R.drawable.lingji_qifutai_lotus_3;
        } else if (days >= 14 && days < 21) {
            resImageId = R.drawable.lingji_qifutai_lotus_4;
        } else if (days >= 21 && days < 28) {
            resImageId = R.drawable.lingji_qifutai_lotus_5;
        } else if (days >= 28 && days < 35) {
            resImageId = R.drawable.lingji_qifutai_lotus_6;
        } else if (days >= 35 && days < 42) {
            resImageId = R.drawable.lingji_qifutai_lotus_7;
        } else if (days >= 42 && days < 49) {
            resImageId = R.drawable.lingji_qifutai_lotus_8;
        } else {
            resImageId = R.drawable.lingji_qifutai_lotus_0;
        }
        return resImageId;
    }
}
