/*
 * Shows festival details for one date, with a collapsing app bar and an optional news feed. create
 * stores the date and string args, onActivityCreated resolves the date and loads local feasts, and
 * update() is then handed to postDelayed2. loadFestDetails shows JSON cached in SharedPreferences
 * under a key built from the args, then requests fresh data; on success the response is cached and
 * shown again. updateDetails refills the list shared with the adapter and may append an ad
 * placeholder. The loading flag blocks overlapping requests, and the refresh listener hears true
 * when a load starts and false when it finishes. Sharing builds a solar or lunar date prefix,
 * strips HTML from the content and attaches an icon bitmap.
 */
package com.velviria.almanac.almanac.fes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.FestDetailsVm;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.FestivalsBody;
import com.velviria.almanac.base.algorithmic.modul.FestivalsDetails;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.util.AdDisplayManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.CacheUtil;
import com.velviria.almanac.util.res.ShowStateUtils;
import com.velviria.feast.core.Feast;

import com.velviria.almanac.im.ext.SuperViewExtKtKt;
import app.lunar.LunarCalendarUtil;
import app.news.NewsService;
import app.provider.ProviderRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import digest.Md5Helper;

import httperror.ApiError;

import oms.mmc.util.AndroidVersionUtils;

public class FestDetailsFragment extends AlcBaseFragment {

    private View coordinatorLayout;
    private AppBarLayout appBarLayout;
    private View toolbar;
    private FestDetailsVm viewModel;
    private View newsScrollView;

    private Calendar calendar;
    private RecyclerView recyclerView;
    private TextView noContentText;
    /**
     * The same instance is passed to the adapter. updateDetails clears and refills it rather than
     * replacing it, so the adapter sees the new rows.
     */
    private List<FestivalsBody> festivals;
    private FestDetailAdapter adapter;
    private List<Feast> feasts;
    /**
     * Sent with the details request and joined into the cache key; when null, loadFestDetails
     * makes no request.
     */
    private String[] extraArgs;
    /**
     * Set in loadFestDetails and cleared in the request's onFinish; while true, update() does
     * nothing.
     */
    private boolean loading = false;

    /**
     * The calendar goes under "ext_data" and the varargs under "ext_data_1"; for example, args
     * "a","b" later give the cache key "a,b".
     */
    public static FestDetailsFragment create(Calendar calendar, String... extraArgs) {
        FestDetailsFragment fragment = new FestDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data", calendar);
        bundle.putStringArray("ext_data_1", extraArgs);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void backToFestival() {
        appBarLayout.setExpanded(true, true);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_festivaldetails, container, false);
    }

    /**
     * Stores the raw response under buildPrefKey in the "alc_fest_data" prefs; commit writes
     * synchronously. Nothing is stored without an activity.
     */
    private void saveData(String mDatas) {
        if (getActivity() != null) {
            // 保存本地数据
            SharedPreferences spf = ShowStateUtils.getSp(getActivity(), "alc_fest_data");
            if (spf != null) {
                spf.edit().putString(buildPrefKey(), mDatas).commit();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The calendar keeps the current time only when there is no activity or intent. Otherwise
        // it takes the "ext_data" calendar from the intent, then from the arguments, if present.
        calendar = Calendar.getInstance();
        if (getActivity() != null && getActivity().getIntent() != null) {
            Calendar extCalendar = (Calendar) getActivity().getIntent().getSerializableExtra("ext_data");
            if (extCalendar == null && getArguments() != null) {
                extCalendar = (Calendar) getArguments().getSerializable("ext_data");
            }
            if (extCalendar != null) {
                calendar.setTimeInMillis(extCalendar.getTimeInMillis());
            }
        }

        // The calendar must be resolved before this call, because the feast list is built for that
        // date.
        AlmanacData fxData = AlmanacDataProvider.getFeixingData(getActivity(), calendar);
        feasts = new ArrayList<>();
        feasts.addAll(fxData.festivalList);

        // Expects arguments to have been set, as create does; a null Bundle would make this
        // dereference throw.
        extraArgs = getArguments().getStringArray("ext_data_1");

        // update() is handed to postDelayed2 with 500 instead of being called inline.
        postDelayed2(new Runnable() {
            @Override
            public void run() {
                update();
            }
        }, 500);
    }

    /**
     * Without a view model the back press is reported as not consumed; otherwise the view model
     * decides, using the child fragment manager.
     */
    public Boolean onBackPressed() {
        if (viewModel == null) {
            return Boolean.FALSE;
        }
        return viewModel.showRecommendDialog(getChildFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so every caller using that activity gets the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(FestDetailsVm.class);
        LogPickUtil.INSTANCE.pageLifecycleScan(this, "holidayReminderDetail_view", "节日详情页浏览");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        newsScrollView = view.findViewById(R.id.newsScrollView);
        toolbar = view.findViewById(R.id.appToolbar);
        recyclerView = view.findViewById(R.id.alc_festival_recycler_view);
        noContentText = view.findViewById(R.id.alc_festival_nocontent_text);
        appBarLayout = view.findViewById(R.id.appbarLayout);

        festivals = new ArrayList<>();
        adapter = new FestDetailAdapter(getContext(), festivals, feasts);
        adapter.setOnClickItemListener(new FestDetailAdapter.OnClickShareListener() {
            @Override
            public void onClickShare(int position, FestivalsBody festivalBody) {
                shareFestival(festivalBody);
            }
        });
        recyclerView.setAdapter(adapter);

        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses;
        // with a scroll range of 300, an offset of -300 gives true and -120 gives false.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            int absOffset = Math.abs(verticalOffset);
            boolean isCollapsed = absOffset >= layout.getTotalScrollRange();
            viewModel.getToolbarNewsStyle().setValue(isCollapsed);
        });

        // Deferred until layout, because adjustToolbarHeight copies the coordinator's height,
        // which is 0 before layout.
        SuperViewExtKtKt.waitForLayoutExt(coordinatorLayout, () -> {
            adjustToolbarHeight();
            return null;
        });
        // 新闻
        NewsService newsProvider = ProviderRegistry.getInstance().getNewsProvider();
        if (newsProvider != null) {
            // The init callback can arrive before or after layout, so the toolbar is adjusted at
            // once if a height exists and otherwise after layout.
            newsProvider.pangleNewsSdkInitObserver(getViewLifecycleOwner(), (isInit) -> {
                if (coordinatorLayout.getHeight() > 0) {
                    adjustToolbarHeight();
                } else {
                    SuperViewExtKtKt.waitForLayoutExt(coordinatorLayout, () -> {
                        adjustToolbarHeight();
                        return null;
                    });
                }
                // 加载新闻fragment
                if (isInit) {
                    // 初始化成功，显示新闻界面
                    newsScrollView.setVisibility(View.VISIBLE);
                    // commitAllowingStateLoss lets the swap go ahead even if state has already
                    // been saved.
                    Fragment newsFragment = newsProvider.getNewsFragment();
                    if (newsFragment != null) {
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.newsParent, newsFragment)
                                .commitAllowingStateLoss();
                    }
                }
            });
        }
    }

