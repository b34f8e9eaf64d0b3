/*
 * Binds the daily fortune card. Each bind first shows either the result layout or a login prompt,
 * based on the current login state, then attaches both click handlers, and only then reads the
 * model. A tap on the result logs several statistics events and opens the fortune web page; a tap
 * on the prompt opens the login flow. When the model and its today section are present, the score
 * is parsed from a string, and four word lists are each joined with single spaces into their text
 * views.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.base.collect.OperateCollector;
import com.velviria.almanac.base.view.LuckyCircleScoreView;
import com.velviria.almanac.modelnterface.module.almanac.data.QuatatorNewModel;
import com.velviria.almanac.perpetualcalendar.R;

import itemprovider.CaiGodHelper;

import java.util.List;

import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.SafeClickListener;

import analytics.EventTracker;
import stats.AlmanacStats;
import web.WebLauncher;
import login.LoginHelper;

public class FortuneProvider extends CaiGodHelper<QuatatorNewModel, FortuneProvider.OpenAllViewHolder> {


    public FortuneProvider() {
        super(R.layout.alc_calendar_item_fortune);

    }

    /**
     * Puts one space between neighbouring words and none at either end: ["a", "b", "c"] gives "a b
     * c", and a single word comes back alone. Null or empty input gives an empty string, and
     * StringBuilder appends a null element as the text null.
     */
    public final String joinWithSpaces(List<String> words) {
        if (words == null || words.size() <= 0) {
            return "";
        }
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < words.size(); i++) {
            result.append(words.get(i));

            // 在每个词后面添加一个空格，除了最后一个词
            if (i != words.size() - 1) {
                result.append(" ");
            }
        }

        return result.toString();
    }

    public class OpenAllViewHolder extends MMCBaseHolder<QuatatorNewModel> {
        public LuckyCircleScoreView scoreView;

        public TextView zhongText;

        public TextView aiText;

        public TextView caiText;
        public TextView shiText;

        public TextView loginText;
        public View noLoginLayout;
        public View resultLayout;

        public OpenAllViewHolder(View itemView) {
            super(itemView);
            scoreView = findViewById(R.id.almanac_lucky_type_pro);
            zhongText = findViewById(R.id.almanac_lucky_type_zhong);
            aiText = findViewById(R.id.almanac_lucky_type_ai);
            caiText = findViewById(R.id.almanac_lucky_type_cai);
            shiText = findViewById(R.id.almanac_lucky_type_shi);

            loginText = findViewById(R.id.tv_login);
            noLoginLayout = findViewById(R.id.cl_no_login);
            resultLayout = findViewById(R.id.ll_result);
        }

        @Override
        public void setData(QuatatorNewModel quatatorNewModel) {
            // Login state is read on every bind, so a recycled holder picks up any login or logout
            // that happened since its last bind.
            if (LoginHelper.getMsgHandler().isLogin()) {
                resultLayout.setVisibility(View.VISIBLE);
                noLoginLayout.setVisibility(View.GONE);
            } else {
                resultLayout.setVisibility(View.GONE);
                noLoginLayout.setVisibility(View.VISIBLE);

            }
            // Both listeners are set before the null check below, so both layouts stay clickable
            // even when no model has arrived.
            resultLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    EventTracker.onEvent(getContext(), "v583_wll_nl_quatator_click", "万年历首页_运势点击");
                    AlmanacStats.belneTorItemQuatator(getContext(), 4);
                    OperateCollector.get().addOperate(getContext(), "ys2");
                    AlmanacStats.eventDayQuatator(getContext(), "万年历卡片每日运势_详情");
                    AlmanacStats.cardDetailClick(getContext(), "每日运势");
                    // The web page is given the moment of the tap, not a date taken from the
                    // model.
                    WebLauncher.launchWebQuatator("", System.currentTimeMillis());
                }
            });
            noLoginLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    AlmanacStats.belneTorItemQuatator(getContext(), 2);
                    LoginHelper.getMsgHandler().getMsgClick().goOldLogin(getContext());
                }
            });

            // With a null model, the score and text views keep whatever an earlier bind left in
            // them.
            if (quatatorNewModel == null) {
                return;
            }

            if (quatatorNewModel.getToday() != null) {
                // The score string must parse as a float. A null or non-numeric value leaves the
                // score as it was and the bind goes on.
                try {
                    scoreView.setProgress(Float.parseFloat(quatatorNewModel.getToday().getScoreToday()));
                } catch (NumberFormatException | NullPointerException e) {
                    // score is skipped
                }

                // Each of the four lists may be null; joinWithSpaces turns that into empty text,
                // which clears the old value.
                List<String> zhong = quatatorNewModel.getToday().getToday();
                zhongText.setText(joinWithSpaces(zhong));

                List<String> ai = quatatorNewModel.getToday().getEmotion();
                aiText.setText(joinWithSpaces(ai));

                List<String> cai = quatatorNewModel.getToday().getWealth();
                caiText.setText(joinWithSpaces(cai));
                List<String> shi = quatatorNewModel.getToday().getCareer();
                shiText.setText(joinWithSpaces(shi));
            }


        }
    }

    @Override
    public OpenAllViewHolder getHolder(View itemView) {
        return new OpenAllViewHolder(itemView);
    }
}
