/*
 * Onboarding screen with one page per GuideConfig image, a row of indicator dots, and an enter
 * button on the last page that closes it. When Wi-Fi is connected, the config allows it,
 * isLocalOpen agrees and JSON data is present, onCreate parses a GuideModel and starts
 * LogoLoadThread. The thread stores a logo and messages adHandler, which builds an extra page for
 * a recommended app and inserts it before the last page. If adInserted is still true when the
 * button is pressed on the last page, a download of that app is queued before finishing.
 */
package oms.mmc.viewpaper.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import fy.GuideResult;
import fy.ResultCallback;
import app.guide2.GuideConfig;
import hy.GuideItemCallback;

import java.util.Calendar;

import oms.mmc.fortunetelling.measuringtools.viewpage.R;
import oms.mmc.push.DownloadManager;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateUtils;
import oms.mmc.viewpaper.adapter.ViewPagerAdapter;
import oms.mmc.viewpaper.model.GuideModel;

/**
 * 这是引导页面。
 */
public class ViewPagerActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, ResultCallback<GuideResult>, View.OnClickListener, GuideItemCallback {
    public ViewPager viewPager;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Index 0 is the unselected dot and index 1 the selected one. The field is static, so a
     * replacement from GuideConfig or setHotRes stays in effect for later instances.
     */
    public static int[] pointImages = new int[]{R.drawable.guide_point_nor, R.drawable.guide_point_sel};
    /**
     * Chooses in setImageRes between setting a page background and showing the page's image view.
     */
    public boolean isBg = true;
    public GuideConfig guideConfig;
    public GuideModel guideModel;
    public boolean wifiConnected;
    /**
     * Set true when the app page is inserted, then follows the checkbox; onClick queues the
     * download only while it is true.
     */
    public boolean adInserted;
    public LinearLayout pointGroup;

    /**
     * 初始化数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_viewpager_layout);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        pagerAdapter = new ViewPagerAdapter(this);


        guideConfig = GuideConfig.getIntance();
        int[] arrayGuide = guideConfig.getGuideImage();
        if (guideConfig.getPointImage() != null) {
            pointImages = guideConfig.getPointImage();

        }
        boolean isLocalOpen = isLocalOpen();
        wifiConnected = isWifiConnected(this);
        // All four conditions must hold before the GuideModel is built here; otherwise no logo
        // thread starts and no extra page is added.
        if (wifiConnected && guideConfig.getIsLoadGuide() && isLocalOpen() && !TextUtils.isEmpty(guideConfig.getJsonData())) {
            guideModel = GuideModel.newIntance(guideConfig.getJsonData(), 1);
            guideConfig.setIsLoadGuide(true);
            //加载推荐应用的图标，完成后插入广告页
            new LogoLoadThread(guideModel.getImgUrl()).start();
        }
        pointGroup = (LinearLayout) findViewById(R.id.guide_piont_group);
        // One page and one dot per image. Dot 0 starts selected because the pager opens on the
        // first page.
        for (int i = 0; i < arrayGuide.length; i++) {
            View view = inflateGuideView();
            setImageRes(view, arrayGuide[i]);
            ImageView piontImg = createPointView();
            if (i == 0) {
                piontImg.setBackgroundResource(pointImages[1]);
            } else {
                piontImg.setBackgroundResource(pointImages[0]);
            }
            pointGroup.addView(piontImg);
            pagerAdapter.addView(view);
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side attached, so swiping back and forth does not destroy
        // and re-create them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(this);
    }

    @Deprecated
    public void isShowGuideView(int position) {
        View view = viewPager.getChildAt(position);
        if (position == pagerAdapter.getCount() - 1) {
            Button guide_btn_go = (Button) view.findViewById(R.id.guide_btn_go);
            guide_btn_go.setVisibility(View.VISIBLE);
            guide_btn_go.setOnClickListener(this);
        } else {
            Button guide_btn_go = (Button) view.findViewById(R.id.guide_btn_go);
            guide_btn_go.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the button only on the last page and clears its listener elsewhere. Pages are rebuilt
     * after each data change, so inserting the app page re-runs this: with three images, the new
     * page takes index 2 and gets no button, while the last image moves to index 3 and keeps it.
     */
    public void isShowGuideView(View view, int position) {
        View guide_btn_go = view.findViewById(R.id.guide_btn_go);
        if (position == pagerAdapter.getCount() - 1) {
            guide_btn_go.setVisibility(View.VISIBLE);
            guide_btn_go.setOnClickListener(this);
        } else {
            guide_btn_go.setVisibility(View.GONE);
            guide_btn_go.setOnClickListener(null);
        }
    }

