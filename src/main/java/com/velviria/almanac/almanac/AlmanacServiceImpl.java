/*
 * Exposes almanac screens, data and dialogs to other modules through the AlmanacNavigator
 * interface, and is registered with ARouter so callers can look it up by path. Its methods fall
 * into three groups. Some start an activity directly. Some return an activity class or lookup data
 * so the caller can build its own intent. The rest forward to a fragment only when that fragment
 * implements AlmanacPageHost or DailyPageHost. The class keeps no fields, so calls need no set-up
 * or ordering and init does nothing.
 */
package com.velviria.almanac.almanac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.activity.AlmanacCompareActivity;
import com.velviria.almanac.almanac.activity.FeiXingActivity;
import com.velviria.almanac.almanac.activity.FoDaoFestivalActivity;
import com.velviria.almanac.almanac.activity.BelneTorDetailsMainActivity;
import com.velviria.almanac.almanac.activity.BelneTorPreviewActivity;
import com.velviria.almanac.almanac.activity.SolarTermsDetailsActivity;
import com.velviria.almanac.almanac.activity.SpecialDayActivity;
import com.velviria.almanac.almanac.activity.SpecialDayDetailActivity;
import com.velviria.almanac.almanac.activity.TongShengActivity;
import com.velviria.almanac.almanac.calravio.mazulingqian.MainActivity;
import com.velviria.almanac.almanac.dialog.AlmanacModePickerDialog;
import oms.mmc.app.almanac_inland.activity.PlaceholderActivity;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.dress.activity.WuXingDressActivity;
import com.velviria.almanac.luopan.activity.CompassActivity;
import com.velviria.almanac.luopan.activity.CompassAiActivity;
import com.velviria.almanac.luopan.activity.CompassSkinActivity;
import com.velviria.almanac.shichen.ui.ShiChenDetailsUI;
import com.velviria.almanac.util.res.ResourceUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import app.function.OneArgFunction;

import kotlin.Unit;

import almanac.zeri.collect.CollectDataManager;
import host.AlmanacPageHost;
import host.DailyPageHost;
import app.almanac.nav.AlmanacNavigator;
import almanac.zeri2.ZeriGroups;

/**
 * ARouter maps this path to the class; callers that request the path receive an instance of it as
 * an AlmanacNavigator.
 */
@Route(path = "/almanac/service/main")
public class AlmanacServiceImpl implements AlmanacNavigator {

    /**
     * With no fields to prepare, the service works the same whether or not this is called.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void openBelneTorDetailsMain(Context context, String ruleTime, long selectTime) {
        BelneTorDetailsMainActivity.Companion.startUI(context, ruleTime, selectTime);
    }

    @Override
    public Class<? extends android.app.Activity> getBelneTorDetailClass() {
        return BelneTorDetailsMainActivity.class;
    }

    /**
     * Returns a class rather than starting anything, so the caller decides the intent extras and
     * flags.
     */
    @Override
    public Class<? extends android.app.Activity> getZeRiClass() {
        return PlaceholderActivity.class;
    }

    @Override
    public int[] getZeRiGroup(int position) {
        return ZeriGroups.getGroupLabel(position);
    }

    @Override
    public Serializable getZeRiLabel(int position, int id) {
        return ZeriGroups.getYiZeRiType(position, id);
    }

    /**
     * Returns 0 when the list is null or empty, and otherwise its size; a list of 3 saved items
     * gives 3.
     */
    @Override
    public int getZeriCollectSize(Context context) {
        CollectDataManager instance = CollectDataManager.getInstance(context);
        List<ResultData.Item> infos = instance.getInfos();
        if (infos != null && infos.size() > 0) {
            return infos.size();
        }
        return 0;
    }

    @Override
    public Class<? extends android.app.Activity> getJieQiDetailClass() {
        return SolarTermsDetailsActivity.class;
    }

    @Override
    public void openFoDaoFestival(Context context, int type) {
        FoDaoFestivalActivity.start(context, type);
    }

    @Override
    public void openBelneTorPreview(Context context, int mode) {
        BelneTorPreviewActivity.start(context, mode);
    }

    /**
     * Subclasses of NewBelneTorFragment also pass this instanceof test.
     */
    @Override
    public boolean isAlmanacMainFragment(Fragment fragment) {
        return fragment instanceof NewBelneTorFragment;
    }

    /**
     * instanceof is false for null, so a null or non-host fragment is ignored without error.
     */
    @Override
    public void showDaily(Fragment fragment) {
        if (fragment instanceof AlmanacPageHost) {
            ((AlmanacPageHost) fragment).goDaily();
        }
    }

    @Override
    public void changeToNews(Fragment fragment) {
        if (fragment != null && fragment instanceof AlmanacPageHost) {
            ((AlmanacPageHost) fragment).goNews();
        }
    }

