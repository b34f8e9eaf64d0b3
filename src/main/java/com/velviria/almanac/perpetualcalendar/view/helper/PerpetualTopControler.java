/*
 * Binds the calendar screen's top toolbar views found in topBar, and turns their clicks into
 * PerpetualTopBarAction codes for a TopBarListener. It swaps between two exclusive bars: the
 * normal bar and a back bar shown while news is open. setDate and setToday refresh the date texts
 * and choose which icons are visible, and the constructor calls both. onResume starts a login when
 * one is awaited and not yet done.
 */
package com.velviria.almanac.perpetualcalendar.view.helper;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IntDef;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import lib.core.base.module.exchange.ExchangeHelper;
import lib.core.base.tools.date.DateUtils;
import lib.core.base.tools.stats.RecommendStats;
import lib.core.base.user.login.LoginHandler;
import lib.core.tracker.auto.ClickTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

/**
 * 万年历上方工具栏 处理程序
 *
 */
public class PerpetualTopControler implements View.OnClickListener {
    public static final int PERPETUAL_DATE = 0;
    public static final int PERPETUAL_TODAY = 1;
    public static final int PERPETUAL_NOTE = 3;
    /**
     * The same Activity is kept twice: context for the login call, ctx for stats and exchange
     * calls.
     */
    public Activity context;
    public Context ctx;
    public static final int PERPETUAL_BACK_CALENDAR = 4;
    public static final int PERPETUAL_GO_NEWS = 5;
    public TextView dateText ;
    public ImageView todayIcon ;
    public ImageView tuiaIcon;
    public RelativeLayout normalToolbar ;
    public RelativeLayout backToolbar ;
    public TextView backDateText;
    public TextView backText ;
    public TopBarListener listener ;
    public TextView coinNumText;
    public TextView exchangeText;
    public TextView goNewsText;
    public ImageView todayTopIcon;

    /**
     * onResume reads both flags and clears waitingForLogin after starting a login, but leaves
     * isLoggedIn unchanged.
     */
    public boolean waitingForLogin;
    public boolean isLoggedIn;

    /**
     * 万年历顶部工具栏点击的位置
     */
    @IntDef({PERPETUAL_DATE, PERPETUAL_TODAY, PERPETUAL_NOTE,
            PERPETUAL_BACK_CALENDAR, PERPETUAL_GO_NEWS
    })
    @Retention(RetentionPolicy.SOURCE)
    public static @interface PerpetualTopBarAction {
    }

    /**
     * Every looked-up view must exist in topBar, or the setOnClickListener calls below throw
     * NullPointerException; the views are bound before setDate and setToday use them.
     */
    public PerpetualTopControler(final Activity context, final View topBar,final Calendar calendar, TopBarListener listener){
        this.context = context;
        this.ctx = context;
        this.dateText = (TextView) topBar.findViewById(R.id.alc_calendar_toobar_date_text);
        this.todayIcon = (ImageView)topBar.findViewById(R.id.alc_menu_today);
        this.tuiaIcon = (ImageView)topBar.findViewById(R.id.alc_menu_tuia_img);
        this.normalToolbar = (RelativeLayout)topBar.findViewById(R.id.perpetual_normal_toolbar_layout);
        this.backToolbar =  (RelativeLayout)topBar.findViewById(R.id.perpetual_zixun_back_toolbar_layout);
        this.backDateText = (TextView) topBar.findViewById(R.id.zixun_back_toolbar_tv_date);
        this.backText = (TextView) topBar.findViewById(R.id.zixun_back_toolbar_tv_back);
        this.coinNumText = (TextView) topBar.findViewById(R.id.perpetual_normal_topbar_coinNum);
        this.exchangeText = (TextView) topBar.findViewById(R.id.perpetual_normal_topbar_exchange);
        this.goNewsText = (TextView) topBar.findViewById(R.id.perpetual_normal_topbar_goNews);
        this.todayTopIcon = (ImageView) topBar.findViewById(R.id.perpetual_normal_topbar_today);
        this.listener = listener ;

        // Hidden at first, but setToday below shows it again when the calendar is today.
        tuiaIcon.setVisibility(View.GONE);
        dateText.setOnClickListener(this);
        todayIcon.setOnClickListener(this);
        tuiaIcon.setOnClickListener(this);
        backText.setOnClickListener(this);

        exchangeText.setOnClickListener(this);
        goNewsText.setOnClickListener(this);
        todayTopIcon.setOnClickListener(this);

        setDate(calendar);
        setToday(calendar);

    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        // Tracking runs before the listener check, so clicks are recorded even when no listener is
        // set.
        ClickTracker.trackViewOnClick(v);
        // With no listener, no branch runs, including the exchange button, which does not use the
        // listener.
        if(this.listener == null) {
            return;
        }
        if(v == dateText){
            listener.onPerpetualTopBarClick(PERPETUAL_DATE);
        }else if(v == todayIcon){
            listener.onPerpetualTopBarClick(PERPETUAL_TODAY);
        }else if(v == backText){
            // The bar switches back before the listener is told, mirroring the news branch, which
            // switches to the back bar first.
            changeToNormalStatus();
            listener.onPerpetualTopBarClick(PERPETUAL_BACK_CALENDAR);
            RecommendStats.onEvent(ctx,"V569_belnetor_backwannianli_click");
        }else if(v == exchangeText){// 兑换按钮
            // The exchange action opens its own screen and does not notify the listener.
            ExchangeHelper.goExchange(ctx);
            RecommendStats.onEvent(ctx, "V569_wannianli_fuli_click");
        }else if(v == goNewsText){// 头条点击事件
            changeToBackStatus();
            listener.onPerpetualTopBarClick(PERPETUAL_GO_NEWS);
            RecommendStats.onEvent(ctx,"V569_wannianlili_jiinritoutiao_click");
        }else if(v == todayTopIcon){
            listener.onPerpetualTopBarClick(PERPETUAL_TODAY);
        }
    }

