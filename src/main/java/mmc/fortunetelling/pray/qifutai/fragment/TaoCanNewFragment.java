/*
 * Shows the offering packages for one enshrined deity: a horizontal row of packages the user
 * already owns (surplus above zero) and a vertical list of packages on sale (is_show equal to 1).
 * On creation it needs a logged-in user and the local UserGod record for the id in its arguments;
 * if that record is missing it first fetches the user's deities, and only then builds the views
 * and requests the package list. Owned packages are spent through offerTaoCan or useTaoCan.
 * Score-priced packages are bought through PackageDialog and buyTaoCanWithScore, while
 * money-priced ones open another activity for request code 1001. A successful use updates the
 * shared userGod record and local counts, then finishes the host activity with RESULT_OK and an
 * Intent built from the key constants below.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velviria.almanac.base.bean.qifu.TaoCanBean;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.util.GodRepository;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.activity.NewYearXiangActivity;
import mmc.fortunetelling.pray.qifutai.activity.UserScoreActivity;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing;
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import mmc.fortunetelling.pray.qifutai.dialog.TaoCanGuideDialog;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;
import mmc.fortunetelling.pray.qifutai.http.WishHttpClient;
import mmc.fortunetelling.pray.qifutai.util.BuddhaHeartsUtils;
import mmc.fortunetelling.pray.qifutai.util.CaiYunLiBaoHelper;
import mmc.fortunetelling.pray.qifutai.util.DaxianLoader;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.LoadingDialog;
import mmc.fortunetelling.pray.qifutai.util.PreferenceUtil;

import response.HttpResponse;

import oms.mmc.util.AlbumUtils;
import oms.mmc.util.SafeClickListener;
import oms.mmc.util.LogUtil;

import org.json.JSONObject;

import analytics.EventTracker;

import api.ApiResult;

import account.AccountManager;

import gift.PackageDialog;

import image.ImageLoader;

import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;

import net.garberix.ErrorInfoParser;

import user.UserInfoManager;

import app.evlenix.service.FuDeStore;

/**
 * All state lives in instance fields that the network callbacks share. userGod in particular is
 * read by every "today" check and is changed in memory before GodDataStore.saveUserGod writes it
 * out, so a check made after such a change already sees the new timestamps.
 */
public class TaoCanNewFragment extends BaseLingjiFragment {
    /**
     * These keys name the extras of the result Intent that offerTaoCan and useTaoCan hand to the
     * host activity through setResult before finishing it.
     */
    public static final String QIFUTAI_TAOCAN_GODID = "qifutai_taocan_godid";
    public static final String QIFUTAI_TAOCAN_TAOCANID = "qifutai_taocan_taocanid";
    public static final String QIFUTAI_TAOCAN_GONGPING_TYPE = "qifutai_taocan_zengfude_gongpin_type";
    public static final String QIFUTAI_TAOCAN_TYPE = "qifutai_taocan_zengfude_type";
    public static final String QIFUTAI_TAOCAN_SCORE = "qifutai_taocan_score";
    public static final String QIFUTAI_TAOCAN_PRIZESCORE = "qifutai_taocan_prizescore";
    public static final String QIFUTAI_TAOCAN_ZENGFUDE = "qifutai_taocan_zengfude";
    public static final String QIFUTAI_QIAN_FRESH = "qifutai_qian_fresh";
    /**
     * Both views are looked up in the host activity's layout. The score label shows the userInfo
     * snapshot and is refreshed only after a successful score purchase.
     */
    private TextView scoreTextView, scoreChargeTextView;
    /**
     * Stays null until it is found locally or loaded by loadUserGod. The views are built only once
     * it is non-null, so every click handler can assume it is set.
     */
    private UserGod userGod;
    /**
     * The deity id read from the "goodid" argument. It is used for the local lookup and echoed
     * back under QIFUTAI_TAOCAN_GODID.
     */
    private int goodId;
    private TaoCanListAdapter listAdapter;
    private MyItemAdapter myAdapter;
    /**
     * Set when a money-priced package is tapped. onActivityResult offers it if the launched
     * activity reports that it should be used.
     */
    private TaoCanBean.ContentBean currentContent;
    /**
     * The logged-in user captured in onViewCreated. Its id keys every request and the cached
     * preferences.
     */
    private TalvavanUserInFo userInfo;

    /**
     * Created on first use and kept, so later taps reuse the same window.
     */
    private TaoCanGuideDialog guideDialog;