    /**
     * Expects at least three arguments: a Long, then two Integers. Fewer throws
     * ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
     */
    @Override
    public Fragment newInstance(Object... objects) {
        return NewBelneTorFragment.newInstance((Long) objects[0], (Integer) objects[1], (Integer) objects[2]);
    }

    @Override
    public void openSpecialDay(Context context, int specialId) {
        // A positive id opens that day's detail screen; 0 or a negative id opens the list screen.
        if (specialId > 0) {
            SpecialDayDetailActivity.start(context, specialId);
        } else {
            Intent intent = new Intent(context, SpecialDayActivity.class);
            // Starting an activity from a non-Activity context such as an application context
            // needs FLAG_ACTIVITY_NEW_TASK, or Android refuses it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public Class<? extends android.app.Activity> getSpecialDayClass() {
        return SpecialDayActivity.class;
    }

    @Override
    public void showDate(Fragment fragment, Calendar cal) {
        if (fragment instanceof AlmanacPageHost) {
            ((AlmanacPageHost) fragment).showDate(cal);
        }
    }

    @Override
    public void showDaily(Fragment fragment, boolean isSmooth) {
        // AlmanacPageHost is checked first, so a fragment implementing both interfaces gets only
        // that call.
        if (fragment instanceof AlmanacPageHost) {
            ((AlmanacPageHost) fragment).showDailyFragment(isSmooth);
        } else if (fragment instanceof DailyPageHost) {
            ((DailyPageHost) fragment).showDailyFragment(isSmooth);
        }
    }

    @Override
    public String[] getYiJiArray() {
        return ResourceUtils.getStringArray(R.array.almanac_yiji_list);
    }

    @Override
    public void openWuXingDress(Context context) {
        WuXingDressActivity.startUI(context);
    }

    @Override
    public void openShiChenDetailsUI(Context context, long time) {
        ShiChenDetailsUI.Companion.startUI(context, time);
    }

    @Override
    public void openTongSheng(Context context) {
        TongShengActivity.startUI(context);
    }

    /**
     * The index is nested in a Bundle stored under one extra, next to a window flag of -1 and
     * EXTRA1 set to 1. NEW_TASK is added in every case, so any context can start it. CLEAR_TOP
     * removes activities above an existing instance in the task.
     */
    @Override
    public void openMZDecode(Context context, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("qian_index", index);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("display_fragment_data", bundle);
        intent.putExtra("display_fragment_window_flag", -1);
        intent.putExtra("EXTRA1", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void openCompassUI(Context context, long selectTime, int direction, String bzName) {
        CompassActivity.Companion.startUI(context, selectTime, direction, bzName);
    }

    @Override
    public void openCompassAiUI(Context context, @Nullable String bzName) {
        CompassAiActivity.Companion.startUI(context, bzName);
    }

    @Override
    public void openCompassSkinUI(Context context) {
        CompassSkinActivity.Companion.startUI(context);
    }

    @Override
    public void openAlmanacModeDialog(LifecycleOwner owner,
                                      FragmentManager fm,
                                      Object element,
                                      OneArgFunction<Object, Unit> block,
                                      LifecycleObserver deliverData) {
        // Only null or an AlmanacMode is accepted; any other object returns without showing the
        // dialog.
        if (element != null && !(element instanceof AlmanacMode)) {
            return;
        }

        AlmanacMode mode = (AlmanacMode) element;
        // With no mode given, the dialog opens on TraditionalMode.
        if (mode == null) mode = AlmanacMode.TraditionalMode.INSTANCE;
        // The class name serves as the fragment tag, so every dialog shown this way shares one
        // tag.
        String tag = AlmanacModePickerDialog.class.getName();
        AlmanacModePickerDialog dialog = AlmanacModePickerDialog.Companion.newInstance(mode);

        // The observer is attached before showNow, so it sees the dialog's lifecycle events from
        // the start.
        if (deliverData != null) {
            dialog.getLifecycle().addObserver(deliverData);
        }
        // Hands the mode picked in the dialog back to the caller
        dialog.showNow(owner, fm, tag, (tag1, result) -> {
            // If "Data" is missing or null, block is never called. A value of another type throws
            // ClassCastException here.
            AlmanacMode mode1 = (AlmanacMode) result.getSerializable("Data");
            if (mode1 != null) {
                block.invoke(mode1);
            }
        });
    }

    @Override
    public void openSolarTermsDetailUI(Context context, String ruleTime, long positionTime, String name) {
        SolarTermsDetailsActivity.Companion.startUI(context, ruleTime, positionTime, name);
    }

    @Override
    public void openFeiXingUI(Context context, long time) {
        FeiXingActivity.Companion.startUI(context, time);
    }

    @Override
    public void openAlmanacCompareUI(Context context) {
        AlmanacCompareActivity.Companion.startUI(context);
    }
}
