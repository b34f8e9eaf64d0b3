/*
 * Drives a daily sign-in card: it shows a sign-in activity's progress as a row of steps, records
 * one sign per day, and offers a prize claim once every step is signed. onCreat binds the views
 * and button handlers, then restores the activity from the cache and calls updateViewState.
 * updateViewState checks the time window; inside it, bindSteps redraws the steps, and outside it,
 * fetchSignActivity loads a newer activity. sign and onActivityResult change signActivity, write
 * it back to the same cache key, and redraw. All network calls are tagged with the activity's
 * class so onDestory can cancel them together.
 */
package daily.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.daily.R;
import com.velviria.almanac.daily.bean.SignActivityBean;
import com.velviria.almanac.daily.bean.SignStepBean;
import com.velviria.almanac.daily.bean.StepBean;
import com.velviria.almanac.daily.view.HorizontalStepsViewIndicator;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.GsonUtils;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import animation.AnimationListener;

import almanac.cache.CacheHelper;

import almanac.appext.EventTracker;

import app.almanac.util.DateUtils;

import app.navigation.AppLauncher;

import app.mission.UserPageLauncher;

import daily.huangli.DailyRepository;

import keyvalue.KeyValueRecord;

import callback.DailyDataCallback;
import request.RequestManager2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DailySignCard {

    /**
     * Cache key under which the whole SignActivityBean is stored as JSON, so progress survives
     * restarts.
     */
    public static final String SIGN_ACTIVITY = "sign_activity";

    public HorizontalStepsViewIndicator stepIndicator;
    public TextView moreText;
    /**
     * Shared state for every method and click handler; it is set to null while a replacement is
     * being fetched.
     */
    public SignActivityBean signActivity;
    /**
     * Re-entry guard for sign, set before the server-time request and cleared in its onFinish, so
     * repeated taps start at most one request.
     */
    public boolean signing = false;
    public AnimationListener animator;
    public TextView timeText;
    public TextView successText;
    public TextView showEndText;

    public View panel1;
    public View panel2;
    public View panel3;

    public final void updateViewState(Activity activity) {
        // Activity times are compared in seconds, so milliseconds are divided down.
        long now = System.currentTimeMillis() / 1000;
        long endTime = signActivity.getEndTime();
        // A finished but unclaimed activity stays visible until showEndTime instead of endTime,
        // which leaves time to claim the prize.
        if (signActivity.isFinish() && !signActivity.isReceived()) {
            endTime = signActivity.getShowEndTime();
        }

        if (now < signActivity.getStartTime() || now >= endTime) {
            //活动不可显示
            panel1.setVisibility(View.INVISIBLE);
            panel2.setVisibility(View.INVISIBLE);
            panel3.setVisibility(View.VISIBLE);
            //再次拉去
            String id = signActivity.getId();
            signActivity = null;
            fetchSignActivity(activity, id);
        } else {
            //活动可显示
            panel1.setVisibility(View.VISIBLE);
            panel2.setVisibility(View.INVISIBLE);
            panel3.setVisibility(View.INVISIBLE);
            bindSteps(activity, false);
        }
    }

    /**
     * The server's prize status decides the local state: 0 keeps defaults, 1 marks the activity
     * finished with signIndex on the last step, and 2 also marks it received. For example,
     * signTotal 7 and prizeStatus 1 give signIndex 6, finish true, and seven steps with isSign
     * true. A new bean resets any local sign progress.
     */
    public final void fetchSignActivity(Activity activity, String lastId) {
        DailyRepository.getSignActivity(activity, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                if (result != null && result.body() != null) {
                    String json = result.body();
                    // The response can arrive after the screen is closing, so the views are left
                    // alone then.
                    if (activity.isFinishing()) return;
                    SignActivityBean bean = GsonUtils.fromJson(json, SignActivityBean.class);
                    if (bean == null) {
                        return;
                    }
                    //如果id一样,就不做处理
                    if (!TextUtils.isEmpty(lastId) && bean.getId().equals(lastId)) {
                        return;
                    }
                    bean.setStepList(new SignStepBean[bean.getSignTotal()]);
                    if (bean.getPrizeStatus() >= 1) {//已签完
                        bean.setFinish(true);
                        bean.setSignIndex(bean.getSignTotal() - 1);
                        if (bean.getPrizeStatus() >= 2) {//已领取
                            bean.setReceived(true);
                        }
                    }
                    for (int i = 0; i < bean.getSignTotal(); i++) {
                        SignStepBean step = new SignStepBean();
                        if (bean.isFinish()) {
                            step.isSign = true;
                        }
                        bean.getStepList()[i] = step;
                    }
                    // Setting this flag lets the next sign call show the intro dialog once for the
                    // new activity.
                    AlmanacPreferences.setDailyIntuoductionShow(activity, true);
                    CacheHelper.saveCache(activity, SIGN_ACTIVITY, GsonUtils.toJson(bean));
                    signActivity = bean;
                    // Goes back through updateViewState, so a newly fetched activity that is also
                    // outside its window triggers one more fetch with its own id.
                    refreshState(DailySignCard.this, activity);
                }
            }
        }, activity.getClass());
    }

    /**
     * Each step's status is taken from its position relative to signIndex. With signTotal 5 and
     * signIndex 2, the statuses are 1, 1, 3, -1, 2. Earlier steps carry their otherExtra text, and
     * the last step always uses status 2. When signIndex is on the last step, the panels are also
     * switched: received shows panel3, while unclaimed shows panel2 and, if isTodayClick, plays
     * the down animation.
     */
    public final void bindSteps(final Context context, boolean isTodayClick) {
        if (signActivity == null) return;
        List<StepBean> steps = new ArrayList();
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signActivity != null && !TextUtils.isEmpty(signActivity.getActivityUrl())) {
                    EventTracker.signActivityClick(context);
                    AppLauncher.launchWeb(signActivity.getActivityUrl());
                }
            }
        });

        // Each index falls into exactly one branch, so steps ends up with signTotal entries.
        for (int i = 0; i < signActivity.getSignTotal(); i++) {
            StepBean bean = null;
            if (i == signActivity.getSignIndex()) {
                if (i == signActivity.getSignTotal() - 1) {
                    if (signActivity.isReceived()) {
                        bean = new StepBean("已领取", 2);
                        panel1.setVisibility(View.INVISIBLE);
                        panel2.setVisibility(View.INVISIBLE);
                        panel3.setVisibility(View.VISIBLE);
                    } else {
                        bean = new StepBean("未領取", 2);
                        panel1.setVisibility(View.INVISIBLE);
                        panel3.setVisibility(View.INVISIBLE);
                        panel2.setVisibility(View.VISIBLE);
                        if (animator != null && isTodayClick) {
                            animator.creatDownAnimation();
                        }
                    }
                } else {
                    // The current, non-final step shows the text stored on the step at signIndex.
                    bean = new StepBean(signActivity.getStepList()[signActivity.getSignIndex()].otherExtra, 3);
                }

            } else if (i == signActivity.getSignTotal() - 1) {
                bean = new StepBean("", 2);
            } else if (i > signActivity.getSignIndex()) {
                bean = new StepBean("", -1);
            } else if (i < signActivity.getSignIndex()) {
                bean = new StepBean(signActivity.getStepList()[i].otherExtra, 1);
            }
            if (bean != null) {
                steps.add(bean);
            }
        }

        stepIndicator.setStepNum(steps);

        // Start, end and show-end times are in seconds, so they are multiplied by 1000 before
        // formatting as month.day.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        timeText.setText(context.getString(R.string.alc_daily_sign_time,
                format.format(signActivity.getStartTime() * 1000L) + "-" + format.format(signActivity.getEndTime() * 1000L)));
        successText.setText(context.getString(R.string.alc_daily_sign_success, signActivity.getSignTotal()));
        showEndText.setText(context.getString(R.string.alc_daily_sign_end_time, format.format(signActivity.getShowEndTime() * 1000L)));
    }

    /**
     * Shown only while the preference flag is set. Dismissing the dialog by tap, touch outside or
     * any other means clears the flag, so it appears once per fetched activity.
     */
    public final void showIntroDialog(final Context context) {
        if (!AlmanacPreferences.isDailyIntuoductionShow(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.almanac_sign_transprant_dialog);
        final View view = View.inflate(context, R.layout.alc_daily_introduction_layout, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.TOP);
        // Places the top-gravity dialog a fixed dimension below the window's top edge.
        params.y = (int) context.getResources().getDimension(R.dimen.oms_mmc_dp40);

        window.setAttributes(params);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                AlmanacPreferences.setDailyIntuoductionShow(context, false);
            }
        });
        dialog.show();
    }

    /**
     * Called after the reward page returns. It marks the prize as received and caches that, then
     * reruns updateViewState. Because finish plus received makes endTime the regular end time
     * again, updateViewState may hide the card or refetch. panel3 is forced visible last, so it
     * wins over whatever updateViewState chose.
     */
    public void onActivityResult(Activity activity) {
        if (signActivity != null) {
            signActivity.setReceived(true);
            CacheHelper.saveCache(activity, SIGN_ACTIVITY, GsonUtils.toJson(signActivity));
            updateViewState(activity);
            panel1.setVisibility(View.INVISIBLE);
            panel2.setVisibility(View.INVISIBLE);
            panel3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before any other instance method, since they all use the views found here.
     */
    public void onCreat(Activity activity, View rootView, AnimationListener animator) {
        stepIndicator = rootView.findViewById(R.id.acl_fragment_home_daily_step);
        moreText = rootView.findViewById(R.id.alc_fragment_home_daily_more);
        timeText = rootView.findViewById(R.id.alc_fragment_home_daily_time);
        successText = rootView.findViewById(R.id.alc_fragment_home_daily_success);
        showEndText = rootView.findViewById(R.id.alc_fragment_home_daily_show_end);

        panel1 = rootView.findViewById(R.id.acl_fragment_home_daily_pannel1);
        panel2 = rootView.findViewById(R.id.acl_fragment_home_daily_pannel2);
        panel3 = rootView.findViewById(R.id.acl_fragment_home_daily_pannel3);

        this.animator = animator;
        // Opens the reward page with the activity id; onActivityResult is expected to record the
        // claim afterwards.
        rootView.findViewById(R.id.alc_belnetor_sign_btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (animator != null) {
                    animator.creatUpAnimation();
                }
                EventTracker.signActivityFinishClick(activity);
                Bundle bundle = new Bundle();
                bundle.putInt("ext_data", 1);
                bundle.putString("ext_data_1", signActivity.getId());
                UserPageLauncher.launchReward(activity, bundle);
            }
        });
        rootView.findViewById(R.id.alc_belnetor_sign_btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the prize request with a null callback, so its result is not reflected
                // locally.
                DailyRepository.SignPrizeDeal(activity, null, activity.getClass(), signActivity.getId());
                if (animator != null) {
                    animator.creatUpAnimation();
                }
            }
        });

        // Tapping the last step while the activity is still unfinished only shows a hint.
        stepIndicator.setOnClickTheLastListener(new HorizontalStepsViewIndicator.OnClickTheLastListener() {
            @Override
            public void OnClickTheLast() {
                if (signActivity != null && !signActivity.isReceived() && !signActivity.isFinish()) {
                    Toast.makeText(activity, "童鞋仍需努力", Toast.LENGTH_SHORT).show();
                }
            }
        });

        KeyValueRecord record = CacheHelper.getCacheBean(activity, SIGN_ACTIVITY);
        // With no cached activity, all three panels are hidden and no fetch is started from here.
        if ((record != null) && (signActivity = GsonUtils.fromJson(record.getData(), SignActivityBean.class)) != null) {
            updateViewState(activity);
        } else {
            panel1.setVisibility(View.INVISIBLE);
            panel2.setVisibility(View.INVISIBLE);
            panel3.setVisibility(View.INVISIBLE);
        }
    }

    public void onDestory(Activity activity) {
        // Cancels every request tagged with this activity's class, which covers both
        // fetchSignActivity and sign.
        RequestManager2.getInstance(activity)
                       .cancelRequest(activity.getClass());
    }

    /**
     * Nothing happens once the activity is finished or received. Two checks prevent a second sign
     * on the same day: a local one on the current step's signTime, and then one against the server
     * time in the callback.
     */
    public void sign(final Activity activity) {
        showIntroDialog(activity);
        if (signActivity != null && !signActivity.isFinish()
                && !signActivity.isReceived() && !signActivity.isFinish()) {
            if (signing) {
                return;
            }
            signing = true;
            // A signIndex below 0 means nothing has been signed yet, so the same-day check is
            // skipped.
            if (signActivity.getSignIndex() >= 0
                    && DateUtils.isSameDay(signActivity.getStepList()[signActivity.getSignIndex()].signTime)) {
                signing = false;
                return;
            }
            // The server's time is used for the sign instead of the device clock.
            DailyRepository.getOriginTimeToSign(activity, new DailyDataCallback<Long>() {
                @Override
                public void onSuccess(Long data) {
                    super.onSuccess(data);
                    if (activity.isFinishing()) return;
                    long startTime = data;
                    // Rejects the sign if the server time is on the same day as, or not after, the
                    // previous sign, which blocks a second sign from another request or a changed
                    // clock.
                    if (signActivity.getSignIndex() >= 0
                            && (DateUtils.isSameDay(startTime, signActivity.getStepList()[signActivity.getSignIndex()].signTime)
                            || (startTime <= signActivity.getStepList()[signActivity.getSignIndex()].signTime))) {
                        return;
                    }
                    // Advances one step. For example, with signTotal 7 and signIndex 5, the index
                    // becomes 6, the tracker gets 7, and 6 + 1 == 7 marks the activity finished.
                    signActivity.setSignIndex(signActivity.getSignIndex() + 1);
                    EventTracker.signActivityTimes(activity, signActivity.getSignIndex() + 1);

                    SignStepBean bean = signActivity.getStepList()[signActivity.getSignIndex()];
                    bean.signTime = startTime;
                    bean.isSign = true;
                    if (signActivity.getSignIndex() + 1 == signActivity.getSignTotal()) {
                        signActivity.setFinish(true);
                    }
                    CacheHelper.saveCache(activity, SIGN_ACTIVITY, GsonUtils.toJson(signActivity));
                    Toast.makeText(activity, R.string.alc_daily_sign_success_tip, Toast.LENGTH_SHORT).show();
                    // isTodayClick is true, so finishing the last step here plays the down
                    // animation on panel2.
                    refreshSteps(DailySignCard.this, activity, true);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    setSigning(DailySignCard.this, false);
                }
            }, activity.getClass());
        }
    }

    /**
     * Static forwarders used from the anonymous callbacks to reach this instance's methods and
     * fields.
     */
    public static void setSigning(DailySignCard dailySignCard, boolean signing) {
        dailySignCard.signing = signing;
    }

    public static void refreshState(DailySignCard dailySignCard, Activity activity) {
        dailySignCard.updateViewState(activity);
    }

    public static void refreshSteps(DailySignCard dailySignCard, Context context, boolean isTodayClick) {
        dailySignCard.bindSteps(context, isTodayClick);
    }

}
