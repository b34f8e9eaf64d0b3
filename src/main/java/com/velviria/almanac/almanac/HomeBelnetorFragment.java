/*
 * Runs a home almanac page: a recycler list of almanac items that can scroll on into a news feed,
 * stacked in a sliding layout with a daily fragment behind it at index 2. Setup is deferred. The
 * first onResume calls loadData, which creates the presenters, finds the views under rootView,
 * attaches the daily fragment, caches config window data, schedules startup dialogs and requests
 * weather. The fragment is the view and callback for its presenters, and most callbacks
 * dereference objects that only loadData creates. setTitleMode switches the title between a red
 * today style and a white back style as the list moves between almanac and news. onDestroy tears
 * down the presenters, the bus registration, pending handler work, open requests and the database.
 */
package com.velviria.almanac.almanac;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.home.dialog.AnalysisDialog;
import com.velviria.almanac.almanac.request.AlmanacApi;
import com.velviria.almanac.almanac.view.BelneTorItemClickListener;
import com.velviria.almanac.almanac.view.SlidingBehindLayout;
import com.velviria.almanac.almanac.zeri.database.ZeriDatabase;
import com.velviria.almanac.base.algorithmic.AlmanacCalculator;
import com.velviria.almanac.base.api.ConfigApi;
import com.velviria.almanac.base.collect.OperateCollector;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.view.recyclerview.WithNewsRecyclerView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.NotificationUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.umeng.analytics.MobclickAgent;

import bus.MessageBus;
import cache.CacheStore;
import callback.TextCallback;
import daily.DailyDataManager;
import error.RequestError;
import guide.GuideManager;
import guide.GuideStep;
import holder.StaticDataHolder;
import homead.HomeAdHelper;
import hometab.BottomBarHost;
import hometab.HomeTabPage;
import belnetor.BelneTorView;
import locate.OnLocationListener;
import locate.WeatherRequest;
import login.LoginUtils;
import model.HttpResponse;
import module.ModuleRegistry;
import app.provider.ProviderRegistry;
import news.NewsDialog;
import notice.NotifyDialog;
import pagetrack.PageTracker;
import presenter.AlmanacPresenter;
import presenter.HuangLiPresenter;
import shake.ShakePresenter;
import shake.ShakeView;
import stats.EventTracker;
import statusbar.StatusBarUtils;
import title.TitleMenuListener;
import title.TitlePresenter;
import weather.WeatherManager;
import weatherbean.WeatherNow;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view and listener for the title, almanac, list, shake and guide code, and as the
 * change listener of the sliding layout, so most methods here are callbacks forwarded to a
 * presenter.
 */