    /**
     * 判断Wifi是否可用
     */
    public boolean isWifiConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isConnected();
            }
        }
        return false;
    }

    //页面选中变化时执行
    @Override
    public void onPageSelected(int position) {
        // Dots are matched to pages by child index. This still works after insertAdInfo appends a
        // dot at the end, even though the page went in before the last one, because only the
        // selected dot looks different.
        LinearLayout pointgroup = (LinearLayout) findViewById(R.id.guide_piont_group);
        for (int i = 0; i < pointgroup.getChildCount(); i++) {//循环改变点点背景
            View view = pointgroup.getChildAt(i);
            if (view instanceof ImageView) {
                ImageView pointView = (ImageView) pointgroup.getChildAt(i);
                if (i == position) {
                    pointView.setBackgroundResource(pointImages[1]);
                } else {
                    pointView.setBackgroundResource(pointImages[0]);
                }
            }

        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * 初始化图资源
     */
    public void setImageRes(View view, int img) {
        if (isBg) {
            View image_bg = view.findViewById(R.id.guide_pageper_bg);
            image_bg.setBackgroundResource(img);
        } else {
            ImageView image_bg = (ImageView) view.findViewById(R.id.guide_pageper_img);
            image_bg.setVisibility(View.VISIBLE);
            image_bg.setImageResource(img);
        }

    }


    /**
     * 点击进入按钮时结束引导页
     */
    @Override
    public void onClick(View v) {
        // The button always closes the screen. The download is queued only with Wi-Fi at start,
        // the config flag set, the last page showing and adInserted true.
        if (v.getId() == R.id.guide_btn_go) {
            int selItem = viewPager.getCurrentItem();
            //在最后一页且勾选了安装时，下载推荐的应用
            if (this.wifiConnected) {
                if (guideConfig.getIsLoadGuide()) {
                    if (selItem == pagerAdapter.getCount() - 1) {
                        if (adInserted) {
                            DownloadManager downloadManager = new DownloadManager(this);
                            downloadManager.addDownloadTask(guideModel.getAppurl(),
                                    guideModel.getAppName(), guideModel.getAppName(),
                                    guideModel.getAppVersion());
                        }
                    }
                }
            }
            finish();
        }
    }

    @Override
    public void onCallBack(GuideResult result) {

    }

    // 加载推荐应用的图标，完成后通知插入广告页
    public class LogoLoadThread extends Thread {

        public String urL;

        public LogoLoadThread(String urL) {
            this.urL = urL;
        }

        @Override
        public void run() {
            // Runs on a worker thread and touches no views: the logo comes from a bundled
            // drawable, and the result is handed to adHandler.
            Drawable drawableLogo = getResources().getDrawable(R.drawable.guide_shunli);
            getGuideModel(ViewPagerActivity.this).setDrawableLogo(drawableLogo);
            adHandler.sendEmptyMessage(0);
        }
    }

    public static GuideModel getGuideModel(ViewPagerActivity viewPagerActivity) {
        return viewPagerActivity.guideModel;
    }

    public static View getGuideView(ViewPagerActivity viewPagerActivity) {
        return viewPagerActivity.inflateGuideView();
    }


    public static boolean setAdInserted(ViewPagerActivity viewPagerActivity, boolean adInserted) {
        viewPagerActivity.adInserted = adInserted;
        return adInserted;
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so handleMessage runs there and may touch views. It returns early once the activity is
     * finishing.
     */
    @SuppressLint("HandlerLeak")
    public Handler adHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            insertAdInfo(getGuideView(ViewPagerActivity.this));
        }

    };

    /**
     * Fills a freshly inflated page: it shows the logo area, replaces the background only for a
     * nonzero resource ID, and puts the app name into the checkbox text. The page goes in at
     * getCount() - 1 so the page with the enter button stays last. The appended dot has no
     * background until onPageSelected redraws all dots.
     */
    public void insertAdInfo(View view) {
        CheckBox check_install_app;
        ImageView app_logo;
        view.findViewById(R.id.guide_show_ad_logo_view).setVisibility(View.VISIBLE);
        if (guideConfig.getAdInfoBg() != 0) {
            view.setBackgroundResource(guideConfig.getAdInfoBg());
        }
        app_logo = (ImageView) view.findViewById(R.id.guide_show_ad_logo);
        check_install_app = (CheckBox) view.findViewById(R.id.guide_chexbox);
        check_install_app.setText(getString(R.string.guide_install_app, guideModel.getAppName()));
        app_logo.setImageDrawable(guideModel.getDrawableLogo());
        adInserted = true;
        check_install_app.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAdInserted(ViewPagerActivity.this, isChecked);
            }
        });
        pagerAdapter.addView(view, pagerAdapter.getCount() - 1);
        pointGroup.addView(createPointView());
        onPageSelected(viewPager.getCurrentItem());
        pointGroup.postInvalidate();
    }

    /**
     * With neither property set the guide is open; otherwise isOpen1 or isOpen2 must agree. A
     * missing TIME1 makes isOpen1 false, and a missing TIME2 makes isOpen2 false.
     */
    public boolean isLocalOpen() {
        String openTime1 = AlbumUtils.getAppProperties(this, "MMC_GUIDE_LIMIT_TIME1");
        String openTime2 = AlbumUtils.getAppProperties(this, "MMC_GUIDE_LIMIT_TIME2");
        if (openTime1 == null && openTime2 == null) {
            return true;
        } else {
            if (isOpen1(openTime1)) {
                return true;
            }
            if (isOpen2(openTime2)) {
                return true;
            }
        }
        return false;
    }

    public boolean isOpen1(String limitTime) {
        // Works from the TIME1 property it reads itself. It gives false when that value contains
        // today's date as formatted by DateUtils, and true otherwise.
        String systemTime = DateUtils.getFormatDateString(System.currentTimeMillis());
        String time = AlbumUtils.getAppProperties(this, "MMC_GUIDE_LIMIT_TIME1");
        if (time == null) {
            return false;
        } else {
            if (time.contains(systemTime)) {
                return false;
            }
            return true;
        }
    }

    public boolean isOpen2(String limitTime) {
        boolean result = false;
        if (limitTime != null) {
            // an unparsable limit time counts as open
            result = true;
            // Expects "year-month-day", and month - 1 converts to Calendar's zero-based months.
            // Both calendars are cleared and set to a date only, so the result is false on the
            // limit day itself and true from the following day.
            String[] first = limitTime.split("-");
            int year = 0;
            int month = 0;
            int day = 0;
            try {
                year = Integer.valueOf(first[0]);
                month = Integer.valueOf(first[1]);
                day = Integer.valueOf(first[2]);

                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year, (month - 1), day);
                Calendar systemTime = Calendar.getInstance();
                int yearT = systemTime.get(Calendar.YEAR);
                int monthT = systemTime.get(Calendar.MONTH);
                int dayT = systemTime.get(Calendar.DAY_OF_MONTH);
                systemTime.clear();
                systemTime.set(yearT, monthT, dayT);
                result = systemTime.getTimeInMillis() > calendar.getTimeInMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void onCreateItemView(View view, int position) {
        // Guards against calls before the adapter exists and against positions outside the current
        // page count.
        if (view != null && pagerAdapter != null) {
            if (position >= 0 && position < pagerAdapter.getCount()) {
                isShowGuideView(view, position);
            }
        }
    }

    @NonNull
    public final ImageView createPointView() {
        ImageView point = new ImageView(this);
        point.setLayoutParams(new ViewGroup.LayoutParams(12, 12));
        point.setPadding(50, 0, 50, 0);
        return point;
    }

    private View inflateGuideView() {
        // Inflated with no parent, so the layout root's layout attributes are not applied until
        // the pager adds the view.
        return LayoutInflater.from(this).inflate(R.layout.guide_view_common, null);
    }

    /**
     * Null is ignored. onCreate overwrites the value whenever GuideConfig supplies dot images, so
     * this setting only matters when it does not.
     */
    public static void setHotRes(int[] hotRes) {
        if (hotRes != null)
            ViewPagerActivity.pointImages = hotRes;
    }
}
