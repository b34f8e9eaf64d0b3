/*
 * Hosts the perpetual-calendar screen: a month DatePicker with a floating week strip, a card list
 * under it, and a news area the user scrolls into. View setup waits for GlobalLayoutListener,
 * which onResume attaches; on its first pass it fills the public fields here and clears
 * isFirstLayout. Dates come from the picker listener, the week strip, the date dialog, the top bar
 * and card clicks, and are pushed into the picker with setDate. Card contents come from cardHelper
 * using getAlmanacData, which recomputes only when the selected day changes. Static helpers build
 * the argument bundle that carries the start time.
 */
package com.velviria.almanac.perpetualcalendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.base.algorithmic.AlmanacCalculator;
import com.velviria.almanac.base.algorithmic.modul.AlmanacDay;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.util.OnlineDataManager;
import com.velviria.almanac.base.util.ScreenUtils;
import com.velviria.almanac.base.view.WithNewsNestScrollView;
import com.velviria.almanac.base.view.dailog.DatePickerDialog;
import oms.mmc.widget.DatePickerView;
import com.velviria.almanac.base.view.recyclerview.WithNewsRecyclerView;
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.QuatatorNewModel;
import com.velviria.almanac.perpetualcalendar.fragment.WeekFragment;
import com.velviria.almanac.perpetualcalendar.provider.CalraVioProvider;
import com.velviria.almanac.perpetualcalendar.provider.DataProvider;
import com.velviria.almanac.perpetualcalendar.provider.FeedAdCardProvider;
import com.velviria.almanac.perpetualcalendar.provider.FortuneProvider;
import com.velviria.almanac.perpetualcalendar.provider.NewsProvider;
import com.velviria.almanac.perpetualcalendar.provider.UtilProvider;
import com.velviria.almanac.perpetualcalendar.util.PerpetualCardHelper;
import com.velviria.almanac.perpetualcalendar.view.helper.PerpetualTopControler;
import com.velviria.almanac.util.alc.AlcDeviceUtil;
import com.velviria.almanac.utils.DimenUtils;
import com.velviria.almanac.widget.monthview.DatePicker;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import callback.ClickCallback;
import common.ConfigStore;
import dateutil.CalendarDiffKt;
import imageloader.ImageLoader;
import launch.LaunchServer;
import lunar.DateUtils;
import navigator.DailyListNavigator;
import oms.mmc.adapter.MultiTypeAdapter;
import pagetrack.PageTracker;
import statusbar.StatusBarUtils;
import web.WebLauncher;

import org.json.JSONObject;

/**
 * <p>
 * 描述：万年历Fragment
 * </p>
 */
