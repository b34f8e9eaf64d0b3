/*
 * Drives a compass screen: an orientation sensor feeds heading changes into a custom compass view
 * and two text labels, while the day's almanac data places five marked sectors on the dial.
 * onViewCreated wires every view, loads two remote lists (audio items and compass skins), applies
 * the sector choice from the arguments and decides whether to post the guide or an
 * unsupported-sensor dialog. startSensor and stopSensor pair the wake lock with the sensor
 * listener, and they follow onResume, onPause and the pager visibility hint. Locked skins lead to
 * a purchase screen, and its OK result refreshes the skin list and the lock overlays.
 */
package com.velviria.almanac.almanac.luopan;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.adapter.LuoPanAdapter;
import com.velviria.almanac.almanac.adapter.LuoPanAudioAdapter;
import com.velviria.almanac.almanac.luopan.view.CompassView;
import com.velviria.almanac.base.algorithmic.AlmanacCalculator;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.AudioSource;
import com.velviria.almanac.base.bean.BaseBean;
import com.velviria.almanac.base.bean.Compass;
import com.velviria.almanac.base.bean.CompassData;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.view.AlmanacViewSwitcher;
import com.velviria.almanac.divider.LinearDecoration;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.DeviceChannel;
import com.velviria.almanac.util.alc.MarketChannel;
import com.velviria.almanac.util.alc.MarketLauncher;
import com.velviria.almanac.util.res.ShowStateUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import api.BeanCallback;
import http.ResponseCallback;
import kotlin.Unit;
import model.HttpResponse;
import network.NetworkHelper;
import skin.SkinUnlockHelper;
import stats.EventTracker;

import oms.mmc.util.ViewFinder;

/**
 * 罗盘
 *
 */
public class LuopanFragment extends AlcBaseFragment implements View.OnClickListener, CompassView.OnCompassViewClickListener {
    /**
     * Keys for ShowStateUtils.isFirst. LUOPAN_KEY decides whether the first-run guide appears.
     * CORRECT_KEY decides whether the calibration prompt appears.
     */
    public static final String LUOPAN_KEY = "key_luopan";
    public static final String CORRECT_KEY = "key_correct";

    // ============================静态变量===============================
    public static boolean isLuopanCorrected = false;

    // ============================变量=======================
    public PowerManager.WakeLock wl = null;
    public SensorManager sensorManager = null;

    public Sensor sensor = null;
    public SensorEventListener sensorListener = null;

    public CompassView compassView = null;
    /**
     * Label for the 24 fine directions, filled by updateFangweiText.
     */
    public TextView fangweiText = null;
    /**
     * Label for the 8 main directions plus the raw heading, filled by updateFangxiangText.
     */
    public TextView fangxiangText = null;
    /**
     * Holds only the unsupported-sensor dialog, which showUnsupportedDialog builds once; onClick
     * dismisses it from either of its buttons.
     */
    public Dialog mDialog = null;

    public TextView proText;//专业罗盘
    public LinearLayout imgOneLayout;
    public ConstraintLayout imgTwoLayout;
    public ConstraintLayout imgThreeLayout;
    public ConstraintLayout imgFourLayout;
    public ConstraintLayout imgFiveLayout;

    /**
     * Lock overlays one to four follow skin keys "0" to "3", and those keys gate image layouts two
     * to five; image layout one has no lock.
     */
    public LinearLayout lockOneLayout;
    public LinearLayout lockTwoLayout;
    public LinearLayout lockThreeLayout;
    public LinearLayout lockFourLayout;

    public RadioButton fanweiOneRadio;
    public RadioButton fanweiTwoRadio;
    public RadioButton fanweiThreeRadio;
    public RadioButton fanweiFourRadio;
    public RadioButton fanweiFiveRadio;
    /**
     * Updated by each sector branch of onClick; it starts as the fifth radio, matching the default
     * selection.
     */
    public RadioButton oldFanweiRadio;