    private String loadSavedData() {
        if (getActivity() == null) {
            return "";
        }
        // 获取本地数据
        SharedPreferences spf = ShowStateUtils.getSp(getActivity(), "alc_fest_data");
        if (spf == null) {
            return "";
        }
        return spf.getString(buildPrefKey(), "");
    }

    /**
     * Joins the args with commas and cuts off the last character; ["a","b"] gives "a,b," and then
     * "a,b". Expects at least one element.
     */
    private String buildPrefKey() {
        StringBuilder key = new StringBuilder();
        for (String extra : extraArgs) {
            key.append(extra).append(",");
        }
        String s = key.toString();
        return s.substring(0, s.length() - 1);
    }

    /**
     * Same scan as the adapter's, but over this fragment's feasts list.
     */
    private Feast findFeastById(int deviceMapId) {
        if (feasts != null && feasts.size() > 0) {
            for (Feast f : feasts) {
                if (f.id == deviceMapId) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * 分享
     */
    private void shareFestival(FestivalsBody festivalBody) {
        Context activity = getActivity();

        // A date prefix is built only when a local feast matches the body's device_map_id.
        Feast feast = findFeastById(festivalBody.device_map_id);

        String date = "";
        if (feast != null) {
            // Type 0 uses the solar month and day; Calendar.MONTH is 0-based, so March 5 gives "3"
            // and "5".
            if (feast.festivalType == 0) {
                date += getString(R.string.alc_date_format_md_text, (calendar.get(Calendar.MONTH) + 1) + "", calendar.get(Calendar.DAY_OF_MONTH) + "") + " ";
            } else {
                Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);
                int month = lunar.getLunarMonth();
                int day = lunar.getLunarDay();

                String prefix = "";
                // A lunar month above 12 is reduced by 12 and gets the alc_lunar_text prefix;
                // month 16 becomes 4.
                if (month > 12) {
                    month -= 12;
                    prefix = getActivity().getResources().getString(R.string.alc_lunar_text);
                }

                final String[] arrayLunarMonth = getActivity().getResources().getStringArray(R.array.oms_mmc_lunar_month);
                final String[] arrayLunarDay = getActivity().getResources().getStringArray(R.array.oms_mmc_lunar_day);

                // The arrays are 0-based, so month 4 and day 1 read indices 3 and 0.
                date = prefix + arrayLunarMonth[month - 1] + arrayLunarDay[day - 1] + " ";
            }
        }
        String title = date + festivalBody.title;
        String koudaosong = festivalBody.content;
        String sharePic = festivalBody.img;
        String url = festivalBody.url;

        // Falls back to the app's share URL resource when the body has no URL.
        if (TextUtils.isEmpty(url)) {
            url = getString(R.string.alc_base_share_url);
        }

        // 口导颂内容
        koudaosong = koudaosong.replaceAll("&nbsp;", "");
        // 去掉html标签
        koudaosong = filterHtml(koudaosong, "<([^>]*)>");
        if (koudaosong.length() > 130) {
            koudaosong = koudaosong.substring(0, 130);
        }

        TextUtils.isEmpty(sharePic);

        // 获取分享icon
        File fileShare = new File(CacheUtil.getCacheDir(activity) + File.separator + Md5Helper.getMD5Str("alc_share_img_icon") + ".jpg");
        if (!fileShare.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.alc_img_share_icon);
            boolean res = AndroidVersionUtils.saveBitmap(bitmap, fileShare, Bitmap.CompressFormat.JPEG, 60);
            if (!res) {
                fileShare.delete();
                fileShare = null;
            }
        }

        Bitmap bitmap = null;
        if (fileShare != null) {
            bitmap = BitmapFactory.decodeFile(fileShare.getAbsolutePath());
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alc_img_share_icon);
        }

        ShareUtils.shareUrl(title, koudaosong, url, bitmap, null);
    }