@Deprecated
public class PerpetualCalendarFragment extends AlcBaseFragment implements ClickCallback, DatePickerDialog.OnDateSetListener,
		PerpetualTopControler.OnTopBarClickListener {


	public final static String TAG = "PerpetualCalendarFragment";


	/**
	 * Button codes for call(): 0 opens the daily list for a card's AlmanacData, while 1 and 2 move
	 * the picker to the Calendar passed in.
	 */
	public static final int CLICK_TODAY_FLAG = 0;
	public static final int CLICK_PREVIOUS_FLAG = 1;
	public static final int CLICK_NEXT_JIERI = 2;

	/**
	 * True until news is first entered. The return-to-calendar action sets it back to true, so the
	 * news view counts fire once per entry.
	 */
	public boolean isFirstNewsVisit = true;

	/*需要初始化的资源*/
	public View rootView;//根视图
	public AppBarLayout appBarLayout;//顶部栏
	public AppBarLayout.LayoutParams appBarLayoutParams;//顶部栏参数
	public DatePicker datePicker;//日期选择器
	public View statusBarView;//系统栏
	public PerpetualTopControler topController;//顶部栏控制
	public WithNewsRecyclerView cardRecyclerView;//卡片列表
	public WithNewsNestScrollView newsScrollView;
	public Calendar selectedCalendar;//选中日历
	public Calendar todayCalendar;//当前日历
	public PerpetualCardHelper cardHelper;//卡片辅助
	/**
	 * GlobalLayoutListener clears this on its first pass. While it is true, onResume skips the
	 * refresh steps because the views and helpers don't exist yet.
	 */
	public boolean isFirstLayout = true;
	public ImageView galmerioImage;
	public RelativeLayout galmerioLayout;
	public ImageView adImage;

	public RFLinearLayoutManager layoutManager;

	/**
	 * The last nickname read from the user provider; when it changes, cardHelper.refreshFortune
	 * runs.
	 */
	public String nickname = "";

	public WeekFragment weekFragment;

	public FrameLayout floatWeekLayout;//周相关布局

	public WeekLabelLayout weekLabelLayout;//顶部的周
	public View newsContentView;//资讯View
	public boolean isNewsShown;//资讯是否已经显示
	/**
	 * Holds the last value passed to the news scroll callback; read through getCurrentIsNew.
	 */
	public boolean isCurrentNew = false;
	public boolean hasClickedRecommend = false;


	public DatePickerDialog datePickerDialog;

	public List<Object> dataList;

	public MultiTypeAdapter<Object> adapter;

	public boolean isAdVisible = true;
	/**
	 * Cache for getAlmanacData, valid only for the day in its solar field.
	 */
	public AlmanacData almanacData;

	public boolean getCurrentIsNew() {
		return isCurrentNew;
	}

	@Override
	public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		// The layout is inflated with a null parent, so the inflater does not apply the root's XML
		// layout params.
		return inflater.inflate(R.layout.alc_fragment_perpetual_calendar, null);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		PageTracker.getInstance().setPageName(this, "万年历Fragment");
		// rootView is kept for onResume, which attaches the layout listener to its tree, and for
		// the view lookups during setup.
		rootView = view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Needs cardRecyclerView and selectedCalendar already set; onGlobalLayout calls it once after
	 * finding the views. On Huawei devices no provider is registered for QuatatorNewModel,
	 * CalraVioData or FeedAdCardData items.
	 */
	public final void initAdapter() {
		dataList = new ArrayList<>();
		adapter = new MultiTypeAdapter<>(dataList);
		adapter.register(DataProvider.DataItem.class, new DataProvider(getActivity()));
		if (!AlcDeviceUtil.isHuawei(getContext().getApplicationContext())) {
			adapter.register(QuatatorNewModel.class, new FortuneProvider());
		}
		adapter.register(String.class, new UtilProvider(getContext()));
		if (!AlcDeviceUtil.isHuawei(getContext().getApplicationContext())) {
			adapter.register(CalraVioProvider.CalraVioData.class, new CalraVioProvider(getActivity()));
		}
		adapter.registerPure(R.layout.calendar_empty_item);
		adapter.register(NewsProvider.NewsData.class, new NewsProvider(getActivity()));
		if (!AlcDeviceUtil.isHuawei(getContext())) {
			adapter.register(FeedAdCardProvider.FeedAdCardData.class, new FeedAdCardProvider(getContext()));
		}
		layoutManager = new RFLinearLayoutManager(getActivity());
		cardRecyclerView.setLayoutManager(layoutManager);
		cardRecyclerView.setAdapter(adapter);
		//设置卡片辅助
		cardHelper = new PerpetualCardHelper(dataList, adapter, getActivity(), selectedCalendar, getAlmanacData());
	}

	public final AlmanacData getAlmanacData() {
		// Recomputes when there is no cache or when the cached solar date is not the same day as
		// selectedCalendar. For example, picking the same day twice reuses the cached object,
		// while moving from the 3rd to the 4th recomputes it.
		if (almanacData == null || !CalendarDiffKt.isSameDay(almanacData.solar, selectedCalendar)) {
			almanacData = AlmanacCalculator.getFullData(getActivity(), selectedCalendar);
		}
		return almanacData;
	}

	public final void loadFirstCardAd() {
		// Loads the first-card capsule image into adImage from the online config key, along with
		// the click event names to report.
		OnlineDataManager.dealImgOnline(getActivity(), adImage, "alc_calendar_first_card_ad", "", 0, null, "v583_wll_rili_jiaonang_click", "万年历首页_日历胶囊入口点击");
	}


	/**
	 * 初始化新闻布局
	 */
	public final void initNewsLayout() {
		View v = findViewById(R.id.fl_news);
		newsScrollView.setNewContent(v);
		// Skipped when there is no context. Otherwise the news container gets a fixed height equal
		// to the window height, so it fills a whole screen once scrolled into.
		if (getContext() != null) {
			int mWindowHeight = DimenUtils.INSTANCE.getWindowHeight(getActivity());
			int topHeight = (int) ScreenUtils.dip2px(getContext(), 70) + StatusBarUtils.getStatusBarHeight(getContext());
			int newsHeight = mWindowHeight;
			v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, newsHeight));
		}
	}

	public final void refreshData() {
		// initAdapter must have run first. The data passed in is for the current selectedCalendar.
		cardHelper.refreshAlmanacData(getAlmanacData());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// topController exists only after the first layout pass.
		if (topController != null) {
			topController.onDestroy();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Called after an ad-removal purchase. It does nothing until setup has created cardHelper.
	 */
	public void buyUnlockAdSuccess() {
		if (cardHelper != null) {
			cardHelper.removeAd(getContext());
		}
	}


	@Override
	public void onPause() {
		super.onPause();
		// Stops the today-ad auto refresh while paused; resume or first setup turns it back on.
		if (cardHelper != null) {
			cardHelper.setIsOpenAutoRefreshTodayAd(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (rootView == null) {
			return;
		}
		ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
		//设置初始化参数
		viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutListener(this));
		// After setup, each resume repeats the top bar, nickname and ad steps that the first
		// layout pass ends with.
		if (!isFirstLayout) {
			if (topController != null) {
				topController.onResume();
			}
			if (!TextUtils.equals(nickname, LaunchServer.getInstance().getUserProvider().getNickname(getContext()))) {
				nickname = LaunchServer.getInstance().getUserProvider().getNickname(getContext());
				if (cardHelper != null) {
					cardHelper.refreshFortune();
				}
			}
			if (cardHelper != null) {
				cardHelper.setIsOpenAutoRefreshTodayAd(true);
			}
		}
	}


	/**
	 * Moves the selection, the month picker and the week strip to calendar, keeping the passed
	 * object rather than a copy. datePicker and weekFragment must exist, so this works only after
	 * the first layout pass.
	 */
	public void showDate(Calendar calendar) {
		if (selectedCalendar == null) {
			selectedCalendar = Calendar.getInstance();
		}
		selectedCalendar = calendar;
		updateDatePicker(calendar);
		weekFragment.updateWeek(calendar);
	}

	public final void updateDatePicker(Calendar calendar) {
		// Passes the zero-based Calendar.MONTH straight through, the same way setup calls setDate.
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		datePicker.setDate(year, month, day);
	}

	public final void loadGalmeRioBanner() {
		// Any JSON error, including a missing "galmerio" object, lands in the catch and hides the
		// banner.
		String strJson = ConfigStore.getInstance().getKey(getContext(), "huanLiTabBanner", "");
		try {
			JSONObject jsonObject = new JSONObject(strJson);
			JSONObject galmerio = jsonObject.getJSONObject("galmerio");
			// The image is requested before isShow is checked, so it loads even when the banner
			// stays hidden.
			ImageLoader.getInstance().loadUrlImage(getActivity(), galmerio.optString("image"), galmerioImage, R.drawable.transparent);
			// isShow defaults to true when absent, so a config without it shows the banner.
			if (galmerio.optBoolean("isShow", true)) {
				galmerioLayout.setVisibility(View.VISIBLE);
			} else {
				galmerioLayout.setVisibility(View.GONE);
			}
			// An action of "galmerio" opens the lamp page with the "data" field, and an http or
			// https action opens that address as a web page. Any other action sets no click
			// listener.
			if (galmerio.optString("action", "").equals("galmerio")) {
				galmerioLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						MobclickAgent.onEvent(getContext(), "v583_wll_diandeng_click");
						// galmerio is captured by the listener, so data is read from the parsed
						// config at click time.
						LaunchServer.getInstance().getQifuProvider().openGalmeRioMainAct(getActivity(), galmerio.optString("data", ""));
					}
				});
			} else {
				if (galmerio.optString("action", "").startsWith("https://") || galmerio.optString("action", "").startsWith("http://")) {
					galmerioLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							MobclickAgent.onEvent(getContext(), "v583_wll_diandeng_click");
							WebLauncher.launchWeb(galmerio.optString("action", ""));
						}
					});
				}
			}
		} catch (Exception e) {
			galmerioLayout.setVisibility(View.GONE);
		}
	}

	public final void initStatusBar(View rootView) {
		statusBarView = rootView.findViewById(R.id.status_bar);
		StatusBarUtils.setStatusBarViewHeight(getActivity(), statusBarView);
	}

	@Override
	public void onPerpetualTopBarClick(int id) {
		// Every top bar click first sets the status bar back to the red color, undoing the white
		// that was set when news was shown.
		statusBarView.setBackgroundColor(getResources().getColor(R.color.alc_hl_color_red_first));
		// Id 0 opens the date dialog, 1 jumps to today, 4 leaves news for the calendar and 5
		// scrolls into news. Any other id only changes the status bar color.
		if (id == 0) {
			/*选择时间*/
			if (datePickerDialog == null) {
				// The dialog is created once and reused, and it always opens on the current
				// selection.
				datePickerDialog = new DatePickerDialog(getActivity(), 1044480L, this);
			}
			datePickerDialog.show(selectedCalendar);
		} else if (id == 1) {
			/*今天*/
			showDate(Calendar.getInstance());
		} else if (id == 4) {
			/*返回日历*/
			isFirstNewsVisit = true;
			// Going back clears the way for the next news-entry count, stops card-list and news
			// scrolling, shows the bottom bar, app bar and week layouts, expands the app bar and
			// stops the news ad auto refresh.
			isNewsShown = true;
			layoutManager.setCanScroll(false);
			LaunchServer.getInstance().getHomeProvider().hiddenBottomBar(getActivity(), false);
			((AppBarLayout) findViewById(R.id.alc_calendar_abl)).setExpanded(true);
			LaunchServer.getInstance().getNewsProvider().setAutoRefreshAd(newsContentView, false);
			appBarLayout.setVisibility(View.VISIBLE);
			newsScrollView.backToScroll();
			weekLabelLayout.setVisibility(View.VISIBLE);
			floatWeekLayout.setVisibility(View.VISIBLE);
			LaunchServer.getInstance().getNewsProvider().setCanScroll(newsContentView, false);
		} else if (id == 5) {
			/*进入资讯*/
			((AppBarLayout) findViewById(R.id.alc_calendar_abl)).setExpanded(false);
			// goNews moves the scroll view to the news area; the news-side state changes live in
			// GlobalLayoutListener.onNewsScrollChanged.
			newsScrollView.goNews();
		}
	}

	@Override
	public void onDateSet(DatePickerView view, @SuppressLint("SupportAnnotationUsage") int dialogType, int year, int month, int day, int hour, int minute, String amOrPm) {
		Calendar result = Calendar.getInstance();
		result.clear();
		if (1 == dialogType) {
			/*公历*/
			result.set(year, month - 1, day);
		} else {
			// In the dialog's lunar months, the leap month sits as an extra entry right after
			// leapMonth. With leapMonth 4: month 5 is the leap fourth, so isLeapSelected is true,
			// month drops to 4 and then becomes 16; month 6 drops to 5, the normal fifth; month 3
			// is unchanged. A leap month is therefore passed on as month plus 12.
			int leapMonth = DateUtils.getLunarLeapMonth(year);
			boolean isLeapSelected = leapMonth > 0 && (month == leapMonth + 1);
			if (leapMonth != 0 && month > leapMonth) {
				month--;
			}
			if (isLeapSelected) {
				month += 12;
			}

			result = DateUtils.lundarToSolar(year, month, day);
		}
		// The result reaches only the picker through setDate; this method does not set
		// selectedCalendar itself.
		datePicker.setDate(result.get(Calendar.YEAR), result.get(Calendar.MONTH), result.get(Calendar.DAY_OF_MONTH));
		result.set(Calendar.HOUR_OF_DAY, 1);
	}

	@Override
	public void onAttach(Activity context) {
		super.onAttach(context);
	}

	@Override
	public void call(int button, View view, Object object) {
		// Code 0 expects an AlmanacData object and codes 1 and 2 expect a Calendar; any other
		// object type fails the cast.
		if (button == CLICK_TODAY_FLAG) {
			AlmanacData belnetor = (AlmanacData) object;
			// VIP users, or any user when the qiFu config is open, get the new daily list;
			// everyone else gets the old one. Both open at the card's solar time.
			if (ServicePayManager.isVip(true) || OnLineResourceKt.qiFuConfig().isQifuOpen()) {
				DailyListNavigator.launchDailyList(getContext(), true, belnetor.solar.getTimeInMillis());
			} else {
				DailyListNavigator.launchOldDailyList(getContext(), true, belnetor.solar.getTimeInMillis());
			}
		} else if (button == CLICK_PREVIOUS_FLAG) {
			Calendar pre = (Calendar) object;
			updateDatePicker(pre);
		} else if (button == CLICK_NEXT_JIERI) {
			Calendar next = (Calendar) object;
			updateDatePicker(next);
		}
	}


    /*---------------------------------------- 以下获取启动Fragment的方式 --------------------------------------------*/


	static final String ARG_EXT_DATA = "ext_data";
	private static final String ARG_CARD_TYPE = "alc_card_type";

	/**
	 * Returns a bundle holding only ARG_EXT_DATA, the start time that GlobalLayoutListener reads;
	 * without it the screen opens on the current time.
	 */
	public static @NonNull
	Bundle getArguments(long extData) {
		Bundle args = new Bundle();
		args.putLong(ARG_EXT_DATA, extData);
		return args;
	}


	/**
	 * extData is the start time in milliseconds, and the fragment opens on that day.
	 */
	public static PerpetualCalendarFragment newInstance(long extData, int cardType) {
		Bundle bundle = new Bundle();
		bundle.putLong(ARG_EXT_DATA, extData);
		bundle.putInt(ARG_CARD_TYPE, cardType);
		PerpetualCalendarFragment definedDateHLFragment = new PerpetualCalendarFragment();
		definedDateHLFragment.setArguments(bundle);
		return definedDateHLFragment;
	}

	public static @NonNull
	Class newClass() {
		return PerpetualCalendarFragment.class;
	}

	/**
	 * Keeps the current time of day from Calendar.getInstance and sets only the date. solarMonth
	 * goes into Calendar.MONTH, so it must be zero-based.
	 */
	public final Calendar buildCalendar(AlmanacDay day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(day.solarYear, day.solarMonth, day.solarDay);
		return calendar;
	}
}