    /**
     * Paired index by index with introTextRes: four guide pages, each an image with its text.
     */
    int[] introImageRes = new int[]{
            R.drawable.qifutai_taocan_intro_0,
            R.drawable.qifutai_taocan_intro_1,
            R.drawable.qifutai_taocan_intro_2,
            R.drawable.qifutai_taocan_intro_3,
    };
    int[] introTextRes = new int[]{
            R.string.qifu_intro_dialog_content0,
            R.string.qifu_intro_dialog_content1,
            R.string.qifu_intro_dialog_content2,
            R.string.qifu_intro_dialog_content3,
    };

    /**
     * Stores the id under "goodid", which onViewCreated reads back. A fragment created any other
     * way has no arguments to read.
     */
    public static TaoCanNewFragment newInstance(int goodid) {
        TaoCanNewFragment fragment = new TaoCanNewFragment();
        Bundle args = new Bundle();
        args.putInt("goodid", goodid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.lingji_qifutai_taocan_new_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no logged-in user the host activity is finished right away and nothing else is set
        // up.
        userInfo = AccountManager.getMsgHandler().getUserInFo();
        if (userInfo == null) {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }
        goodId = getArguments().getInt("goodid");
        new StringBuilder().append("mGodid ").append(goodId);
        // The local store is tried first. Only when it has no record does the slower network path
        // in loadUserGod run.
        userGod = GodDataStore.queryUserGodByGodId(goodId);
        if (userGod != null) {
            initViews(view);
            loadTaoCanList();
        } else {
            loadUserGod(view);
        }

    }

    /**
     * 加载用户Daxian成功后加载 View
     */
    private void initViews(View view) {
        // The back button, title, intro link and score views belong to the activity's layout,
        // while the two RecyclerViews come from this fragment's own view.
        scoreTextView = getActivity().findViewById(R.id.qifutai_taocan_score_tv);
        scoreChargeTextView = getActivity().findViewById(R.id.qifutai_taocan_score_charge_tv);
        ImageView backButton = getActivity().findViewById(R.id.qifutai_taocan_back);
        TextView top_title = getActivity().findViewById(R.id.qifutai_taocan_top_title);
        TextView introButton = getActivity().findViewById(R.id.qifutai_taocan_intro);
        RecyclerView myRV = view.findViewById(R.id.qifutai_taocan_my_rv);
        RecyclerView listRV = view.findViewById(R.id.qifutai_taocan_list_rv);

        top_title.setText("供奉道具");
        scoreTextView.setText(getString(R.string.lingji_user_score) + " " + userInfo.getScore());
        scoreChargeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), UserScoreActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        introButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGuideDialog(0);
            }
        });
        // The owned packages scroll sideways and the purchasable list scrolls vertically, each
        // with its own layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myRV.setLayoutManager(linearLayoutManager);
        // Both adapters must exist before the callback of loadTaoCanList calls setNewData, which
        // is why both paths call initViews before loadTaoCanList.
        myRV.setAdapter(this.myAdapter = new MyItemAdapter(R.layout.lingji_qifutai_taocan_my_item));

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        listRV.setLayoutManager(linearLayoutManager2);
        listRV.setAdapter(this.listAdapter = new TaoCanListAdapter(R.layout.lingji_qifutai_taocan_list_item));

    }

    /**
     * Stored times are in seconds, so they are multiplied by 1000 before building a Date. Both
     * sides are formatted by GodRepository as date strings and compared. For example, a flowerTime
     * of 0 formats to the epoch date, which never equals today, so the result is false. Any
     * exception also yields false.
     */
    private boolean isFlowerToday() {
        try {
            long flowerTime = userGod.getFlowerTime();
            Date time = new Date(flowerTime * 1000);
            String stringDateShort = GodRepository.getStringDateShort();
            String lastDate = GodRepository.dateToStr(time);
            return stringDateShort.equals(lastDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same day comparison as isFlowerToday, applied to the fruit time. This version has no try
     * block, so an exception reaches the caller.
     */
    private boolean isFruitToday() {
        long fruitTime = userGod.getFriutTime();
        Date time = new Date(fruitTime * 1000);
        String stringDateShort = GodRepository.getStringDateShort();
        String lastDate = GodRepository.dateToStr(time);
        return stringDateShort.equals(lastDate);
    }

    /**
     * Same day comparison, applied to the incense (xiang) time.
     */
    private boolean isIncenseToday() {
        long incenseTime = userGod.getXiangTime();
        Date time = new Date(incenseTime * 1000);
        String stringDateShort = GodRepository.getStringDateShort();
        String lastDate = GodRepository.dateToStr(time);
        return stringDateShort.equals(lastDate);
    }

    /**
     * True only when flower and fruit were both offered today and update_time is not today,
     * meaning today's progress has not been counted yet. Example: flower and fruit both today with
     * update_time yesterday gives true; once saveDailyProgress moves update_time to today it gives
     * false. Incense is not checked here. Any exception gives false.
     */
    private boolean isDailyBonusReady() {
        try {
            String stringDateShort = GodRepository.getStringDateShort();
            long flowerTime = userGod.getFlowerTime();
            long updateTime = userGod.getUpdate_time();
            long fruitTime = userGod.getFriutTime();
            Date time = new Date(flowerTime * 1000);
            Date fruitTime2 = new Date(fruitTime * 1000);

            Date lastUpdateTime = new Date(updateTime * 1000);
            String lastDate = GodRepository.dateToStr(lastUpdateTime);

            String lastDate1 = GodRepository.dateToStr(time);
            String lastDate2 = GodRepository.dateToStr(fruitTime2);

            if (stringDateShort.equals(lastDate1) && stringDateShort.equals(lastDate2) && !stringDateShort.equals(lastDate)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;

    }


    /**
     * 加载用户供奉过的Daxian
     */
    private void loadUserGod(View view) {
        // A missing user id is replaced by an empty string before it is passed to the loader.
        String usid = AccountManager.getMsgHandler().getUserId();
        if (usid == null) {
            usid = "";
        }
        DaxianLoader daxianLoader = new DaxianLoader(new DaxianLoader.DataLoadCallback() {
            @Override
            public void onResult(int result) {
                // Only a result of 1 counts as loaded. Any other value, or a record still missing
                // after the reload, leaves the fragment without views or a list.
                if (result == 1) {
                    userGod = GodDataStore.queryUserGodByGodId(goodId);
                    if (userGod != null) {
                        initViews(view);
                        loadTaoCanList();
                    }

                }
            }
        });
        daxianLoader.loadUserGods(usid);

    }

    /**
     * index matters only when the dialog is first created, because later calls reuse the existing
     * instance. The window is sized to the full display, and the image and text arrays are
     * reapplied and init runs again on every call before show.
     */
    private void showGuideDialog(int index) {
        if (guideDialog == null) {
            guideDialog = new TaoCanGuideDialog(getActivity(), index, true);
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams windowLayoutParams = guideDialog.getWindow().getAttributes();
            windowLayoutParams.width = d.getWidth();
            windowLayoutParams.height = d.getHeight();
            guideDialog.getWindow().setGravity(Gravity.CENTER);
            guideDialog.getWindow().setAttributes(windowLayoutParams);
        }
        this.guideDialog.setImageRes(introImageRes)
                .setContentRes(introTextRes).init();
        guideDialog.show();
    }

    /**
     * Copies each part of the package into a TaoCanGongPing, then maps part type to a userGod
     * field pair by number: 1 flower, 2 fruit, 3 xiang, 5 cup, 7 wall, 9 lazhu. Other types and
     * parts without an offerid are skipped. Every part shares one timestamp. Any exception, for
     * example from a missing info or type, is swallowed. Fields written before it stay changed,
     * and the package id and time at the end are not set.
     */
    private void recordTaoCanItems(TaoCanBean.ContentBean item) {
        try {
            // Divided to seconds to match the unit of the stored timestamps that the day checks
            // multiply back.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            List<TaoCanGongPing> list = new ArrayList<>();
            if (item.getInfo().getPackages_list() != null) {
                if (item.getInfo().getPackages_list().size() > 0) {
                    for (TaoCanBean.ContentBean.InfoBean.PackagesListBean itemList : item.getInfo().getPackages_list()) {
                        TaoCanGongPing alreadyItem = new TaoCanGongPing();
                        alreadyItem.setOfferid(itemList.getOfferid());
                        alreadyItem.setType(itemList.getType());
                        list.add(alreadyItem);
                    }
                }
            }
            for (TaoCanGongPing alreadyItem : list) {
                if (alreadyItem.getType().intValue() == 1) { //鲜花
                    if (alreadyItem.getOfferid() != null) {
                        userGod.setFlowerId(alreadyItem.getOfferid());
                        userGod.setFlowerTime(currentTimeMillis);
                    }
                } else if (alreadyItem.getType().intValue() == 2) {//水果
                    if (alreadyItem.getOfferid() != null) {
                        userGod.setFriutId(alreadyItem.getOfferid());
                        userGod.setFriutTime(currentTimeMillis);
                    }
                } else if (alreadyItem.getType().intValue() == 3) {//香烛
                    if (alreadyItem.getOfferid() != null) {
                        userGod.setXiangId(alreadyItem.getOfferid());
                        userGod.setXiangTime(currentTimeMillis);
                    }
                } else if (alreadyItem.getType().intValue() == 5) {//供杯
                    if (alreadyItem.getOfferid() != null) {
                        userGod.setCupId(alreadyItem.getOfferid());
                        userGod.setCupTime(currentTimeMillis);
                    }
                } else if (alreadyItem.getType().intValue() == 7) {
                    if (alreadyItem.getOfferid() != null) {
                        userGod.setWallId(alreadyItem.getOfferid());
                        userGod.setWallTime(currentTimeMillis);
                    }
                } else if (alreadyItem.getType().intValue() == 9) {//蜡烛
                    if (alreadyItem.getOfferid() != null) {
                        userGod.setLazhuId(alreadyItem.getOfferid());
                        userGod.setLazhuTime(currentTimeMillis);
                    }
                }
            }
            // The package itself is recorded last, with the same timestamp as its parts.
            userGod.setTaocanId(item.getInfo().getId());
            userGod.setTaocanTime(currentTimeMillis);
        } catch (Exception e) {

        }

    }

    /**
     * Confirm opens the score activity and leaves this dialog open behind it. Only cancel closes
     * it.
     */
    private void showScoreNotEnoughDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.qifu_get_score_tips_dialog);
        final Button cancelBtn = (Button) dialog.findViewById(R.id.qifutai_score_cancelBtn);
        final Button confirmBtn = (Button) dialog.findViewById(R.id.qifutai_score_confirmBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserScoreActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Counts one day of offering at most once per day: only when flower, fruit and incense are all
     * dated today and update_time is not. It changes userGod in memory and writes preferences, but
     * callers must still call saveUserGod. Any exception, including a non-numeric result from
     * getTwoDay, skips every update.
     */
    private void saveDailyProgress(Context context) {

        try {
            long flowerTime = userGod.getFlowerTime();
            long friutTime = userGod.getFriutTime();
            long xiangTime = userGod.getXiangTime();
            long updateTime = userGod.getUpdate_time();
            int continueDays = userGod.getContinue_days();

            String stringDateShort = GodRepository.getStringDateShort();

            Date time = new Date(flowerTime * 1000);
            Date time2 = new Date(friutTime * 1000);
            Date time3 = new Date(xiangTime * 1000);
            Date time4 = new Date(updateTime * 1000);

            String lastDate1 = GodRepository.dateToStr(time);
            String lastDate2 = GodRepository.dateToStr(time2);
            String lastDate3 = GodRepository.dateToStr(time3);
            String lastDate4 = GodRepository.dateToStr(time4);

            if (stringDateShort.equals(lastDate1) && stringDateShort.equals(lastDate2) && stringDateShort.equals(lastDate3)) {
                if (!stringDateShort.equals(lastDate4)) {
                    int twoDay = 1;
                    if ("".equals(lastDate4)) {
                        twoDay = 1;
                    } else {
                        // twoDay is the gap in days between today and the last update, as computed
                        // by GodRepository.getTwoDay.
                        twoDay = Integer.valueOf(GodRepository.getTwoDay(stringDateShort, lastDate4));
                    }
                    // The streak rules work out as follows. A gap of one day or less extends the
                    // streak. A streak of 81 or more survives a gap of up to 5 days, so 81 with a
                    // gap of 3 becomes 82. A streak of 81 or more with a gap of 6 is left
                    // unchanged at 81. A shorter streak with any longer gap, for example 20 with a
                    // gap of 2, restarts at 1.
                    if (twoDay <= 1) {//每天连续供奉，那么连续时间累加
                        userGod.setContinue_days(userGod.getContinue_days() + 1);
                    } else {
                        if (continueDays >= 81) {//中途大于81，且当前距离上一次供奉时间不超过5天
                            if (twoDay <= 5) {
                                userGod.setContinue_days(continueDays + 1);//继续在之前天数为基础累计
                            }
                        } else {//断签与中途没有达到81天
                            userGod.setContinue_days(1);//供奉中断从第一天开始
                        }
                    }

                    // The total day count and the hearts grow on every counted day, whatever
                    // happened to the streak. update_time moving to today is what blocks a second
                    // count on the same day.
                    userGod.setTotal_days(userGod.getTotal_days() + 1);
                    userGod.setUpdate_time(System.currentTimeMillis() / 1000);
                    userGod.setHearts(userGod.getHearts() + BuddhaHeartsUtils.getHearts(2));

                    God god = GodDataStore.queryGodById(userGod.getGodid());
                    if (god != null) {
                        // These preference keys are suffixed with the user id, so each account
                        // keeps its own record of the last deity offered to and its day counts.
                        PreferenceUtil.put(context, "qifutai_last_daxian_url" + userInfo.getUserId(), god.getUrl());
                        PreferenceUtil.put(context, "qifutai_last_daxian_name2" + userInfo.getUserId(), god.getName());
                        PreferenceUtil.put(context, "qifutai_last_daxian_type" + userInfo.getUserId(), god.getType());
                    }
                    PreferenceUtil.put(context, "qifutai_last_daxian_index" + userInfo.getUserId(), userGod.getGodid());
                    PreferenceUtil.put(context, "qifutai_last_daxian_continue_day" + userInfo.getUserId(), userGod.getContinue_days());
                    PreferenceUtil.put(context, "qifutai_last_daxian_total_day" + userInfo.getUserId(), userGod.getTotal_days());
                    PreferenceUtil.put(context, "qifutai_last_daxian_time" + userInfo.getUserId(), userGod.getUpdate_time());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 供奉套餐
     *
     * @param item 套餐内容
     */
    private void offerTaoCan(final TaoCanBean.ContentBean item) {

        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        WishHttpClient
                .getInstance()
                .RequestNewGongFeng("" + userGod.getGodid(), userInfo.getUserId(), String.valueOf(item.getInfo().getId()), "" + userGod.getId(), isDailyBonusReady(), "" + userGod.getWishid(), new StringCallback() {
                    @Override
                    public void onError(HttpResponse<String> response) {
                        // Each callback returns early when the activity is finishing. In that case
                        // the loading dialog is not dismissed by this code.
                        if (AlbumUtils.isFinishing(getActivity())) return;
                        dialog.dismiss();
                        Toast.makeText(getActivity(), getActivity().getString(R.string.qifutai_gongfeng_error), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        if (AlbumUtils.isFinishing(getActivity())) return;
                        dialog.dismiss();
                        // The body is parsed with ResponseParser.convert2. Only a successful
                        // result changes any local state.
                        ApiResult result = ResponseParser.convert2(response.body());
                        int type = item.getInfo().getType();
                        int id = item.getInfo().getId();
                        if (result.isSuccess()) {
                            long currentTimeMillis = System.currentTimeMillis() / 1000;

                            // The package's own type picks the field to update. For types 5 and 7
                            // only the id is stored, not a time.
                            if (type == 1) {//鲜花
                                userGod.setFlowerId(id);
                                userGod.setFlowerTime(currentTimeMillis);
                            } else if (type == 2) {//水果
                                userGod.setFriutId(id);
                                userGod.setFriutTime(currentTimeMillis);
                            } else if (type == 3) {//香烛
                                userGod.setXiangId(id);
                                userGod.setXiangTime(currentTimeMillis);
                            } else if (type == 5) {//供杯
                                userGod.setCupId(id);
                            } else if (type == 7) {
                                userGod.setWallId(id);
                            } else if (type == 9) {//蜡烛
                                userGod.setLazhuId(id);
                                userGod.setLazhuTime(currentTimeMillis);
                            }

                            // A task is credited only for items whose local GongPing has a
                            // positive score. See triggerGongPingTask.
                            triggerGongPingTask(type, id);

                            int score = 0;
                            int prizeScore = 0;
                            // Score and prize values are read from the response content only when
                            // today's progress is still uncounted after the update above;
                            // otherwise both stay 0. A content string that is not valid JSON also
                            // leaves them at 0.
                            if (isDailyBonusReady()) {
                                try {
                                    JSONObject json = new JSONObject(result.getContent());
                                    score = json.optInt("score", 0);
                                    prizeScore = json.optInt("prizescore", 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                saveDailyProgress(getActivity());
                            }

                            // One owned unit is spent, looked up by the package id. If no local
                            // count exists, nothing is decremented.
                            UserGongPing temp1 = GodDataStore.queryUserGongPingById(id);
                            if (temp1 != null) {
                                temp1.setNums(temp1.getNums() - 1);
                                GodDataStore.saveUserGongPing(temp1);
                            }

                            // This writes out everything changed above, including any streak
                            // changes made by saveDailyProgress.
                            GodDataStore.saveUserGod(userGod);

                            Intent intent = new Intent();
                            intent.putExtra(QIFUTAI_TAOCAN_GODID, goodId);
                            intent.putExtra(QIFUTAI_TAOCAN_TAOCANID, id);
                            // Type 0 marks a result that came from offerTaoCan; useTaoCan sends 1.
                            intent.putExtra(QIFUTAI_TAOCAN_TYPE, 0);
                            intent.putExtra(QIFUTAI_TAOCAN_GONGPING_TYPE, type);

                            intent.putExtra(QIFUTAI_TAOCAN_SCORE, score);//获取的积分
                            intent.putExtra(QIFUTAI_TAOCAN_PRIZESCORE, prizeScore);

                            intent.putExtra(QIFUTAI_TAOCAN_ZENGFUDE, item.getInfo().getGrant_fude_num());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();


                        } else {
                            // The server's message is shown when present; otherwise the generic
                            // offering error string is used.
                            Toast.makeText(getActivity(), result.getMsg() == null ? getActivity().getString(R.string.qifutai_gongfeng_error) : result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("use", false)) {
                if (isIncenseToday()) {
                    loadTaoCanList();
                    getActivity().setResult(Activity.RESULT_OK);
                    Toast.makeText(getActivity(), "您已供奉香", Toast.LENGTH_SHORT).show();
                } else {
                    if (isFlowerToday() && isFruitToday()) {
                        offerTaoCan(currentContent);
                    } else {
                        loadTaoCanList();
                        getActivity().setResult(Activity.RESULT_OK);
                        Toast.makeText(getActivity(), "您需先供奉鲜花和水果，才能供奉香", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                loadTaoCanList();
            }

        }
    }

    /**
     * 调用套餐
     *
     * @param item 套餐内容
     */
    public void useTaoCan(final TaoCanBean.ContentBean item) {
        if (isFlowerToday() || isFruitToday()) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.qifu_guide_text5), Toast.LENGTH_LONG).show();
            return;
        }
        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        CaiYunLiBaoHelper.getInstance(WishHttpClient.getInstance())
                .useTaoCan(
                        userInfo.getUserId(),
                        userGod,
                        item.getInfo().getId(),
                        new CaiYunLiBaoHelper.TaoCanCallback<int[]>() {
                            @Override
                            public void onSuccess(int[] scores) {
                                // A finishing activity skips the whole update, so nothing is
                                // recorded locally even though the server call succeeded.
                                if (AlbumUtils.isFinishing(getActivity())) {
                                    return;
                                }
                                try {
                                    dialog.dismiss();
                                    // The order here matters. The parts are recorded first so that
                                    // saveDailyProgress sees today's timestamps, and saveUserGod
                                    // comes after both so the streak changes are stored.
                                    recordTaoCanItems(item);
                                    saveDailyProgress(getActivity());
                                    UserGongPing temp = GodDataStore.queryUserGongPingById(item.getInfo().getId());
                                    Gson gson = new Gson();
                                    new StringBuilder().append("贡品信息：").append(gson.toJson(temp));
                                    if (temp != null) {
                                        temp.setNums(temp.getNums() - 1);
                                        GodDataStore.saveUserGongPing(temp);
                                    }
                                    GodDataStore.saveUserGod(userGod);

                                    // The fude bonus is a fixed 10 plus the package's grant. For
                                    // example, a grant of 5 gives 15, which is applied to userGod
                                    // and also returned under QIFUTAI_TAOCAN_ZENGFUDE.
                                    int bonus = 10 + item.getInfo().getGrant_fude_num();
                                    BuddhaHeartsUtils.setFuDeValues(bonus, userGod);

                                    FuDeStore.task_GongXiang();
                                    Intent intent = new Intent();
                                    intent.putExtra(QIFUTAI_TAOCAN_TAOCANID, item.getInfo().getId());
                                    intent.putExtra(QIFUTAI_TAOCAN_GODID, goodId);

                                    // scores is read by index: position 0 is the score and
                                    // position 1 is the prize score supplied by CaiYunLiBaoHelper.
                                    intent.putExtra(QIFUTAI_TAOCAN_SCORE, scores[0]);
                                    intent.putExtra(QIFUTAI_TAOCAN_PRIZESCORE, scores[1]);
                                    intent.putExtra(QIFUTAI_TAOCAN_ZENGFUDE, bonus);

                                    intent.putExtra(QIFUTAI_TAOCAN_TYPE, 1);
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();

                                } catch (Exception e) {
                                    // Any exception is only logged. The activity then stays open,
                                    // and whatever local changes were made before it are kept.
                                    LogUtil.e(e.toString());
                                }
                            }

                            @Override
                            public void onFaile(int[] strings) {
                                if (AlbumUtils.isFinishing(getActivity())) {
                                    return;
                                }
                                dialog.dismiss();
                                Toast.makeText(getActivity(), getActivity().getString(R.string.qifutai_gongfeng_error), Toast.LENGTH_LONG).show();
                            }
                        });
    }

    /**
     * No task is credited when the offer is unknown locally or its score is not positive. Only
     * types 3, 5 and 7 map to a task; other types credit nothing.
     */
    private void triggerGongPingTask(int type, int offerid) {
        GongPing gp = GodDataStore.queryGongPingById(offerid);
        if (gp != null && gp.getScore() > 0) {
            if (type == 3) {
                FuDeStore.task_GongXiang();
            } else if (type == 5) {
                FuDeStore.task_GongCha();
            } else if (type == 7) {
                FuDeStore.task_GongPingFeng();
            }
        }
    }

    /**
     * A new record is built with the summed count instead of changing the fetched one. For
     * example, 2 owned plus 3 bought saves 5; with no existing record the count is just nums.
     */
    private void addGongPingNums(int nums, int id) {
        UserGongPing temp = GodDataStore.queryUserGongPingById(id);
        int currentNums = temp != null ? temp.getNums() : 0;

        UserGongPing userGongPing = new UserGongPing();
        userGongPing.setOfferid(id);
        userGongPing.setNums(currentNums + nums);
        GodDataStore.saveUserGongPing(userGongPing);
    }

    /**
     * 用福币购买套餐
     */
    private void buyTaoCanWithScore(final PackageDialog dialog, final TaoCanBean.ContentBean item, final int score, final int nums) {
        if (AccountManager.getMsgHandler().getUserInFo().getScore() < score) {
            showScoreNotEnoughDialog();
            return;
        }
        final LoadingDialog dialog1 = new LoadingDialog(getActivity());
        dialog1.show();
        CaiYunLiBaoHelper.getInstance(WishHttpClient.getInstance())
                .buyMultiSelectTaoCan(userInfo.getUserId(),
                        item.getInfo().getId(),
                        nums,
                        new CaiYunLiBaoHelper.TaoCanCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                if (AlbumUtils.isFinishing(getActivity())) {
                                    return;
                                }
                                dialog1.dismiss();
                                // The local count grows by the amount bought before the list
                                // reload below replaces the displayed data from the server.
                                addGongPingNums(nums, item.getInfo().getId());
                                FuDeStore.task_UseFuBi(score);

                                if (AccountManager.getMsgHandler().getUserInFo() != null) {
                                    // The score label is refreshed asynchronously. A failed
                                    // refresh leaves the old value on screen.
                                    new UserInfoManager().getUserInFo(getActivity(), new UserInfoManager.UserInfoListener() {
                                        @Override
                                        public void onReceivedUserInFo(TalvavanUserInFo userInFo) {
                                            scoreTextView.setText(getString(R.string.lingji_user_score) + " " + userInFo.getScore());
                                        }

                                        @Override
                                        public void onModifyFail() {
                                        }
                                    });

                                }
                                dialog.dismiss();
                                // RESULT_OK is set without data so the host learns of the change
                                // even though this activity stays open.
                                getActivity().setResult(Activity.RESULT_OK);
                                Toast.makeText(getActivity(), R.string.qifu_libao_buy_success, Toast.LENGTH_SHORT).show();
                                loadTaoCanList();
                                EventTracker.onEvent(getActivity(), "V1014_qifutai_daojupage_libaoduihuan_success", item.getInfo().getName());
                            }

                            @Override
                            public void onFaile(Object o) {
                                if (AlbumUtils.isFinishing(getActivity())) {
                                    return;
                                }
                                dialog1.dismiss();
                                // On failure both the loading dialog and the package dialog are
                                // closed.
                                dialog.dismiss();
                                Toast.makeText(getActivity(), R.string.qifu_libao_buy_failure, Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * Binds the purchasable list. A package with a null pay_point is priced in score through its
     * first packages_nums entry and opens PackageDialog; any other package is priced in money and
     * opens NewYearXiangActivity for request 1001.
     */
    class TaoCanListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TaoCanBean.ContentBean, com.chad.library.adapter.base.BaseViewHolder> {

        public TaoCanListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, TaoCanBean.ContentBean item) {
            try {
                ImageView iconIv = (ImageView) holder.getView(R.id.qifutai_taocan_list_item_icon_iv);
                ImageLoader.getInstance().loadUrlImage(getActivity(), item.getImage(), iconIv, R.drawable.transparent);
                holder.setText(R.id.qifutai_taocan_list_item_title_tv, item.getInfo().getName());
                String temp = "";
                // Each special line is followed by a newline, so the text always ends with one.
                for (String string : item.getSpecial()) {
                    temp += string + "\n";
                }

                holder.setText(R.id.qifutai_taocan_list_texiao_des_tv, temp);
                if (item.getInfo().getProducts().getPay_point() == null) {
                    holder.setText(R.id.qifutai_taocan_list_buy_tv, "立即兑换");

                    holder.setText(R.id.qifutai_taocan_list_price_tv,
                            item.getInfo().getPackages_nums().get(0).getScore() + "福币"
                    );
                    holder.getView(R.id.ly_item).setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (item.getInfo().getName().equals("鸿运礼包")) {
                            } else if (item.getInfo().getName().equals("财运礼包")) {
                            } else if (item.getInfo().getName().equals("新年大礼包")) {
                            }

                            // 点击事件
                            showPackageDialog(item);
                        }
                    });
                } else {
                    holder.setText(R.id.qifutai_taocan_list_buy_tv, "立即购买");
                    holder.setText(R.id.qifutai_taocan_list_price_tv,
                            "¥ " + item.getInfo().getProducts().getAmount()
                    );

                    holder.getView(R.id.ly_item).setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (item.getInfo().getName().equals("鸿运礼包")) {
                            } else if (item.getInfo().getName().equals("财运礼包")) {
                            } else if (item.getInfo().getName().equals("新年礼包")) {
                            }
                            // 点击事件
                            Intent intent = new Intent(getActivity(), NewYearXiangActivity.class);
                            // The package travels as the "data" extra. currentContent is assigned
                            // right after the launch, which still happens before the result
                            // callback runs.
                            intent.putExtra("data", item);
                            startActivityForResult(intent, 1001);
                            currentContent = item;
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 显示购买礼包的对话框
     */
    private void showPackageDialog(final TaoCanBean.ContentBean item) {
        if (item.getInfo().getPackages_nums().size() == 0)
            return;
        final PackageDialog dialog = new PackageDialog(getActivity(),
                item.getImage(),
                item.getInfo().getName(),
                item.getInfo().getPackages_nums()
        );
        dialog.setListener(new PackageDialog.BuyClickListener() {
            @Override
            public void onBuyTaoCanClick(int score, int nums) {
                buyTaoCanWithScore(dialog, item, score, nums);
            }
        });
        dialog.show();
    }

    /**
     * Binds the owned-packages row, titled with the name followed by "x" and the remaining count,
     * for example a name with "x3". Type 3 items pass the incense gate and go to offerTaoCan, type
     * 8 items go to useTaoCan, and other types do nothing when tapped. Exceptions while binding
     * are swallowed.
     */
    class MyItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TaoCanBean.ContentBean, com.chad.library.adapter.base.BaseViewHolder> {

        public MyItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, TaoCanBean.ContentBean item) {
            try {
                ImageView iconIV = (ImageView) holder.getView(R.id.qifutai_taocan_my_item_icon_iv);
                ImageLoader.getInstance().loadUrlImage(getActivity(), item.getImage(), iconIV, R.drawable.transparent);
                holder.setText(R.id.qifutai_taocan_my_item_title_tv, item.getInfo().getName() + "x" + item.getSurplus());
                holder.getView(R.id.qifutai_taocan_my_item_use_tv)
                        .setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                if (item.getInfo().getName().contains("鸿运礼包")) {
                                } else if (item.getInfo().getName().contains("财运礼包")) {
                                }

                                if (item.getInfo().getType() == 3) {
                                    if (isIncenseToday()) {
                                        Toast.makeText(getActivity(), "您已供奉香", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (isFlowerToday() && isFruitToday()) {
                                            offerTaoCan(item);
                                        } else {
                                            Toast.makeText(getActivity(), "您需先供奉鲜花和水果，才能供奉香", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                } else if (item.getInfo().getType() == 8) {
                                    useTaoCan(item);
                                }

                            }
                        });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Splits one response into the two lists. An item with surplus above zero and is_show equal to
     * 1 appears in both. setNewData replaces each adapter's data entirely.
     */
    private void loadTaoCanList() {
        WishHttpClient.getInstance().getQiFuTaiTaoCanList(userInfo.getUserId(), new JsonCallback<TaoCanBean>() {
            @Override
            public void onSuccess(HttpResponse<TaoCanBean> response) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                // A status other than 1, or missing content, shows the error message taken from
                // ErrorInfoParser and leaves both lists as they were.
                if (response.body().getStatus() == 1 && response.body().getContent() != null) {
                    List<TaoCanBean.ContentBean> myItems = new ArrayList<>();
                    List<TaoCanBean.ContentBean> listItems = new ArrayList<>();

                    for (TaoCanBean.ContentBean item : response.body().getContent()) {
                        if (item.getSurplus() > 0) {
                            myItems.add(item);
                        }
                        if (item.getInfo().getIs_show() == 1) {
                            listItems.add(item);
                        }
                    }


                    myAdapter.setNewData(myItems);
                    listAdapter.setNewData(listItems);


                } else {
                    Toast.makeText(getActivity(), ErrorInfoParser.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCacheSuccess(HttpResponse<TaoCanBean> response) {
                // Cached data is rendered through the same path, so a cached response can fill the
                // lists before the network result replaces them.
                onSuccess(response);
            }

            @Override
            public void onError(HttpResponse<TaoCanBean> response) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                Toast.makeText(getActivity(), ErrorInfoParser.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
