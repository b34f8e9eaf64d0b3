/*
 * Shows a compass driven by the device's orientation sensor and marks the day's favourable
 * directions, taken from almanac data for the date in the "ext_data" extra. onCreate loads the
 * name arrays and views, computes the marker angles in updateCompassData, links the option radio
 * group to showAnalysis, shows a guide or the correction dialog, and then either schedules an
 * unsupported-device dialog or creates the sensor listener and a wake lock. onResume and onPause
 * acquire and release the lock and register and unregister the listener in matching pairs. Each
 * sensor event that moves the azimuth by at least one degree rotates the compass and updates the
 * 24-point and 8-point direction labels. A separate text entry either opens a store page or
 * installs or launches a recommended app package.
 */
package com.velviria.almanac.almanac.luopan;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.view.CompassView;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import app.modules.almanac.compass.ui.correct.CorrectDialog;
import app.modules.almanac.core.loader.AlmanacDataLoader;
import app.modules.almanac.util.channel.ChannelChecker;
import app.modules.almanac.util.channel.DeviceChecker;
import app.modules.almanac.util.channel.StoreNavigator;
import app.modules.almanac.util.stats.RecommendStats;
import app.modules.almanac.util.common.GuideStore;
import app.modules.almanac.util.net.NetworkUtils;
import app.modules.download.core.info.AppInfoParser;
import app.modules.download.core.check.DownloadChecker;
import app.modules.track.core.TrackAgent;
import app.modules.service.core.CustomerManagerHolder;

import java.util.Arrays;
import java.util.Calendar;

import lib.base.util.ViewUtils;

import oms.mmc.lib_highlight.HighLightView;

/**
 * 指南针
 */
@Route(path = "/almanac/activity/luopan")
public class LuoPanActivity extends AlcBaseAdActivity implements View.OnClickListener, CompassView.OnCompassViewClickListener {

    /**
     * 是否校正过指南针
     */
    public static boolean isLuopanCorrected = false;

    /**
     * Created only when an orientation sensor exists; it is acquired in onResume and released in
     * onPause.
     */
    public PowerManager.WakeLock wakeLock = null;//唤醒锁
    public SensorManager sensorManager = null; //传感器管理器
    public Sensor sensor = null; //方向传感器
    public SensorEventListener sensorListener = null; //获取传感器数据监听
    public CompassView compassView = null;
    public TextView fangweiText = null, fangxiangText = null;
    public Dialog exitDialog = null; //提醒对话盒
    public TextView analysisText = null;
    public RadioGroup optionGroup = null;
    public MenuItem editMenuItem = null; //编辑菜单
    public BelneTor belneTor = null; //当天的详情数据
    public AlmanacData almanacData = null;
    public String[] fangweiNames = null; //方位角度的名称
    public String[] fangxiangNames = null; //方向的名称
    /**
     * The azimuth that was last applied. Events within one degree of it are dropped, and it starts
     * at 0.
     */
    public float lastAzimuth = 0f; //最近一次的方位角
    /**
     * False when there is no orientation sensor, which makes onResume and onPause skip listener
     * registration.
     */
    public boolean sensorAvailable = false; //传感器是否可用
    /**
     * The date whose almanac data drive the direction markers; it defaults to now and is replaced
     * by the "ext_data" millis extra when one is present.
     */
    public Calendar calendar = null; //需要计算的日期
    /**
     * Toggled by the edit menu item; true hides the option group and the analysis text.
     */
    public boolean editMode = false;
    public TextView proTextView;

    /**
     * 根据角度，更新对应方位的值
     *
     * @param degree 角度
     */
    public final void updateFangweiText(float degree) {
        // Splits the circle into 24 sectors of 15 degrees, shifted by 7.5 degrees. The remainder
        // is truncated before the test, so a value rounds up only when at least one whole degree
        // is left. For example, 100 gives f = 92.5, 92.5 / 15 truncates to 6, and the remainder
        // 2.5 truncates to 2, so the index is 7. At 355 the index reaches 24 and is reset to 0.
        float f = (float) (degree - 7.5);
        int fangweiValue = (int) (f / 15f);
        if ((int) (f % 15) > 0) {
            fangweiValue += 1;
        }

        // 超出0到23的范围时归零处理
        if (fangweiValue > 23 || fangweiValue < 0) {
            fangweiValue = 0;
        }

        fangweiText.setText(fangweiNames[fangweiValue]);
    }

