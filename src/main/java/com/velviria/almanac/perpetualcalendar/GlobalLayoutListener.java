/*
 * Does the perpetual-calendar fragment's one-time view setup on the first global layout pass, then
 * wires up the date and news-scroll callbacks. onGlobalLayout checks and clears
 * owner.isFirstLayout, so every later pass returns at once, including passes seen by listeners
 * that onResume adds again. Setup reads the start date from the arguments, stores the views in the
 * owner's public fields, builds the card adapter, configures the DatePicker and week fragment, and
 * installs DecorDrawer. A date pick updates selectedCalendar, the top bar and the week strip, then
 * refreshes the cards either at once or later through DelayedRefreshTask and UiRefreshTask.
 */
package com.velviria.almanac.perpetualcalendar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.algorithmic.modul.AlmanacDay;
import com.velviria.almanac.base.util.ThreadUtils;
import com.velviria.almanac.base.view.WithNewsNestScrollView;
import com.velviria.almanac.base.view.recyclerview.WithNewsRecyclerView;
import com.velviria.almanac.perpetualcalendar.fragment.WeekFragment;
import com.velviria.almanac.perpetualcalendar.view.helper.PerpetualTopControler;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.AlcDeviceUtil;
import com.velviria.almanac.util.alc.AlcLanguageUtil;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.widget.monthview.DatePicker;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import common.EventTracker;
import launch.LaunchServer;
import oms.mmc.util.LogUtil;
import weeklabel.WeekLabelHelper;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PerpetualCalendarFragment owner;

	GlobalLayoutListener(PerpetualCalendarFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onGlobalLayout() {
		// The fragment adds a new instance of this listener on every resume, so this flag is the
		// only thing stopping setup from running again.
		if (!owner.isFirstLayout) {
			return;
		}

		owner.isFirstLayout = false;

		owner.initStatusBar(owner.rootView);
        /*万年历选择时间的初始化*/
		Bundle arguments = owner.getArguments();


		// When ARG_EXT_DATA is absent the current time is used. getArguments() must not be null
		// here, which holds for fragments built by newInstance.
		long defaultTime = arguments.getLong(PerpetualCalendarFragment.ARG_EXT_DATA, System.currentTimeMillis());
		owner.todayCalendar = Calendar.getInstance();
		owner.todayCalendar.clear();
		owner.todayCalendar.setTimeInMillis(defaultTime);


		// selectedCalendar starts as the same object as todayCalendar, not a copy. Later picks
		// replace the reference through buildCalendar or showDate.
		owner.selectedCalendar = owner.todayCalendar;
		owner.datePicker = (DatePicker) owner.rootView.findViewById(R.id.alc_calendar_datepicker);
		owner.cardRecyclerView = (WithNewsRecyclerView) owner.rootView.findViewById(R.id.alc_clendar_card_recycler_view);
		owner.galmerioLayout = (RelativeLayout) owner.rootView.findViewById(R.id.alc_galmerio);
		owner.galmerioImage = (ImageView) owner.rootView.findViewById(R.id.alc_galmerio_img);
		owner.adImage = (ImageView) owner.rootView.findViewById(R.id.iv_ad);
		owner.appBarLayout = (AppBarLayout) owner.rootView.findViewById(R.id.alc_calendar_abl);
		owner.newsScrollView = (WithNewsNestScrollView) owner.rootView.findViewById(R.id.alc_clendar_wnslv);

		// Huawei devices hide the ad strip and load the galmerio banner; other devices show the
		// strip and load the capsule ad.
		if (AlcDeviceUtil.isHuawei(owner.getContext())) {
			owner.rootView.findViewById(R.id.alc_yueli_ad_ll).setVisibility(View.GONE);
			owner.loadGalmeRioBanner();
		} else {
			owner.rootView.findViewById(R.id.alc_yueli_ad_ll).setVisibility(View.VISIBLE);
			owner.loadFirstCardAd();
		}

		// This needs cardRecyclerView, so it must come after the lookups above.
		owner.newsScrollView.setContent(owner.cardRecyclerView);
        /*初始化卡片列表*/
		owner.initAdapter();
        /*初始化日期选择*/
		owner.datePicker.setMode(DPMode.SINGLE);
		owner.datePicker.setLunarDayDisplay(true);
		owner.datePicker.setTodayDisplay(true);
		owner.datePicker.setShowGanzhi(AlmanacPreferences.isShowGanzhi(owner.getActivity()));
		// Calendar.MONTH is zero-based and goes in unchanged, so the picker works with zero-based
		// months.
		owner.datePicker.setDate(owner.todayCalendar.get(Calendar.YEAR),
				owner.todayCalendar.get(Calendar.MONTH),
				owner.todayCalendar.get(Calendar.DAY_OF_MONTH));
		owner.weekFragment = WeekFragment.newInstance(owner.selectedCalendar.getTimeInMillis());
		// The week fragment goes into the same container that is later stored as floatWeekLayout.
		// commitAllowingStateLoss lets the add go through even after state has been saved.
		owner.getChildFragmentManager().beginTransaction().add(R.id.alc_clendar_float_weeklayout, owner.weekFragment).commitAllowingStateLoss();
		owner.weekFragment.setIWeekLayoutSelectListener(new WeekSelectListener(this));

		owner.datePicker.setOnDatePickedListener((day, isAuto, isAnim) ->
				onDatePicked(day, isAuto, isAnim)
		);
		int resDId;
		// REGION 1 selects the alternate holiday background, and every other region uses the
		// default one.
		if (AlcLanguageUtil.REGION == 1) {
			resDId = R.drawable.alc_yueli_holiday_hk_bg;
		} else {
			resDId = R.drawable.alc_yueli_holiday_bg;
		}
		// Both bitmaps are decoded once here and kept by DecorDrawer for all later draws.
		final Bitmap topRightDecor = BitmapFactory.decodeResource(ResourceUtils.getResources(), resDId);
		final Bitmap topLeftDecor = BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.alc_yueli_tiaoxiu_bg);
		owner.datePicker.setDPDecor(new DecorDrawer(this, topRightDecor, topLeftDecor));
        /*初始化标题*/
		owner.topController = new PerpetualTopControler(owner.getActivity(), owner.rootView, owner.selectedCalendar, owner);
        /*初始化顶部星期布局*/
		owner.weekLabelLayout = (WeekLabelLayout) owner.rootView.findViewById(R.id.alc_calendar_weeklayout);
		owner.weekLabelLayout.update(WeekLabelHelper.getWeekItems(owner.getActivity()));

		owner.floatWeekLayout = (FrameLayout) owner.rootView.findViewById(R.id.alc_clendar_float_weeklayout);

        /*初始化新闻界面*/
		owner.initNewsLayout();

		// News scrolling starts off; onNewsScrollChanged turns it on only while news is shown.
		LaunchServer.getInstance().getNewsProvider().setCanScroll(owner.newsContentView, false);
		owner.appBarLayoutParams = (AppBarLayout.LayoutParams) ((AppBarLayout) owner.findViewById(R.id.alc_calendar_abl)).getChildAt(0).getLayoutParams();
		owner.newsScrollView.setOnScrollChangeToNewsListener(this::onNewsScrollChanged);
		// This step, the nickname check and the ad step below repeat what the fragment's onResume
		// does once isFirstLayout is false; on the first resume it skipped them because nothing
		// had been set up yet.
		if (owner.topController != null) {
			owner.topController.onResume();
		}
		// nickname starts empty, so any non-empty nickname from the user provider triggers a
		// fortune refresh. cardHelper was created by initAdapter above.
		if (!TextUtils.equals(owner.nickname, LaunchServer.getInstance().getUserProvider().getNickname(owner.getContext()))) {
            /*需要刷新运势*/
			owner.nickname = LaunchServer.getInstance().getUserProvider().getNickname(owner.getContext());
			if (owner.cardHelper != null) {
				owner.cardHelper.refreshFortune();
			}

		}

		if (owner.cardHelper != null) {
			owner.cardHelper.setIsOpenAutoRefreshTodayAd(true);
		}
	}

	/**
	 * Called by the scroll view with true when the news area takes over and with false when it
	 * leaves. Showing news collapses and hides the app bar, hides the bottom bar and both week
	 * layouts, switches the top bar to its back state, turns the status bar white and lets both
	 * the news view and the card list scroll. The false branch restores only the bottom bar,
	 * scrolling and app bar visibility; the week layouts come back through onPerpetualTopBarClick
	 * with id 4.
	 */
	private void onNewsScrollChanged(boolean showNews) {
		owner.isCurrentNew = showNews;
		if (showNews) {
			((AppBarLayout) owner.findViewById(R.id.alc_calendar_abl)).setExpanded(false);
			owner.isNewsShown = false;
			LaunchServer.getInstance().getHomeProvider().hiddenBottomBar(owner.getActivity(), true);
			LaunchServer.getInstance().getNewsProvider().setCanScroll(owner.newsContentView, true);
			owner.layoutManager.setCanScroll(true);
			// Nothing here resets hasClickedRecommend, so this event is sent at most once per
			// fragment instance.
			if (!owner.hasClickedRecommend) {
				owner.hasClickedRecommend = true;
				EventTracker.onEvent(owner.getContext(), "v583_wll_zx_tab_click", "推荐");

			}

			LaunchServer.getInstance().getNewsProvider().setAutoRefreshAd(owner.newsContentView, true);
            /*变色*/
			owner.topController.changeToBackStatus();
			owner.statusBarView.setBackgroundColor(Color.WHITE);
			owner.weekLabelLayout.setVisibility(View.GONE);
			owner.floatWeekLayout.setVisibility(View.GONE);
			LogPickUtil.logScanNews("一点资讯-万年历页");
			// isFirstNewsVisit is set back to true by the return-to-calendar click, so these two
			// counts fire once for each entry into news.
			if (owner.isFirstNewsVisit) {
				MobclickAgent.onEvent(owner.getContext(), "v588_news_view", "万年历页资讯进入次数");
				MobclickAgent.onEvent(owner.getContext(), "v588_news_view", "资讯页进入总次数");
				owner.isFirstNewsVisit = false;
			}
			owner.appBarLayout.setVisibility(View.GONE);
		} else {
			LaunchServer.getInstance().getHomeProvider().hiddenBottomBar(owner.getActivity(), false);
			LaunchServer.getInstance().getNewsProvider().setCanScroll(owner.newsContentView, false);
			owner.layoutManager.setCanScroll(false);
			owner.appBarLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Handles a day chosen in the month picker. A null day is logged and ignored. When isAuto is
	 * true, the card refresh waits 1500 ms on the scheduled pool before hopping back to the UI
	 * thread. A day picked by the user refreshes the cards at once.
	 */
	private void onDatePicked(AlmanacDay day, boolean isAuto, boolean isAnim) {
		LogUtil.e("统计 ", "切换时间v583_wll_rili_qiehuanriqi");
		if (day == null) {
			return;
		}
		EventTracker.onEvent(AlmanacApplication.getApplication(), "v583_wll_rili_qiehuanriqi", "万年历首页-日历切换日期");
		owner.selectedCalendar = owner.buildCalendar(day);
		owner.topController.setToday(owner.selectedCalendar);
		owner.topController.setDate(owner.selectedCalendar);
		owner.weekFragment.updateWeek(owner.selectedCalendar);
		if (isAuto) {
			ThreadUtils.getInstance().getScheduledThreadPool().schedule(new DelayedRefreshTask(this), 1500, TimeUnit.MILLISECONDS);
		} else {
			owner.refreshData();
		}
	}
}