    private OnRefreshListener2 refreshListener;

    public interface OnRefreshListener2 {
        void onRefresh(boolean isLoading);
    }

    public void setOnRefreshListener(OnRefreshListener2 refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 过滤所有以"<"开头以">"结尾的标签
     *
     * @param regxpForTag "<([^>]*)"
     */
    public static String filterHtml(String htmlStr, String regxpForTag) {
        Pattern pattern = Pattern.compile(regxpForTag);
        Matcher matcher = pattern.matcher(htmlStr);
        StringBuffer sb = new StringBuffer();
        boolean result = matcher.find();
        while (result) {
            matcher.appendReplacement(sb, "");
            result = matcher.find();
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Checked before touching views or dialogs from async callbacks.
     */
    private boolean isAttached() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * 根据新闻SDK是否已初始化调整toolbar的高度
     */
    private void adjustToolbarHeight() {
        // Any Throwable, including the one thrown when no news provider is registered, counts as
        // not initialized. The toolbar then takes the coordinator's full height; otherwise it gets
        // 0.
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        boolean init;
        try {
            init = ProviderRegistry.getInstance().getNewsProvider().pangleNewsSdkIsInit();
        } catch (Throwable e) {
            init = false;
        }
        if (init) {
            params.height = 0;
        } else {
            params.height = coordinatorLayout.getHeight();
        }
        toolbar.setLayoutParams(params);
    }

    private void loadFestDetails() {
        showLoadingDialog(null, true, null);
        loading = true;
        if (extraArgs != null) {
            if (isAttached()) {
                // Cached data is shown at once; update(String) ignores an empty string, so on
                // first use nothing appears until the network replies.
                String mDatas = loadSavedData();
                update(mDatas);
            }
            Context context = getContext();
            ApiClient.feastDetails(context, new AbsHttpCallback(context) {
                @Override
                public void onSuccess(String mDatas) {
                    // The response is cached even when detached, since saveData only needs an
                    // activity.
                    saveData(mDatas);
                    if (isAttached()) {
                        noContentText.setVisibility(View.GONE);
                        update(mDatas);
                    }
                }

                // Shadows the fragment's update(String) inside this callback and parses without
                // the empty-string check.
                private void update(String mDatas) {
                    FestivalsDetails festivalsDetails = new FestivalsDetails().toBean(mDatas);
                    updateDetails(festivalsDetails);
                }

                @Override
                public void onError(ApiError error) {
                    super.onError(error);
                    if (isAttached()) {
                        dismissLoadingDialog();
                    }
                    // The no-content text appears only when the request fails and there is no
                    // cache to fall back on.
                    if (TextUtils.isEmpty(loadSavedData()) && isAttached()) {
                        noContentText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    // Clears loading so the next update() can start, and tells the listener the
                    // refresh ended.
                    super.onFinish();
                    if (isAttached() && refreshListener != null) {
                        refreshListener.onRefresh(false);
                    }
                    loading = false;
                }
            }, extraArgs);
        }
    }

    /**
     * Public refresh entry; the listener is told true only after a load has been started.
     */
    public void update() {
        if (!loading) {
            loadFestDetails();
            if (refreshListener != null) {
                refreshListener.onRefresh(true);
            }
        }
    }

    private void update(String mDatas) {
        if (TextUtils.isEmpty(mDatas)) {
            return;
        }
        updateDetails(new FestivalsDetails().toBean(mDatas));
    }

    /**
     * Dismisses the dialog first in every case; null details leave the list unchanged. An ad
     * placeholder with viewType 1 goes last, which the adapter maps to an ad holder.
     */
    private void updateDetails(FestivalsDetails festivalsDetails) {
        dismissLoadingDialog();
        if (festivalsDetails != null) {
            List<FestivalsBody> lists = festivalsDetails.lists;
            viewModel.preLoadRecommendProps(lists);
            festivals.clear();
            festivals.addAll(lists);
            // 添加广告控制
            if (AdDisplayManager.isNeedFeedAddAd(getContext())) {
                FestivalsBody adListsBean = new FestivalsBody();
                adListsBean.viewType = 1;
                festivals.add(adListsBean);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