    /**
     * 获取方位对应的分析文案
     *
     * @param index 方位的数组对应的下标
     * @return 方位的解释
     */
    public final String getFangweiAnalysis(int index) {
        // Reads the resource array on every call; callers pass 0 to 4 from showAnalysis or the
        // compass view's own index.
        return getResources().getStringArray(R.array.alc_luopan_fangwei_analysis)[index];
    }

    /*
     * 显示对应方位的分析
     */
    public final void showAnalysis(int checkedId) {
        // The analysis becomes visible even for an unknown id, but only the five known ids change
        // the highlighted marker and the text. Indexes run yingui 0, yangui 1, xi 2, shengmen 3,
        // cai 4.
        analysisText.setVisibility(View.VISIBLE);
        if (checkedId == R.id.alc_luopan_yingui_rb) {
            compassView.setShowJiShen(0);
            analysisText.setText(getFangweiAnalysis(0));
        } else if (checkedId == R.id.alc_luopan_yangui_rb) {
            compassView.setShowJiShen(1);
            analysisText.setText(getFangweiAnalysis(1));
        } else if (checkedId == R.id.alc_luopan_xi_rb) {
            compassView.setShowJiShen(2);
            analysisText.setText(getFangweiAnalysis(2));
        } else if (checkedId == R.id.alc_luopan_shengmen_rb) {
            compassView.setShowJiShen(3);
            analysisText.setText(getFangweiAnalysis(3));
        } else if (checkedId == R.id.alc_luopan_cai_rb) {
            compassView.setShowJiShen(4);
            analysisText.setText(getFangweiAnalysis(4));
        }
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        // The waive button only closes the dialog. The cancel button, labelled as exit in
        // showExitDialog, closes it and finishes the activity.
        if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
                finish();
            }
        } else if (v.getId() == R.id.alc_luopan_pro_tv) {
            // The channel check chooses between opening a store page and the install-or-launch
            // path for the recommended package.
            if (ChannelChecker.isGM(this)) {
                StoreNavigator.openGooglePlayUrl(this, "https://play.google.com/store/apps/details?id=com.velviria.lorneto.pass.gm");
                RecommendStats.clickTuijianApp(this, "专业罗盘_GM");
            } else {
                RecommendStats.clickTuijianApp(this, "专业罗盘_CN");
                launchLorneToApp();
            }
        }
    }

    @Override
    public void onCompassViewClick(int index) {
        // Index 0 and any index without its own case use the yin guishen label. The direction
        // strings come from almanacData, which updateCompassData loads in onCreate.
        String analysis = getFangweiAnalysis(index);
        // 根据编号获取吉神名称
        String fangweiName;
        switch (index) {
            case 1:
                fangweiName = getString(R.string.alc_luopan_fangwei_yangguishen, almanacData.guishenfwStr);
                break;
            case 2:
                fangweiName = getString(R.string.alc_luopan_fangwei_xishen, almanacData.xishenfwStr);
                break;
            case 3:
                fangweiName = getString(R.string.alc_luopan_fangwei_shengmen, almanacData.shengmenfwStr);
                break;
            case 4:
                fangweiName = getString(R.string.alc_luopan_fangwei_caishen, almanacData.caishenfwStr);
                break;
            default:
                fangweiName = getString(R.string.alc_luopan_fangwei_yingguishen, almanacData.yinguishenfwStr);
                break;
        }
        showAnalysisDialog(fangweiName, analysis);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_activity_luopan);

        calendar = Calendar.getInstance();

        if (getIntent() != null) {
            // When the extra is missing, the default is the calendar's own current time, so the
            // date stays today.
            long calendarT = getIntent().getLongExtra("ext_data", calendar.getTimeInMillis());
            calendar.setTimeInMillis(calendarT);
        }

        fangweiNames = getResources().getStringArray(R.array.alc_luopan_fangwei);
        fangxiangNames = getResources().getStringArray(R.array.alc_luopan_fangxiang);

        fangweiText = (TextView) findViewById(R.id.alc_luopan_fangwei);
        fangxiangText = (TextView) findViewById(R.id.alc_luopan_fangxiang);
        proTextView = (TextView) findViewById(R.id.alc_luopan_pro_tv);
        proTextView.setOnClickListener(this);
        // Hidden on the two device makers DeviceChecker tests for; the click listener is still
        // attached.
        if (DeviceChecker.isHuawei(this) || DeviceChecker.isOppo(this)) {
            proTextView.setVisibility(View.GONE); //华为、oppo不显示
        }
        analysisText = findViewById(R.id.alc_luopan_fangwei_analysis);

        compassView = (CompassView) findViewById(R.id.alc_luopan_compass);
        optionGroup = (RadioGroup) ViewUtils.findView(this, R.id.alc_luopan_item_opt_layout);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // TYPE_ORIENTATION reports azimuth, pitch and roll in values 0 to 2; the result is null on
        // devices without it, which onCreate checks below.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        compassView.setOnCompassViewClickListener(this);
        // Must run after compassView is found, because it pushes the marker angles into that view.
        updateCompassData();
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @AutoDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TrackAgent.trackRadioGroup(group, checkedId);
                showAnalysis(checkedId);
            }
        });
        // Shows the cai analysis at start; this call does not check any radio button in the group.
        showAnalysis(R.id.alc_luopan_cai_rb);

        // 用户引导提示
        if (GuideStore.isFirst(this, "key_luopan")) {
            // First visit only: 500 ms later a circular highlight with a guide image is placed on
            // the yingui option, after the window has had time to lay out that button.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HighLightView highLightView = new HighLightView(getActivity());
                    ImageView guideView = new ImageView(getActivity());
                    View targetView = findViewById(R.id.alc_luopan_yingui_rb);
                    guideView.setImageResource(R.drawable.alc_luopan_guide_e_bottom);

                    highLightView.setTargetView(targetView)
                            .setCanTouchToDimiss(true)
                            .setGuideView(guideView)
                            .setLocationType(HighLightView.LOCATIONTYPE.TOP_RIGHT)
                            .setMaskType(HighLightView.MASK_TYPE.CIRCLE)
                            .setOffsetY(10)
                            .show();
                }
            }, 500);
        } else if (GuideStore.isFirst(this, "key_correct") || //没有提示过
                (isLuopanCorrected && !GuideStore.getSp(this, "luopan").getBoolean("no_more", false))
                        //当前应用手动校正过，并且没有勾选“不再提醒”
                ) {
            // Setting the static flag means later visits in the same process show the correction
            // dialog again, unless "no_more" is set in the "luopan" preferences.
            isLuopanCorrected = true;
            showCorrectGuide();
        }

        //检查方位角传感器
        if (sensor == null) {
            // With no sensor, neither the listener nor the wake lock is created, and the
            // unsupported dialog appears after 1.5 s.
            sensorAvailable = false;
            scheduleExitDialog();
        } else {
            sensorAvailable = true;
            sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    handleSensorEvent(event);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };

            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // SCREEN_DIM_WAKE_LOCK keeps the screen on, at least dimmed, while the lock is held
            // between onResume and onPause.
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "LuoPanActivity");
        }
    }

    /**
     * Set once a download is queued and never cleared, so later taps on the entry do nothing for
     * the rest of this activity's life.
     */
    public boolean downloadStarted = false; //正在下载风水罗盘

    /**
     * 下载推荐应用
     */
    public final void downloadLorneToApp() {
        // The JSON describes the package and its download entry, and DownloadChecker decides from
        // it whether a download is needed. If not, the package is opened with a view intent and
        // any failure is ignored. This runs only after request code 101 is granted.
        String json = "{    \"title\": \"风水罗盘\",    \"desc\": \"正在下载风水罗盘\",    \"url\": \"http://apps.download.example?id=32\",    \"packname\": \"com.velviria.lorneto.pass\",    \"version\": \"357\"}";
        boolean loadGP = DownloadChecker.needDown(this, AppInfoParser.parseAppInfo(json));
        if (!loadGP) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.velviria.lorneto.pass");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                // 打开失败时忽略
            }
        } else {
            CustomerManagerHolder.getInstance().getCustomerMagHandler().openDownLoadApp(this, json, true);
        }
    }

    public final void launchLorneToApp() {
        if (downloadStarted) {
            return;
        }

        // getPackageInfo throws when the package is not installed, so the catch block is the
        // not-installed path and leads to the download.
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getPackageInfo("com.velviria.lorneto.pass", 0);
            Toast.makeText(this, "已经安装啦，现在帮你打开", Toast.LENGTH_SHORT).show();
            startActivity(packageManager.getLaunchIntentForPackage("com.velviria.lorneto.pass"));
        } catch (Exception e) {
            e.printStackTrace();
            // Downloading starts only on Wi-Fi, and the request is also limited to Wi-Fi network
            // types.
            if (NetworkUtils.isWifi(getActivity())) {

                downloadStarted = true;

                String apk_url = "http://apps.download.example?id=32";
                Uri uri = Uri.parse(apk_url);
                // 创建下载任务
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                //指定下载过程中和下载完成后的可见性
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                //创建存储目录
                request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, "luopan");
                request.setMimeType("application/vnd.android.package-archive");
                request.setTitle("正在下载风水罗盘");

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The queued id is saved in the "alc_back_file" preferences; commit writes it
                // synchronously.
                long id = dm.enqueue(request);
                // 保存ID
                getSp(getActivity()).edit().putLong("main_back_ad_app_download_id", id).commit();
            } else {
                Toast.makeText(this, "连接WIFI，我们再开始下载啦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Private preferences file that holds the saved download id.
     */
    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("alc_back_file", Context.MODE_PRIVATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // An empty result means the permission request was dismissed, so nothing happens.
                if (grantResults.length == 0) {
                    // cancel

                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadLorneToApp();
                } else {
                    Toast.makeText(this, R.string.alc_luopan_tuijian_down_fail, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // The wake lock and the listener exist together or not at all, so these checks pair with
        // the ones in onPause.
        if (wakeLock != null) {
            wakeLock.acquire();
        }
        if (sensorAvailable) {
            // SENSOR_DELAY_GAME asks for fast updates so the dial turns smoothly;
            // handleSensorEvent throttles them by angle.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        super.onResume();
        setToolbarTitle(R.string.alc_title_luoapan);
    }

    @Override
    public void onPause() {
        if (wakeLock != null) {
            wakeLock.release();
        }
        if (sensorAvailable) {
            sensorManager.unregisterListener(sensorListener);
        }
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.alc_luopan, menu);
        editMenuItem = menu.findItem(R.id.alc_menu_luopan_edit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        if (item.getItemId() == R.id.alc_menu_luopan_edit) {
            // In edit mode the option group and analysis are hidden and the item title switches;
            // changeHint receives !editMode.
            editMode = !editMode;
            if (editMode) {
                editMenuItem.setTitle(R.string.alc_luopan_menu_show);
                optionGroup.setVisibility(View.GONE);
                analysisText.setVisibility(View.GONE);
            } else {
                editMenuItem.setTitle(R.string.alc_luopan_menu_hint);
                optionGroup.setVisibility(View.VISIBLE);
                analysisText.setVisibility(View.VISIBLE);
            }
            compassView.changeHint(!editMode);
        } else if (item.getItemId() == R.id.alc_menu_luopan_correct) {
            // 校正罗盘
            new CorrectDialog(this).show(getWindow().getDecorView(), false);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 更新指南针的数据：天干、对应的方位
     */
    public final void updateCompassData() {
        // belneTor refers to the same object, so both fields always describe the selected date.
        almanacData = AlmanacDataLoader.getFullData(getActivity(), calendar);
        belneTor = almanacData;
        // The row is chosen by the day's cyclical number modulo 10. Slots 0, 2, 3 and 4 give the
        // cai, xi, yin and yang gui directions, while shengmen comes from a separate table indexed
        // by the full cyclical number. Each sector is multiplied by 45 degrees; for example a
        // value of 1 becomes sector 5, which is 225 degrees.
        int[] fangweis = BelneTorFactory.DATA_FANWEI[belneTor.cyclicalDay % 10];
        int yangui = toCompassSector(fangweis[4]) * 45;
        int yingui = toCompassSector(fangweis[3]) * 45;
        int caishen = toCompassSector(fangweis[0]) * 45;
        int shengmen = toCompassSector(BelneTorFactory.DATA_FANWEI_SHENGMEN[belneTor.cyclicalDay]) * 45;
        int xishen = toCompassSector(fangweis[2]) * 45;
        int[] fangwei = { //吉神方位
                yangui, yingui, caishen, shengmen, xishen
        };
        String log = "[compass] fangwei = " + Arrays.toString(fangwei);
        compassView.updateFangWei(fangwei);
    }

    /**
     * Shifts 1 to 8 down by 4 modulo 8: 1 becomes 5, 4 becomes 0 and 8 becomes 4. Any value
     * outside 1 to 8 also returns 4.
     */
    public final int toCompassSector(int hpSector) {
        // 黄历方位编号转换为表盘扇区编号
        switch (hpSector) {
            case 1:
                return 5;
            case 2:
                return 6;
            case 3:
                return 7;
            case 4:
                return 0;
            case 5:
                return 1;
            case 6:
                return 2;
            case 7:
                return 3;
            case 8:
                return 4;
        }
        return 4;
    }

    /**
     * 显示校正指南针的引导页
     */
    public final void showCorrectGuide() {
        // Uses the same 500 ms delay as the first-visit guide before opening the correction
        // dialog.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CorrectDialog(LuoPanActivity.this).show(getWindow().getDecorView(), false);
            }
        }, 500);
    }

    public final void showExitDialog() {
        // Built once and reused. It cannot be cancelled, so only the exit button closes it; its
        // width is 80% of the display.
        if (exitDialog == null) {
            exitDialog = new Dialog(LuoPanActivity.this, R.style.alc_yueli_jishi_style);

            LayoutInflater inflater = getLayoutInflater();
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_exit_dialog, null);

            TextView tipText = (TextView) ViewUtils.findView(layout, R.id.alc_yueli_exit_text);
            tipText.setText(R.string.alc_luopan_title_unsupport);

            Button confirmBtn = (Button) ViewUtils.findViewAndClick(layout, R.id.alc_yueli_exit_waive_btn, this);
            Button cancelBtn = (Button) ViewUtils.findViewAndClick(layout, R.id.alc_yueli_exit_cancel_btn, this);

            confirmBtn.setText(R.string.alc_title_share);
            // Only the exit button is visible, so the usual way out is closing the activity.
            confirmBtn.setVisibility(View.GONE);
            cancelBtn.setText(R.string.alc_luopan_exit);

            exitDialog.setCancelable(false);
            WindowManager wm = getWindowManager();
            int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8d);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

            exitDialog.setContentView(layout, layoutParams);
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    public final void scheduleExitDialog() {
        // Runs after 1.5 s through the base class's postDelay; the isShowing check in
        // showExitDialog prevents a second show.
        postDelay(new Runnable() {
            @Override
            public void run() {
                showExitDialog();
            }
        }, 1500L);
    }

    /**
     * 获取传感器数据，控制指南针转动，控制方向描述转动
     */
    public final void handleSensorEvent(SensorEvent event) {
        // Only the azimuth change is measured, so tilt changes are ignored until the heading moves
        // by at least one degree.
        if (Math.abs(lastAzimuth - event.values[0]) < 1) { //一度的角度
            return;
        }

        lastAzimuth = event.values[0];

        // The compass receives the azimuth plus a tilt pair built from pitch and roll.
        compassView.update(event.values[0], computeSensorAngles(event.values[1], event.values[2]));

        // 更新方位文字
        updateFangweiText(event.values[0]);
        updateDirectionText(event.values[0]);
    }

    /**
     * @param temp1 传感器的第二个值
     * @param temp2 传感器的第三个值
     * @return 返回方向参数
     */
    public double[] computeSensorAngles(float temp1, float temp2) {
        // Returns roll first, then pitch, each as the sine of the angle and so between -1 and 1; a
        // 30 degree roll gives 0.5.
        return new double[]{
                Math.sin(Math.toRadians(temp2)),
                Math.sin(Math.toRadians(temp1))
        };
    }

    public final void updateDirectionText(float degree) {
        // Uses 8 sectors of 45 degrees shifted by 22.5, with the same truncated round-up as
        // updateFangweiText. For example, 100 gives f = 77.5, which is 1 plus a remainder of 32.5,
        // so the index is 2; 350 gives 8, which is reset to 0.
        float f = (float) (degree - 22.5);
        int directionValue = (int) (f / 45f);
        if ((int) (f % 45) > 0) {
            directionValue += 1;
        }

        if (directionValue > 7) {
            directionValue = 0;
        }

        // Returns without updating if the name array is missing or too short for the index.
        if (fangxiangNames == null || fangxiangNames.length <= directionValue) {
            return;
        }

        if (directionValue < 0) {
            directionValue = 0;
        }

        // The label pairs the direction name with the raw azimuth formatted by String.valueOf.
        fangxiangText.setText(fangxiangNames[directionValue] + " " + getString(R.string.alc_luopan_fangwei_jiaodu, String.valueOf(degree)));
    }

    /**
     * 显示对应方位的分析对话框
     */
    public final void showAnalysisDialog(String fangwei, String analysis) {
        // A new dialog is built on each compass click. Its width is set to 80% of the display
        // through the window attributes after setContentView.
        Dialog dialog = new Dialog(this, R.style.OMSMMCTRANSLUCENTDialog);

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.alc_yiji_dialog_layout, null);
        TextView fangweiTextView = (TextView) layout.findViewById(R.id.dialog_title_text);
        TextView analysisTextView = (TextView) layout.findViewById(R.id.dialog_analysis_text);
        dialog.setContentView(layout);

        Window dialogWindow = dialog.getWindow();
        WindowManager wm = getWindowManager();
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8d);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = width;
        dialogWindow.setAttributes(params);

        fangweiTextView.setText(fangwei);
        analysisTextView.setText(analysis);

        dialog.show();
    }
}