@Deprecated
public class HomeBelnetorFragment extends AlcBaseFragment implements TitleMenuListener, BelneTorView,
        HomeTabPage, ShakeView, BelneTorItemClickListener,
        ShakePresenter.ShakeCallback, SlidingBehindLayout.OnChangeListener {
    public WithNewsRecyclerView recyclerView;
    public AlmanacPresenter almanacPresenter;
    public HuangLiPresenter belneTorPresenter;
    public TitlePresenter titlePresenter;
    public ShakePresenter shakePresenter;
    public GuideManager guideManager;

    public RelativeLayout normalTitleLayout;
    public RelativeLayout backTitleLayout;
    /**
     * Set only by setTitleMode to the opposite of its isToday argument; goDaily reads it to return
     * the list from news before sliding to the daily page.
     */
    public boolean notToday;
    public FrameLayout titleLayout;

    public LinearLayoutManager layoutManager;

    public View statusBarView;

    public FrameLayout dailyFrameLayout;
    public SlidingBehindLayout slidingLayout;

    public FragmentManager childFragmentManager;

    /**
     * Main-looper handler created in loadData; setupStartupDialogs posts the delayed notification
     * dialog on it, and onDestroy clears every pending callback.
     */
    public Handler handler;

    /**
     * Stays null unless the "/daily/service/main" module is registered, and is passed to
     * DailyDataManager either way.
     */
    public Fragment dailyFragment;
    public View fragmentView;

    /**
     * Set at the very start of loadData, before the context check, and used by setUserVisibleHint
     * to decide whether listener registration applies yet.
     */
    public boolean dataLoaded;
    public View rootView;
    public NewsDialog newsDialog;
    public AnalysisDialog analysisDialog;
    /**
     * Lets the news-entry statistics fire once per entry: the news listener clears it after
     * reporting, and onClickItem(3) sets it again when the user returns to the list.
     */
    public boolean newsStatEnabled = true;

    /**
     * Makes loadData run only on the first onResume; later resumes skip it.
     */
    public boolean needLoad = true;


    /**
     * ext_data is the start time in milliseconds, read by initBelnetor with the current time as
     * default. ext_data_4 is the type read in setupStartupDialogs. ext_data_2 and ext_data_3 are
     * not read in this class.
     */
    public static HomeBelnetorFragment newInstance(long entryTime, int index, int almanacStatus, int type) {
        HomeBelnetorFragment fragment = new HomeBelnetorFragment();
        Bundle b = new Bundle();
        b.putLong("ext_data", entryTime);
        b.putInt("ext_data_2", index);
        b.putInt("ext_data_3", almanacStatus);
        b.putInt("ext_data_4", type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Requires handler and recyclerView, so it is only called at the end of loadData. When the
     * big-guide preference flag is true, it turns on the home ad and the daily alert news, then
     * may schedule the notification prompt.
     */
    public final void setupStartupDialogs(View view) {
        boolean showDailyIntroduce = false;
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean enabledAd = prfs.getBoolean("almanac_newguide_bottom_big_guide_V530", false);
        if (enabledAd) {
            showDailyIntroduce = true;
            AlmanacPreferences.setShowHomeAd(getActivity(), true);
            HomeAdHelper.showHomeAd();
            HomeAdHelper.showDailyAlertNews(getActivity());
        }
        // Ask for notification permission once, after the big guide has been shown
        if (showDailyIntroduce && !NotifyDialog.isNotify(getActivity()) && !NotificationUtils.isNotifyEnable(getActivity())) {
            // Fires after 30 * 1000 = 30000 ms, and only when the guide was shown, the prompt was
            // never recorded and system notifications are off. setNotify runs before show, so the
            // prompt is recorded even if the dialog is closed at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NotifyDialog.setNotify(getActivity());
                    new NotifyDialog(getActivity()).show();
                }
            }, 30 * 1000);
        }

        // Posted to the list so that it runs after the list is laid out; an argument type of 1
        // opens the daily page straight away, and any other value, including the default 0, does
        // nothing.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int type = getArguments().getInt("ext_data_4", 0);
                if (type == 1) {
                    goDaily();
                }
            }
        });
    }

    /**
     * Puts dailyFragment into the daily container of the sliding layout; commitAllowingStateLoss
     * keeps the commit from throwing if the activity state has already been saved.
     */
    public final void attachDailyFragment() {
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.replace(R.id.almanac_main_daily_fl, dailyFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * The request is tagged with the class's simple name, which is the same tag onDestroy cancels.
     */
    public final void loadRegisterWindowData() {
        ConfigApi.getInstance().getData(HomeBelnetorFragment.this.getActivity(),
                HomeBelnetorFragment.this.getClass().getSimpleName(), new TextCallback() {
                    @Override
                    public void onCacheSuccess(HttpResponse<String> response) {
                        super.onCacheSuccess(response);
                        onSuccess(response);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {

                        try {
                            // A null response or body writes nothing, so the keys keep whatever
                            // was cached before.
                            if (response != null && response.body() != null) {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // Each call stores one config key; id 3 matches no case in
                                // saveWindowCache, so that call writes nothing.
                                saveWindowCache(HomeBelnetorFragment.this.getActivity(), jsonObject, 2);
                                saveWindowCache(HomeBelnetorFragment.this.getActivity(), jsonObject, 3);
                                saveWindowCache(HomeBelnetorFragment.this.getActivity(), jsonObject, 4);
                                saveWindowCache(HomeBelnetorFragment.this.getActivity(), jsonObject, 5);
                                saveWindowCache(HomeBelnetorFragment.this.getActivity(), jsonObject, 6);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            CacheStore.saveCache(
                                    HomeBelnetorFragment.this.getActivity(), "hl_register_window", " ");
                        }
                    }
                });
    }


    /**
     * Does nothing until loadData has found the sliding layout; after switching, it records the
     * daily fragment's last index through DailyDataManager.
     */
    public final void switchSlidingIndex(int index) {
        SlidingBehindLayout slidingLayout = this.slidingLayout;
        if (slidingLayout != null) {
            slidingLayout.switchIndex(index);
            DailyDataManager.setLastIndex(dailyFragment);
        }
    }

    public final void setStatusBarHeight(View statusBarView) {
        StatusBarUtils.setStatusBarViewHeight(getActivity(), statusBarView);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates once and returns the same view on later calls, so the views that loadData found
        // under rootView stay the ones shown.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.alc_fragment_home_belnetor, container, false);
        }
        return fragmentView;

    }


    @Override
    public void needToChangeUI(boolean isAlmanacChange) {
        almanacPresenter.switchAlmanac(isAlmanacChange);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded once loadData has run. The daily fragment receives them only
        // when the daily module is present.
        if (titlePresenter != null && almanacPresenter != null && belneTorPresenter != null) {
            titlePresenter.onActivityResult(requestCode, resultCode, data);
            almanacPresenter.onActivityResult(requestCode, resultCode, data);
            belneTorPresenter.onActivityResult(requestCode, resultCode, data);
            if (dailyFragment != null) {
                dailyFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onBehindAlphaChange(float alpha) {
        if (getActivity() instanceof BottomBarHost) {
            ((BottomBarHost) getActivity()).onBottomBarAlphaChange(1f - alpha);
        }
    }

    @Override
    public void onClickItem(int id) {
        if (id == 1) {
            almanacPresenter.goToday();

        } else if (id == 2) {
            almanacPresenter.onPopDatePicker(getActivity().getWindow());

        } else if (id == 3) {
            // Re-arms the news statistics; setTitleMode(true) also moves the almanac back to today
            // and shows the bottom bar again.
            newsStatEnabled = true;
            belneTorPresenter.setNews(true);
            setTitleMode(true);
            recyclerView.backToRecycler();
            belneTorPresenter.setCanScroll(false);

        } else if (id == 4) {
            goNews();
            belneTorPresenter.setCanScroll(true);
        }
    }

    @Override
    public void goDaily() {
        EventTracker.belneTorItemDaily(getActivity());
        if (notToday) {
            recyclerView.backToRecycler();
            setTitleMode(true);
        }
        switchSlidingIndex(2);
    }

    @Override
    public void goNews() {
        // Switches to the white back title and hides the bottom bar before the list scrolls to the
        // news section.
        setTitleMode(false);
        recyclerView.goNews();

    }

    @Override
    public void initBelnetor(RecyclerView view) {
        long time = getArguments().getLong("ext_data", System.currentTimeMillis());
        almanacPresenter.onCreat(time);
        almanacPresenter.onCreatView(view, belneTorPresenter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PageTracker.getInstance().setPageName(this, "黄历Fragment");

    }

    @Override
    public void onDateChanged(AlmanacData data) {
        titlePresenter.setTitleData(data);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AlmanacPreferences.setBelneTorTopLeftAdShow(getActivity(), false);
        if (guideManager != null) {
            guideManager.hasShow = false;
        }
        if (titlePresenter != null) {
            titlePresenter.onDestroy();
        }
        if (almanacPresenter != null) {
            almanacPresenter.onDestroy();
        }
        if (belneTorPresenter != null) {
            belneTorPresenter.onDestroy();
        }

        MessageBus.getDefault().unregister(this);

        if (handler != null) {
            // Clears the 30-second notification prompt and any other queued work, so none of it
            // runs against a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }

        // Cancels almanac requests by their shared tag, then the config request by the class-name
        // tag used in loadRegisterWindowData.
        AlmanacApi.cancelReq(getActivity(), "Almanac_Module_Request_Tag");


        if (shakePresenter != null) {
            shakePresenter.onDestroy();
        }


        ConfigApi.getInstance().cancel(getActivity(),
                HomeBelnetorFragment.this.getClass().getSimpleName());
        StaticDataHolder.onDestory();

        // Closes the shared database as the last teardown step.
        ZeriDatabase.close();
    }

    @Override
    public void loadedAssistantData(boolean showFromWeather) {
        if (showFromWeather) {
            int index = guideManager.selectIndex;
            if (index != -1) {
                GuideStep base = guideManager.get(index);
                if (base != null && base.getGuideType() == 4) {
                    base.dealByOrder(1);
                    base.dealByOrder(2);
                }
            }
        }
    }

    @Override
    public void onGuideFinish() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (shakePresenter != null) {
            shakePresenter.onHiddenChange(hidden);
        }
        if (!hidden) {
            loadWeather();
        }
    }

    /**
     * With isToday true, the almanac returns to today, the bottom bar shows, the normal title is
     * visible and the title and status bar turn red. With false, the bar hides, the back title
     * shows and both turn white.
     */
    public final void setTitleMode(boolean isToday) {

        int backVisibility = View.VISIBLE;
        if (isToday) {
            almanacPresenter.goToday();
            ServiceHub.getInstance().getHomeProvider().hiddenBottomBar(getActivity(), false);
        } else {
            ServiceHub.getInstance().getHomeProvider().hiddenBottomBar(getActivity(), true);
        }
        notToday = !isToday;
        normalTitleLayout.setVisibility(isToday ? View.VISIBLE : View.GONE);
        backTitleLayout.setVisibility(isToday ? View.GONE : backVisibility);
        titleLayout.setBackgroundColor(isToday ?
                getResources().getColor(R.color.alc_base_red) : Color.WHITE);
        statusBarView.setBackgroundColor(isToday ?
                getResources().getColor(R.color.alc_base_red) : Color.WHITE);

        // Always sets the title from the current date, whichever day the almanac showed before.
        titlePresenter.setTitleData(AlmanacCalculator.getFullData(getActivity(), Calendar.getInstance()));

    }

    @Override
    public void onItemClick(AlmanacData data, int type) {
        if (type == 22) {
            if (newsDialog == null) {
                newsDialog = new NewsDialog(getActivity());
            }
            newsDialog.show(data);

        } else {

            LoginUtils.sendMissionDone(getActivity(), "406");
            showAnalysisDialog(data, type);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (slidingLayout == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (newsDialog != null && !newsDialog.isPageFinished()) {
            newsDialog.close(false);
            return true;
        }
        if (slidingLayout.getCurrentIndex() == 2) {
            showDailyFragment(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onListRefreshed(AlmanacData data) {
        belneTorPresenter.onDateChanged(data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (almanacPresenter != null) {
            almanacPresenter.registerListener(false);
        }
        titlePresenter.onPause();
        if (shakePresenter != null) {
            shakePresenter.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (titlePresenter != null) {
            titlePresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needLoad) {
            needLoad = false;
            loadData();
        }
        if (almanacPresenter != null) {
            almanacPresenter.registerListener(true);
        }
        titlePresenter.onResume();

        // The shake presenter is created only once shaking is enabled in preferences; after that
        // it is resumed on every onResume.
        if (AlmanacPreferences.isOpenShake(getActivity())) {
            if (shakePresenter == null) {
                shakePresenter = new ShakePresenter(getActivity(), this);
            }
        }
        if (shakePresenter != null) {
            shakePresenter.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStatueChanged(SlidingBehindLayout.State state) {
        if (state.getCustate() == 1) {
            if (dailyFragment != null) {
                DailyDataManager.uploadLike(dailyFragment);
            }
            if (getActivity() instanceof BottomBarHost) {
                ((BottomBarHost) getActivity()).onBottomBarHidden(false);
            }

            final WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
            // Clears only the full-screen bit and leaves the other window flags as they were.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().setAttributes(attrs);
            return;
        }

        EventTracker.eventDailyShow(getActivity());

        if (getActivity() instanceof BottomBarHost) {
            ((BottomBarHost) getActivity()).onBottomBarHidden(true);
        }


        OperateCollector.get().addOperate(getActivity(), "tw");

        // An active type-4 guide step handles order 1 when the daily page opens. If that step is
        // null, the method returns here and skips the full-screen switch, the daily sign and the
        // visit time.
        if (guideManager.selectIndex != -1) {
            GuideStep currentDeal = guideManager.get(guideManager.selectIndex);
            if (currentDeal == null) {
                return;
            }
            if (currentDeal.getGuideType() == 4) {
                currentDeal.dealByOrder(1);
            }
        }

        final WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();

        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(attrs);


        // Signs the daily page and stores the current time as the last visit under the guide key.
        DailyDataManager.dailySign(dailyFragment);
        AlmanacPreferences.getdefaultSharePre(getActivity()).edit()
                .putLong("almanac_newguide_last_visit_guide_V530", System.currentTimeMillis())
                .apply();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }


    @Override
    public void openOrCloseBelneTor(boolean openBelnetor) {
        almanacPresenter.setIsCurrentOpen(openBelnetor);
    }

    @Override
    public void buyUnlockAdSuccess() {
        if (belneTorPresenter != null) {
            belneTorPresenter.removeAd();
        }
    }

    public void setHourStateLogout() {
        almanacPresenter.setLogout();
        belneTorPresenter.refreshBelneTor();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (dataLoaded) {
            if (isVisibleToUser) {
                if (almanacPresenter != null) {
                    almanacPresenter.registerListener(true);
                }
            } else {
                if (almanacPresenter != null) {
                    almanacPresenter.registerListener(false);
                }
            }
        }
    }

    /**
     * Reuses the single dialog, so the data and type given here replace whatever it showed before.
     */
    public void showAnalysisDialog(final AlmanacData data, int type) {
        AnalysisDialog analysisDialog = getAnalysisDialog(type);
        analysisDialog.setBelneTorData(data, type);
        analysisDialog.show();
    }


    @Override
    public void showDailyFragment(boolean show) {
        if (show) {
            if (slidingLayout == null) {
                return;
            }
            slidingLayout.switchIndex(2);
            EventTracker.onEvent(getContext(), "V569_Dailysignature_people");
        } else {
            DailyDataManager.clickBackToDo(dailyFragment);
            if (slidingLayout == null) {
                return;
            }
            slidingLayout.switchIndex(1);
        }
    }

    @Override
    public void showDate(Calendar calendar) {
        almanacPresenter.showDate(calendar);
    }

    /**
     * Runs once from onResume. rootView must already be set by onViewCreated, or the view lookups
     * below fail.
     */
    public final void loadData() {
        dataLoaded = true;

        if (getContext() == null) {
            return;
        }

        guideManager = new GuideManager(getContext());
        titlePresenter = new TitlePresenter(getContext());
        titlePresenter.setMenuListener(this);

        if (AlmanacPreferences.getIsShowedBelnetorNewGuide(getContext())) {
            HomeAdHelper.showDailyAlertNews(getActivity());
        }

        // Created before setupStartupDialogs at the end of this method, which posts the delayed
        // notification prompt on it.
        handler = new Handler(Looper.getMainLooper());


        almanacPresenter = new AlmanacPresenter(getContext(), this);

        belneTorPresenter = new HuangLiPresenter(getContext(), this);
        // Registers with the message bus; onDestroy unregisters the same instance.
        MessageBus.getDefault().register(this);

        titlePresenter.onCreate();
        almanacPresenter.setAlmanacDateChange(this);
        belneTorPresenter.onCreate(getChildFragmentManager());

        if (ModuleRegistry.hasModule("/daily/service/main")) {
            dailyFragment = DailyDataManager.getDailyFragment();
        }
        // Cached for attachDailyFragment, which replaces the daily container through this manager.
        childFragmentManager = getChildFragmentManager();
        statusBarView = rootView.findViewById(R.id.status_bar);
        setStatusBarHeight(statusBarView);

        titlePresenter.onViewCreated(rootView);

        titlePresenter.setLocationListener(new LocationReceiver());
        // Weather location results come back through LocationReceiver, which reloads the weather.
        guideManager.deal();

        recyclerView = rootView.findViewById(R.id.almanac_main_hl_item_rv);
        recyclerView.setOnPositionChangeListener(new WithNewsRecyclerView.OnPositionChangeListener() {
            // The first time the list reaches the news position, onClickItem(3) runs and puts the
            // list back on the almanac with the today title. Only later arrivals enter news mode.
            public boolean firstChange = true;

            @Override
            public void onChangeToNews() {
                if (firstChange) {
                    onClickItem(3);
                    firstChange = false;
                } else {
                    belneTorPresenter.setCanScroll(true);
                    belneTorPresenter.setNews(false);
                    setTitleMode(false);
                    // Count the news page visit only once per entry
                    if (newsStatEnabled) {
                        MobclickAgent.onEvent(getContext(), "v588_news_view", "黄历页资讯进入次数");
                        MobclickAgent.onEvent(getContext(), "v588_news_view", "资讯页进入总次数");
                        LogPickUtil.logScanNews("一点资讯-黄历页");
                        newsStatEnabled = false;
                    }
                }
            }
        });

        normalTitleLayout = rootView.findViewById(R.id.almanac_belnetor_normal_title_layout);
        backTitleLayout = rootView.findViewById(R.id.almanac_belnetor_back_title_layout);
        titleLayout = rootView.findViewById(R.id.almanac_title_layout);

        // Must run after the list view has been found, since the presenter binds to it.
        belneTorPresenter.onViewCreated(recyclerView);

        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


        dailyFrameLayout = rootView.findViewById(R.id.almanac_main_daily_fl);
        slidingLayout = rootView.findViewById(R.id.almanac_main_sliding_behind_layout);
        slidingLayout.setChangeListener(this);
        slidingLayout.setScrollCheckHandler(new SlidingBehindLayout.ScrollCheckHandler() {
            @Override
            public boolean canViewScrollVertically(View v, int direction) {
                // Index 1 is the almanac list, so the sliding layout defers to the list's own
                // vertical scroll; on the daily page it asks the daily module instead.
                if (slidingLayout.getCurrentIndex() == 1) {
                    return recyclerView.canScrollVertically(direction);
                } else {
                    return DailyDataManager.canScrollVertically(dailyFragment, direction);
                }
            }
        });

        belneTorPresenter.onActivityCreated();
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Attaches the daily fragment only after the sliding layout and its container have been
        // found above.
        attachDailyFragment();

        loadRegisterWindowData();

        AlmanacPreferences.setLastVisit(getActivity());

        setupStartupDialogs(rootView);

        loadWeather();

    }

    public final void loadWeather() {
        // Uses only the first saved city; with no saved city nothing is requested.
        List<CityInfo> list = WeatherManager.getAllCity(getContext());
        if (list != null && list.size() != 0) {

            WeatherManager.getWeatherNowData(list.get(0).city, "黄历", new WeatherRequest.NowCallback() {
                @Override
                public void onSuccess(WeatherNow.Result result) {
                    // The null check covers a callback arriving before the almanac presenter
                    // exists. Failures are ignored, so the last weather shown stays.
                    if (almanacPresenter != null) {
                        almanacPresenter.setWeatherData(result);
                    }
                }

                @Override
                public void onFail(RequestError error) {

                }
            });
        }
    }

    /**
     * targetId picks the key. Ids 2, 5 and 6 store the string form of the first array element, id
     * 4 stores the whole array, a missing or empty array stores " ", and any other id stores
     * nothing. For example, {"zeri_top_ad":[{"a":1}]} with id 2 stores {"a":1} under
     * "zeri_top_ad".
     */
    public final void saveWindowCache(Context mContext, JSONObject jsonObject, int targetId) throws JSONException {
        JSONArray jsonArray;
        switch (targetId) {
            case 5:
                jsonArray = jsonObject.optJSONArray("zeri_detail_other");
                if (jsonArray != null && jsonArray.length() > 0) {
                    CacheStore.saveCache(getActivity(), "zeri_detail_other",
                            jsonArray.get(0).toString());
                } else {

                    CacheStore.saveCache(getActivity(), "zeri_detail_other", " ");
                }
                break;
            case 4:
                jsonArray = jsonObject.optJSONArray("local_notify_window");
                if (jsonArray != null && jsonArray.length() > 0) {
                    CacheStore.saveCache(getActivity(), "local_notify_window",
                            jsonArray.toString());
                } else {
                    CacheStore.saveCache(getActivity(), "local_notify_window", " ");
                }

                break;
            case 2:
                jsonArray = jsonObject.optJSONArray("zeri_top_ad");
                if (jsonArray != null && jsonArray.length() > 0) {
                    CacheStore.saveCache(getActivity(), "zeri_top_ad",
                            jsonArray.get(0).toString());


                } else {
                    CacheStore.saveCache(getActivity(), "zeri_top_ad", " ");
                }
                break;
            case 6:
                jsonArray = jsonObject.optJSONArray("hl_register_window");
                if (jsonArray != null && jsonArray.length() > 0) {
                    CacheStore.saveCache(getActivity(), "hl_register_window",
                            jsonArray.get(0).toString());
                } else {
                    CacheStore.saveCache(getActivity(), "hl_register_window", " ");
                }
                break;
            default:
                break;
        }

    }


    /**
     * The dialog is built once with the first item. Later calls pass the type only through
     * setBelneTorData.
     */
    public AnalysisDialog getAnalysisDialog(int item) {
        if (analysisDialog == null) {
            analysisDialog = new AnalysisDialog(getActivity(), item);
        }
        return analysisDialog;
    }


    /**
     * Makes the almanac presenter fetch the hour state again.
     */
    public void updateShiChenState() {
        almanacPresenter.reGetHourState();
    }

    /**
     * Attached to the title presenter in loadData. Any location callback, whatever its result
     * type, triggers a weather reload for the first saved city.
     */
    public class LocationReceiver implements OnLocationListener {


        @Override
        public void onReceiveLocation(ILocation result, ILocationClient.RESULT resultType) {
            loadWeather();
        }
    }
}