    /**
     * The two bars are kept mutually exclusive: one GONE, the other VISIBLE.
     */
    public void changeToBackStatus(){
        normalToolbar.setVisibility(View.GONE);
        backToolbar.setVisibility(View.VISIBLE);
    }

    public void changeToNormalStatus(){
        backToolbar.setVisibility(View.GONE);
        normalToolbar.setVisibility(View.VISIBLE);
    }

    public void setIntegral(int num){
        coinNumText.setText(String.valueOf(num));

    }

    /*
    * 设置 是否是今日
    * */
    public void setToday(Calendar calendar){
        // A null calendar leaves every icon unchanged.
        if(calendar == null){
            return;
        }
        // When isSameDay is true, the today buttons hide and the tuia icon, coin count and
        // exchange show; otherwise the reverse.
        if (DateUtils.isSameDay(calendar)) {
            todayIcon.setVisibility(View.GONE);
            tuiaIcon.setVisibility(View.VISIBLE);

            todayTopIcon.setVisibility(View.GONE);
            coinNumText.setVisibility(View.VISIBLE);
            exchangeText.setVisibility(View.VISIBLE);
        } else {
            todayIcon.setVisibility(View.VISIBLE);
            tuiaIcon.setVisibility(View.GONE);

            todayTopIcon.setVisibility(View.VISIBLE);
            coinNumText.setVisibility(View.GONE);
            exchangeText.setVisibility(View.GONE);
        }
    }

    public void setDate(Calendar calendar){
        if(calendar == null){
            return;
        }
        // Only dateText is null-checked; backDateText is used as non-null.
        if(dateText!= null){
            // Milliseconds are divided by 1000 for timestamp2Str, while the back-bar helper below
            // receives milliseconds directly.
            String date = DateUtils.timestamp2Str(calendar.getTimeInMillis()/1000,"yyyy年MM月");
            dateText.setText(date);

            backDateText.setText(DateUtils.getBackToolbarDateStr(calendar.getTimeInMillis()));
        }
    }


    /**
     * Receives one of the PerpetualTopBarAction codes for each handled click.
     */
    public interface TopBarListener{
        void onPerpetualTopBarClick(@PerpetualTopBarAction int itemPosition);
    }


    /**
     * 等待登录且尚未登录时处理登录
     */
    public void onResume() {
        // Clearing the flag right after dealLogin means one login attempt per wait.
        if (waitingForLogin && !isLoggedIn) {
            LoginHandler.dealLogin(context);
            waitingForLogin = false;
        }
    }

    public void onDestroy(){

    }
}