    public TextView analysisText = null;
    public RadioGroup optionGroup = null;
    /**
     * The same almanac object is held in both fields; updateCompassSectors assigns both and reads
     * cyclicalDay through each.
     */
    public BelneTor belneTor = null;
    public AlmanacData almanacData = null;
    /**
     * Name arrays for the 24-way and 8-way labels, read from resources in onViewCreated before any
     * sensor event can arrive.
     */
    public String[] fangweiNames = null;
    public String[] fangxiangNames = null;
    /**
     * Heading last pushed to the compass view; handleSensorEvent drops readings within 1 degree of
     * it.
     */
    public float lastAngle = 0;
    /**
     * Date the almanac sectors are computed for; onViewCreated sets it before updateCompassSectors
     * reads it.
     */
    public Calendar calendar = null;

    /**
     * Set when a download is enqueued; once true, openOrDownloadLuopanApp returns at once for this
     * instance.
     */
    public boolean downloading = false;
    /**
     * True once onViewCreated has run, so setUserVisibleHint touches the sensor only after the
     * fields it needs exist.
     */
    public boolean createViews;

    /**
     * Private preferences file in which openOrDownloadLuopanApp stores the enqueued download id.
     */
    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("alc_back_file", Context.MODE_PRIVATE);
    }

    public final void loadFmList() {
        // A null or empty reply leaves the switcher hidden, as onViewCreated set it; otherwise the
        // switcher is shown and the adapter takes the whole list.
        ApiClient.getFMList(2)
            .tag(this.hashCode())
            .execute(new BeanCallback<BaseBean<ArrayList<AudioSource>>>() {
                @Override
                public void onSuccess(BaseBean<ArrayList<AudioSource>> data) {
                    List<AudioSource> list = data.getData();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    fmViewSwitcher.setVisibility(View.VISIBLE);
                    audioAdapter.resetNotify(list, false);
                }
            });
    }

    public final void loadLuoPanList() {
        // Cached and network responses both go through onSuccess, so the skin adapter is refilled
        // from whichever arrives, and refilled again if both do.
        ApiClient.INSTANCE.getLuoPanList("1")
            .execute(new ResponseCallback<CompassData>() {
                @Override
                public void onCacheSuccess(HttpResponse<CompassData> response) {
                    onSuccess(response);
                }

                @Override
                public void onError(HttpResponse<CompassData> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(HttpResponse<CompassData> response) {
                    CompassData compassData = response.body();
                    luoPanAdapter.resetNotify(compassData.getData());
                }
            });
    }

    /**
     * Adapter callback for a skin item: an unlocked skin is fetched as a bitmap and applied by
     * LuopanImageListener; a locked one logs an analytics event and opens the purchase screen with
     * request code 100, which onActivityResult answers.
     */
    private Unit onCompassItemClick(Compass data, Boolean unlock) {
        if (unlock) {
            Glide.with(this).asBitmap().load(data.getImg()).listener(new LuopanImageListener(this)).submit();
        } else {
            MobclickAgent.onEvent(getContext(), "v586_hl_luopan_detail_buy");
            startActivityForResult(new Intent(getContext(), LuoPanBuyActivity.class), 100);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, refreshes the skin list and the lock overlays
        // so newly unlocked skins are redrawn.
        if (resultCode == Activity.RESULT_OK) {
            if (luoPanAdapter != null) {
                luoPanAdapter.notifyDataSetChanged();
            }
            data.getBooleanExtra("payStatus", false);
            updateLockVisibility();
        }
    }

    public LuoPanAdapter luoPanAdapter;

    //================罗盘选择===============
    public LuoPanAudioAdapter audioAdapter;
    public AlmanacViewSwitcher fmViewSwitcher;

    public final void onFanweiChecked(int checkedId) {
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_activity_luopan, container, false);
    }

    /**
     * The wake lock exists only when a sensor was found, and registration is gated by
     * sensorAvailable; SENSOR_DELAY_GAME delivers updates faster than the normal UI rate.
     */
    public final void startSensor() {
        if (wl != null) {
            wl.acquire();
        }

        if (sensorAvailable) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final void handleSensorEvent(SensorEvent event) {
        // The difference is taken raw, so a wrap from 359.6 to 0.2 counts as a large change and is
        // applied at once.
        if (Math.abs(lastAngle - event.values[0]) < 1) {
            return;
        }

        lastAngle = event.values[0];

        // Orientation values are azimuth, pitch and roll in degrees; the two tilt values, not the
        // heading, position the dial centre.
        double[] center = toDirectionVector(event.values[1], event.values[2]);
        compassView.update(lastAngle, center);

        updateFangweiText(event.values[0]);
        updateFangxiangText(event.values[0]);
    }

    /**
     * Returns the sines of both angles, with the second argument first: a second argument of 30
     * and a first of 0 give {0.5, 0.0}; each part stays within -1 to 1.
     */
    public double[] toDirectionVector(float pitch, float azimuth) {
        double x = Math.toRadians(azimuth);
        double y = Math.toRadians(pitch);
        return new double[] { (double) Math.sin(x), (double) Math.sin(y) };
    }

    /**
     * Maps a heading to one of 24 names, each 15 degrees wide and offset by 7.5 so that each name
     * is centred on a multiple of 15.
     */
    public final void updateFangweiText(float value) {
        value -= 7.5f;
        int index = (int) (value / 15f);
        // For 30: value 22.5 gives index 1, and the truncated value 22 leaves remainder 7, so the
        // index becomes 2; for 22.5: value 15 gives 1 with remainder 0, so it stays 1.
        if (((int) value) % 15 > 0) {
            index++;
        }

        // 359 gives 351.5, so index 23 plus 1 is 24, which wraps to 0; below 7.5 the remainder is
        // zero or negative, so the index stays 0.
        if (index > 23 || index < 0) {
            index = 0;
        }
        fangweiText.setText(fangweiNames[index]);
    }

    /**
     * Same scheme with 8 names 45 degrees wide, offset by 22.5; for 90: shifted 67.5 gives 1, and
     * remainder 67 % 45 = 22 raises it to 2; for 350: 327.5 gives 7, and remainder 12 makes 8,
     * which wraps to 0.
     */
    public final void updateFangxiangText(float value) {
        float shifted = value - 22.5f;
        int index = (int) (shifted / 45f);
        if (((int) shifted) % 45 > 0) {
            index++;
        }
        if (index > 7) {
            index = 0;
        }
        // A names array shorter than the index leaves the label unchanged instead of throwing.
        if (fangxiangNames == null || fangxiangNames.length <= index)
            return;
        if (index < 0)
            index = 0;
        // The label shows the raw heading value, not the sector it was rounded to.
        fangxiangText.setText(fangxiangNames[index] + " " + getString(R.string.alc_luopan_fangwei_jiaodu, String.valueOf(value)));
    }

    public final void stopSensor() {
        // The isHeld check keeps release from throwing when the lock is not held, for example when
        // stopSensor runs twice.
        if (wl != null && wl.isHeld()) {
            wl.release();
        }

        if (sensorAvailable) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Set first so pager visibility changes from here on may start or stop the sensor.
        createViews = true;
        calendar = Calendar.getInstance();
        // A missing extra keeps the current time, as does a missing activity or intent.
        if (getActivity() != null && getActivity().getIntent() != null) {
            long mDateTime = getActivity().getIntent().getLongExtra("ext_data", calendar.getTimeInMillis());
            calendar.setTimeInMillis(mDateTime);
        }
        fangweiNames = getResources().getStringArray(R.array.alc_luopan_fangwei);
        fangxiangNames = getResources().getStringArray(R.array.alc_luopan_fangxiang);

        fmViewSwitcher = (AlmanacViewSwitcher) findViewById(R.id.blockFmData);
        audioAdapter = new LuoPanAudioAdapter();
        fmViewSwitcher.setAdapter(audioAdapter);
        // Hidden before loading, so only a non-empty reply makes it visible.
        fmViewSwitcher.setVisibility(View.GONE);
        loadFmList();

        // The second callback argument says whether the item is unlocked.
        luoPanAdapter = new LuoPanAdapter((data, show) -> onCompassItemClick(data, show));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvLuoPan);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearDecoration().setSizeDp(10));
        recyclerView.setAdapter(luoPanAdapter);
        loadLuoPanList();
        fangweiText = (TextView) findViewById(R.id.alc_luopan_fangwei);
        fangxiangText = (TextView) findViewById(R.id.alc_luopan_fangxiang);
        proText = (TextView) findViewById(R.id.alc_luopan_pro_tv);
        proText.setOnClickListener(this);
        imgOneLayout = (LinearLayout) findViewById(R.id.luopan_img_one);
        imgTwoLayout = (ConstraintLayout) findViewById(R.id.luopan_img_two);
        imgThreeLayout = (ConstraintLayout) findViewById(R.id.luopan_img_three);
        imgFourLayout = (ConstraintLayout) findViewById(R.id.luopan_img_four);
        imgFiveLayout = (ConstraintLayout) findViewById(R.id.luopan_img_five);

        lockOneLayout = (LinearLayout) findViewById(R.id.alc_compass_lock_one);
        lockTwoLayout = (LinearLayout) findViewById(R.id.alc_compass_lock_two);
        lockThreeLayout = (LinearLayout) findViewById(R.id.alc_compass_lock_three);
        lockFourLayout = (LinearLayout) findViewById(R.id.alc_compass_lock_four);

        fanweiOneRadio = (RadioButton) findViewById(R.id.alc_change_fanwei_one);
        fanweiTwoRadio = (RadioButton) findViewById(R.id.alc_change_fanwei_two);
        fanweiThreeRadio = (RadioButton) findViewById(R.id.alc_change_fanwei_three);
        fanweiFourRadio = (RadioButton) findViewById(R.id.alc_change_fanwei_four);
        fanweiFiveRadio = (RadioButton) findViewById(R.id.alc_change_fanwei_five);

        imgOneLayout.setOnClickListener(this);
        imgFiveLayout.setOnClickListener(this);
        imgTwoLayout.setOnClickListener(this);
        imgThreeLayout.setOnClickListener(this);
        imgFourLayout.setOnClickListener(this);

        fanweiOneRadio.setOnClickListener(this);
        fanweiTwoRadio.setOnClickListener(this);
        fanweiThreeRadio.setOnClickListener(this);
        fanweiFourRadio.setOnClickListener(this);
        fanweiFiveRadio.setOnClickListener(this);
        oldFanweiRadio = fanweiFiveRadio;

        if (DeviceChannel.isHuawei(getActivity()) || DeviceChannel.isOppo(getActivity())) {
            proText.setVisibility(View.GONE);    // 华为渠道不显示专业罗盘
        }

        analysisText = (TextView) findViewById(R.id.alc_luopan_fangwei_analysis);
        compassView = (CompassView) findViewById(R.id.alc_luopan_compass);
        // Looked up through the activity, not through the fragment's root view.
        optionGroup = (RadioGroup) ViewFinder.findView(getActivity(), R.id.alc_luopan_item_opt_layout);

        // The default orientation sensor may be absent, which leaves sensor null; that case is
        // handled after the guide logic.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // 方向传感器
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        compassView.setOnCompassViewClickListener(this);
        // Needs calendar and compassView, both assigned above.
        updateCompassSectors();
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onFanweiChecked(checkedId);
            }
        });

        // Requires arguments, as putArguments sets them; 2, 3 or 4 pick those radios, and anything
        // else, including the missing-key value -1, picks the fifth.
        int id = getArguments().getInt("index", -1);
        switch (id) {
        case 2:
            fanweiTwoRadio.setChecked(true);
            // setChecked alone does not fire click listeners, so callOnClick runs the onClick
            // branch that logs the choice and tells the compass which sector to show.
            fanweiTwoRadio.callOnClick();
            break;
        case 3:
            fanweiThreeRadio.setChecked(true);
            fanweiThreeRadio.callOnClick();
            break;
        case 4:
            fanweiFourRadio.setChecked(true);
            fanweiFourRadio.callOnClick();
            break;
        default:
            fanweiFiveRadio.setChecked(true);
            fanweiFiveRadio.callOnClick();

        }
        
        boolean luopanFirst = ShowStateUtils.isFirst(getActivity(), LUOPAN_KEY);
        if (luopanFirst) {
            showGuideDialog();
        } else {    // 跳过引导页直接显示的，校准陀螺仪时才显示校准提示页
            // Without the first-run guide, it still appears on the first calibration check, or
            // when an earlier instance in this process set isLuopanCorrected, unless the luopan
            // preferences hold no_more = true.
            boolean shouldShowCorrectPage = ShowStateUtils.isFirst(getActivity(), CORRECT_KEY)
                    || (isLuopanCorrected && !ShowStateUtils.getSp(getActivity(), "luopan").getBoolean("no_more", false));
            if (shouldShowCorrectPage) {
                // The flag is static, so it stays set for later fragment instances in the same
                // process.
                isLuopanCorrected = true;
                showGuideDialog();
            }
        }

        // 不支持罗盘传感器提示处理
        if (sensor == null) {
            // This branch creates no wake lock or listener, so startSensor and stopSensor skip
            // both; the dialog appears 1.5 s later.
            sensorAvailable = false;
            showUnsupportedDelayed();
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

            // 防止锁屏
            PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while it is held between
            // startSensor and stopSensor.
            wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "LuoPanActivity");

            // Lock overlays are refreshed here only in the sensor branch; onActivityResult
            // refreshes them again after a purchase.
            updateLockVisibility();
        }
    }

    /**
     * Read by startSensor and stopSensor; false until onViewCreated finds a sensor.
     */
    public boolean sensorAvailable = false;

    /**
     * An unlocked skin hides its lock overlay and a locked one shows it; keys "0" to "3" map to
     * overlays one to four.
     */
    public final void updateLockVisibility() {
        boolean lockOne = SkinUnlockHelper.isUnlockCompassSkin(getContext(), "0");
        boolean lockTwo = SkinUnlockHelper.isUnlockCompassSkin(getContext(), "1");
        boolean lockThree = SkinUnlockHelper.isUnlockCompassSkin(getContext(), "2");
        boolean lockFour = SkinUnlockHelper.isUnlockCompassSkin(getContext(), "3");
        if (lockOne) {
            lockOneLayout.setVisibility(View.GONE);
        } else {
            lockOneLayout.setVisibility(View.VISIBLE);
        }
        if (lockTwo) {
            lockTwoLayout.setVisibility(View.GONE);
        } else {
            lockTwoLayout.setVisibility(View.VISIBLE);
        }
        if (lockThree) {
            lockThreeLayout.setVisibility(View.GONE);
        } else {
            lockThreeLayout.setVisibility(View.VISIBLE);
        }
        if (lockFour) {
            lockFourLayout.setVisibility(View.GONE);
        } else {
            lockFourLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Computes the five marked directions for the chosen date and hands them to the compass view
     * in degrees.
     */
    public final void updateCompassSectors() {
        int[] fangwei = new int[5];
        almanacData = AlmanacCalculator.getFullData(getActivity(), calendar);
        belneTor = almanacData;

        // The row is picked by cyclicalDay modulo 10, while the sheng men table is indexed by the
        // full cyclicalDay, so that table must cover its whole range.
        int[] items = BelneTorFactory.DATA_FANWEI[almanacData.cyclicalDay % 10];
        int cai = mapSectorIndex(items[4]);
        int xiShen = mapSectorIndex(items[3]);
        int yangGui = mapSectorIndex(items[0]);
        int shengMen = mapSectorIndex(BelneTorFactory.DATA_FANWEI_SHENGMEN[belneTor.cyclicalDay]);
        int yin = mapSectorIndex(items[2]);

        // Each sector index from 0 to 7 becomes a multiple of 45 degrees; a table value of 2, for
        // example, maps to sector 6 and gives 270.
        fangwei[0] = cai * 45;
        fangwei[1] = xiShen * 45;
        fangwei[2] = yangGui * 45;
        fangwei[3] = shengMen * 45;
        fangwei[4] = yin * 45;

        compassView.updateFangWei(fangwei);
    }

    /**
     * Rotates table values 1 to 7 by four sectors modulo 8 (1 to 5, 4 to 0, 7 to 3); any other
     * value, including 0 and 8, falls to the default of 4.
     */
    public final int mapSectorIndex(int index) {
        int sectorIndex = 4;
        switch (index) {
        case 1:
            sectorIndex = 5;
            break;
        case 2:
            sectorIndex = 6;
            break;
        case 3:
            sectorIndex = 7;
            break;
        case 4:
            sectorIndex = 0;
            break;
        case 5:
            sectorIndex = 1;
            break;
        case 6:
            sectorIndex = 2;
            break;
        case 7:
            sectorIndex = 3;
            break;
        }

        return sectorIndex;
    }


    @Override
    public void onCompassViewClick(int i) {
        // The title is empty; the text comes from the analysis array at the index the compass view
        // reports.
        showAnalysisDialog("", getFangweiAnalysis(i));
    }

    /**
     * 获取方向分析
     */
    public final String getFangweiAnalysis(int i) {
        // The index must lie within the array length, or this throws.
        String[] analysis = getResources().getStringArray(R.array.alc_luopan_fangwei_analysis);
        return analysis[i];
    }

    @Override
    public void onClick(View v) {
        // Both buttons of the unsupported-sensor dialog only dismiss it.
        if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_luopan_pro_tv) {
            // One market channel opens a store page; every other channel launches the installed
            // app or downloads it.
            if (MarketChannel.isGM(getActivity())) {
                // 跳应用市场
                String packageName = "com.velviria.lorneto.pass.gm";
                String url = "https://play.google.com/store/apps/details?id=" + packageName;
                MarketLauncher.openGooglePlayUrl(getActivity(), url);
                EventTracker.clickTuijianApp(getActivity(), "专业罗盘_GM");
            } else {
                // 下载应用
                EventTracker.clickTuijianApp(getActivity(), "专业罗盘_CN");
                openOrDownloadLuopanApp();
            }
        } else if (v.getId() == R.id.luopan_img_one) {
            // The default dial needs no unlock check.
            compassView.setLuopanImg(R.drawable.alc_luopan_bg);
        } else if (v.getId() == R.id.luopan_img_two) {
            // Image layouts two to five check skin keys "0" to "3"; locked ones open the purchase
            // screen with request 100, and unlocked ones swap the dial drawable.
            if (!SkinUnlockHelper.isUnlockCompassSkin(getContext(), "0")) {
                MobclickAgent.onEvent(getContext(), "v586_hl_luopan_detail_buy");
                Intent intent = new Intent(getContext(), LuoPanBuyActivity.class);
                startActivityForResult(intent, 100);
            } else {
                compassView.setLuopanImg(R.drawable.fslp_high_luopan_one);
            }
        } else if (v.getId() == R.id.luopan_img_three) {
            if (!SkinUnlockHelper.isUnlockCompassSkin(getContext(), "1")) {
                MobclickAgent.onEvent(getContext(), "v586_hl_luopan_detail_buy");
                Intent intent = new Intent(getContext(), LuoPanBuyActivity.class);
                startActivityForResult(intent, 100);
            } else {
                compassView.setLuopanImg(R.drawable.fslp_high_luopan_two);
            }
        } else if (v.getId() == R.id.luopan_img_four) {
            if (!SkinUnlockHelper.isUnlockCompassSkin(getContext(), "2")) {
                MobclickAgent.onEvent(getContext(), "v586_hl_luopan_detail_buy");
                Intent intent = new Intent(getContext(), LuoPanBuyActivity.class);
                startActivityForResult(intent, 100);
            } else {
                compassView.setLuopanImg(R.drawable.fslp_high_luopan_three);
            }
        } else if (v.getId() == R.id.luopan_img_five) {
            if (!SkinUnlockHelper.isUnlockCompassSkin(getContext(), "3")) {
                MobclickAgent.onEvent(getContext(), "v586_hl_luopan_detail_buy");
                Intent intent = new Intent(getContext(), LuoPanBuyActivity.class);
                startActivityForResult(intent, 100);
            } else {
                compassView.setLuopanImg(R.drawable.fslp_fangxiang_dish);
            }
        } else if (v.getId() == R.id.alc_change_fanwei_one) {
            // Sector radios pass indexes 0 to 4 to setShowJiShen and log which one was chosen.
            MobclickAgent.onEvent(getContext(), "v586_hl_luopan_shenwei", "阴贵");
            compassView.setShowJiShen(0);
            oldFanweiRadio = fanweiOneRadio;

        } else if (v.getId() == R.id.alc_change_fanwei_two) {
            MobclickAgent.onEvent(getContext(), "v586_hl_luopan_shenwei", "阳贵");
            compassView.setShowJiShen(1);
            oldFanweiRadio = fanweiTwoRadio;

        } else if (v.getId() == R.id.alc_change_fanwei_three) {
            MobclickAgent.onEvent(getContext(), "v586_hl_luopan_shenwei", "喜");
            compassView.setShowJiShen(2);
            oldFanweiRadio = fanweiThreeRadio;

        } else if (v.getId() == R.id.alc_change_fanwei_four) {
            MobclickAgent.onEvent(getContext(), "v586_hl_luopan_shenwei", "生");
            compassView.setShowJiShen(3);
            oldFanweiRadio = fanweiFourRadio;

        } else if (v.getId() == R.id.alc_change_fanwei_five) {
            MobclickAgent.onEvent(getContext(), "v586_hl_luopan_shenwei", "财");
            compassView.setShowJiShen(4);
            oldFanweiRadio = fanweiFiveRadio;
        }
    }

    public final void openOrDownloadLuopanApp() {
        // A download already enqueued blocks repeated taps.
        if (downloading) {
            return;
        }

        try {
            PackageManager pm = getActivity().getPackageManager();
            // getPackageInfo throws when the package is not installed, which sends control to the
            // download branch.
            pm.getPackageInfo("com.velviria.lorneto.pass", 0);
            Toast.makeText(getActivity(), "已经安装啦，现在帮你打开", Toast.LENGTH_SHORT).show();
            startActivity(pm.getLaunchIntentForPackage("com.velviria.lorneto.pass"));
        } catch (Exception e) {
            e.printStackTrace();
            // Without Wi-Fi only a toast shows and downloading stays false, so a later tap can try
            // again.
            if (!NetworkHelper.isWifi(getActivity())) {
                Toast.makeText(getActivity(), "连接WIFI，我们再开始下载啦", Toast.LENGTH_SHORT).show();
                return;
            }

            downloading = true;
            // 下载app
            String url = "https://apps.download.example?id=32";
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The request itself is limited to Wi-Fi, and its notification stays visible after
            // completion.
            int flags = DownloadManager.Request.NETWORK_WIFI;
            request.setAllowedNetworkTypes(flags);
            int visibility = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED;
            request.setNotificationVisibility(visibility);
            // The file is saved as "luopan" in the app's external downloads folder, with the APK
            // mime type.
            request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, "luopan");
            String mimeType = "application/vnd.android.package-archive";
            request.setMimeType(mimeType);
            String title = "正在下载风水罗盘";
            request.setTitle(title);
            DownloadManager m = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            long id = m.enqueue(request);
            // commit writes the enqueue id synchronously into the alc_back_file preferences.
            getSp(getActivity()).edit().putLong("main_back_ad_app_download_id", id).commit();
        }
    }

    public final void showGuideDialog() {
        // Posts on the activity's decor view, so the fragment must be attached to an activity.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }

    public final void showUnsupportedDialog() {
        // Built once and then reused, so later calls only show it again if it is hidden.
        if (mDialog == null) {
            mDialog = new Dialog(getActivity(), R.style.alc_yueli_jishi_style);
            LinearLayout window = (LinearLayout) getActivity().getLayoutInflater()
                                                              .inflate(R.layout.alc_layout_yueli_exit_dialog, null);
            TextView txt = (TextView) ViewFinder.findView(window, R.id.alc_yueli_exit_text);
            txt.setText(R.string.alc_luopan_title_unsupport);
            Button leftBtn = (Button) ViewFinder.findViewAndClick(window, R.id.alc_yueli_exit_waive_btn, this);
            Button rightBtn = (Button) ViewFinder.findViewAndClick(window, R.id.alc_yueli_exit_cancel_btn, this);
            leftBtn.setText(R.string.alc_title_share);
            // Only the right button stays visible, and setCancelable(false) blocks back-key
            // dismissal, so that button is the way out.
            leftBtn.setVisibility(View.GONE);
            rightBtn.setText(R.string.alc_luopan_exit);

            mDialog.setCancelable(false);
            // Width is 80% of the display width, for example 864 px on a 1080 px display.
            int w = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
            mDialog.setContentView(window, params);
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public final void showUnsupportedDelayed() {
        // The delay goes through the base fragment's runDelayed, 1500 ms.
        runDelayed(new Runnable() {
            @Override
            public void run() {
                showUnsupportedDialog();
            }
        }, 1500);
    }

    public final void showAnalysisDialog(String title, String content) {
        // A new dialog is built for each click, unlike the cached unsupported-sensor dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.OMSMMCTRANSLUCENTDialog);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View window = inflater.inflate(R.layout.alc_yiji_dialog_layout, null);

        if (DeviceChannel.isHuawei(getContext().getApplicationContext())) {
            window.findViewById(R.id.alc_almanac_jieshi_ad_layout).setVisibility(View.GONE);
        }

        TextView titleView = (TextView) window.findViewById(R.id.dialog_title_text);
        TextView contentView = (TextView) window.findViewById(R.id.dialog_analysis_text);

        window.findViewById(R.id.alc_yiji_dialog_tuijian_ll).setVisibility(View.GONE);
        // The ad block is hidden here for every channel, after the channel-specific hide above.
        window.findViewById(R.id.alc_almanac_jieshi_ad_layout).setVisibility(View.GONE);

        dialog.setContentView(window);
        Window margin = dialog.getWindow();
        // The same 80% width rule, applied through the window attributes after setContentView.
        int w = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        WindowManager.LayoutParams params = margin.getAttributes();
        params.width = w;
        margin.setAttributes(params);

        titleView.setText(title);
        contentView.setText(content);

        dialog.show();
    }

    @Override
    public void onResume() {
        // The sensor starts before super.onResume and stops before super.onPause, which ties the
        // wake lock to the visible part of the lifecycle.
        startSensor();
        super.onResume();
    }

    @Override
    public void onPause() {
        stopSensor();
        super.onPause();
    }

    /**
     * Stores the sector choice that onViewCreated reads; call it before the fragment's view is
     * created.
     */
    public void putArguments(int select) {
        Bundle args = new Bundle();
        args.putInt("index", select);
        setArguments(args);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility can change before onViewCreated, while the sensor fields are still
        // null, hence the createViews guard.
        if (createViews) {
            if (isVisibleToUser) {
                startSensor();
            } else {
                stopSensor();
            }
        }
    }
}
