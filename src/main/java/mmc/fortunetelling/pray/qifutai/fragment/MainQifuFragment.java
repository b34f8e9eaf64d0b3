/*
 * Drives one altar page in MainActivity's pager: the god at index position of MainActivity.myGods,
 * or an empty add page when position equals that list's size. onActivityCreated runs initView,
 * startLightAnim, initUserId and initData, and initData ends in refreshData. refreshData expires
 * offerings not made today in updateDates, then redraws offerings, glow rings, sparkles, candle
 * fire and smoke from userGod. Offering clicks open a CloseableDialog filled by buildGiftGrid, and
 * its callback and onActivityResult refresh the page and pass fude gains to MainActivity.
 * updateDates sets shared fields such as userGod, flowerToday, fruitToday, xiangState and dayGap,
 * so it must run before any code that reads them.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import imageload.ImageLoader;

import com.google.gson.Gson;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import urlimage.UrlImageLoader;

import basedialog.ContentDialog;

import httpcallback.ResponseData;
import httpcallback.StringResponseCallBack;
import httperror.RequestError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.MainActivity;
import mmc.fortunetelling.pray.qifutai.activity.NewYearXiangActivity;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing;
import mmc.fortunetelling.pray.qifutai.dao.Treasure;
import mmc.fortunetelling.pray.qifutai.dialog.CloseableDialog;
import mmc.fortunetelling.pray.qifutai.dialog.FirstGuideDialog;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;
import mmc.fortunetelling.pray.qifutai.http.WishHttpClient;
import mmc.fortunetelling.pray.qifutai.util.BroadcastController;
import mmc.fortunetelling.pray.qifutai.util.BuddhaHeartsUtils;
import mmc.fortunetelling.pray.qifutai.util.CaiGodActiveHelper;
import mmc.fortunetelling.pray.qifutai.util.DateUtils;
import mmc.fortunetelling.pray.qifutai.util.EventTracker;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import mmc.fortunetelling.pray.qifutai.util.LingjiPrefUtil;
import mmc.fortunetelling.pray.qifutai.util.NetworkUtils;
import mmc.fortunetelling.pray.qifutai.util.PreferenceUtil;
import mmc.fortunetelling.pray.qifutai.util.QifuNavigator;
import mmc.fortunetelling.pray.qifutai.widget.FireAnimView;
import mmc.fortunetelling.pray.qifutai.widget.ShapeFlowView;
import mmc.fortunetelling.pray.qifutai.widget.YanAnimView;

import com.velviria.alg.lunar.Lunar;
import oms.mmc.util.AlbumUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import config.ConfigStore;
import remote.EventReporter;

import constants.ConfigKeys;

import almanac.alc.push.AlmanacRouter;

import db.RankingNav;

import account.AccountManager;

import shape.ShapeEntity;
import shape.ShapeEntityImpl;

public class MainQifuFragment extends BaseLingjiFragment implements View.OnClickListener {

    public static int NEWYEAR_CALLBACK = 3;

    /**
     * Index into mainActivity.myGods, read from the "position" argument in initView; a value equal
     * to the list size marks the add page.
     */
    public int           position;
    /**
     * Copy of userGod's is_init. updateDates sets it, as do onActivityResult for request 501 with
     * result 901 and the belt click. A value of 0 makes onResume show the belt as active and makes
     * the belt click open launchMyWishActivity.
     */
    public int isInit;

    /**
     * 财神是否已激活
     */
    public boolean caiGodActive;
    /**
     * Rotators created by initCaiGod: two rings turning in opposite directions and the float icon,
     * each repeating until onDestroy cancels it. Each initCaiGod call creates new instances and
     * stores them here.
     */
    public ObjectAnimator cgodRotate1;
    public ObjectAnimator cgodRotate2;
    public ObjectAnimator xiangFloatRotate;

    /**
     * Three altar bases. initData sets all three backgrounds from the god's faction and shows the
     * side ones only for god ids 7, 23 and 25.
     */
    public View          shenTai0;
    public View          shenTai1;
    public View          shenTai2;
    public ImageView     wallpaperIv;
    public ImageView     daxian0Iv;
    public ImageView     daxian1Iv;
    public ImageView     daxian2Iv;
    /**
     * Ring containers behind the left, middle and right god. updateGuangquan looks up the glow
     * images inside them by id and shows the side containers only for god ids 7, 23 and 25.
     */
    public FrameLayout   guangquan0Layout;
    public FrameLayout   guangquan1Layout;
    public FrameLayout   guangquan2Layout;
    /**
     * Glow images: row D comes from guangquan0Layout, E from guangquan1Layout and F from
     * guangquan2Layout. They stay null until updateGuangquan assigns them, which is why hideView
     * accepts null. The 7th slot of each row is reassigned to ring image 7, 8 or 9 depending on
     * level.
     */
    public ImageView     glowD1, glowD2, glowD3, glowD4, glowD5, glowD6, glowD7;
    public ImageView     glowE1, glowE2, glowE3, glowE4, glowE5, glowE6, glowE7;
    public ImageView     glowF1, glowF2, glowF3, glowF4, glowF5, glowF6, glowF7;
    public ProgressBar   daxian0Progress;
    public ProgressBar   daxian1Progress;
    public ProgressBar   daxian2Progress;

    /**
     * Sparkle containers for the three god positions, switched by showBling.
     */
    public FrameLayout   bling0Layout;
    public FrameLayout   bling1Layout;
    public FrameLayout   bling2Layout;
    /**
     * Fade animations that showBling chains together; they are fields because the end listeners
     * read them when they fire.
     */
    public Animation     fadeAnim1, fadeAnim2, fadeAnim3;

    public ImageView     vaseIv1;
    public ImageView     vaseIv2;
    public ImageView     plateIv; // 盘子
    public ImageView     cupIv;
    public ImageView     cangbaogeIv;

    public ImageView     beltIv;

    public ImageView     galmerioIv;
    public RelativeLayout galmerioRoot;
    public RelativeLayout cangbaogeRoot; //藏宝阁
    public ImageView      lampFrontLightIv;
    public ImageView      lampXinIv;
    public FrameLayout    frameLayout;

    public ShapeFlowView galmerioFlow;
    public ShapeFlowView cangbaogeFlow; //藏宝阁流动
    /**
     * True when flowerTime falls on today's date, as decided by updateDates. onClick and
     * showGongfengDialog use it to allow the plate, and animateItem skips type 1 while it is
     * false.
     */
    public boolean       flowerToday = true;

    public ImageView     newYearStarIv;
    public ImageView     newYearTableIv;
    public ImageView     newYearXianIv;
    public ImageView     slowLightIv;
    public ImageView     quickLightIv;
    public ImageView     newYearXiangIv;
    public ImageView     cgodHongbaoIv;
    public RelativeLayout newYearEntry; // 新年活动入口
    public ImageView     lazhu1Iv, lazhu2Iv;
    public ImageView     xiangluIv;
    public ImageView     xiangluBigIv;

    /**
     * True when friutTime falls on today's date, set by updateDates. It gates the incense burner
     * click and animateItem type 2.
     */
    public boolean       fruitToday = true;

    /**
     * xiangState 1 means the incense counts as lit, and refreshData then shows sparkles and smoke.
     * updateDates sets it from xiangTime, refreshData forces 0 on the add page and the delete flow
     * resets it. lazhuState is 1 when lazhuId is not -1 after updateDates.
     */
    public int xiangState = 0;
    public int lazhuState = 0;

    /**
     * The god record this page draws. initData assigns either a placeholder or an entry of myGods.
     * setLampAndTreasure and the request 300 result path replace it with a record queried from
     * GodDataStore.
     */
    public UserGod        userGod;

    public MainActivity  mainActivity;

    /**
     * Burner size from getSubclass("3"). A value of 2 shows xiangluBigIv instead of xiangluIv and
     * changes how updateDates expires the incense.
     */
    public int        xiangSize = 1;
    /**
     * Set in initView when myGods is null or position equals its size. Add pages get placeholder
     * data and ClickHandler, and they skip the cai god setup.
     */
    public boolean    isAddPage;
    public FireAnimView lazhuFire1, lazhuFire2;
    public YanAnimView  xiangYan;
    public ContentDialog xianDialog;        //请神的dialog
    public FirstGuideDialog firstGuideDialog; //引导dialog
    public ContentDialog gongfengDialog;    //供奉dialog
    public CloseableDialog giftDialog; //礼物dialog
    /**
     * Candle size from getSubclass("9"), applied to both candle views by updateLazhuSize.
     */
    public int lazhuSize = 2;
    /**
     * Days between today and userGod's update_time, computed by updateDates; updateGuangquan uses
     * it to decide the stop flag.
     */
    public int dayGap;

    /**
     * Filled by initUserId only when AccountManager has user info; otherwise it stays null.
     */
    public String userId;

    /**
     * 未请神时的点击：只统计事件，并提示先请神
     */
    public class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each branch only reports an event. After the chain, the toast and onGreatImmortal
            // run for every click, whether or not a branch matched, so on these pages offering
            // views never open a dialog.
            if (v.getId() == R.id.qifu_daxian0) {
                EventTracker.onEvent("祈福台_神台_神明：V1024_qifutai_shen_click");
            } else if (v.getId() == R.id.qifu_daxian2) {
                EventTracker.onEvent("祈福台_神台_神明：V1024_qifutai_shen_click");
            } else if (v.getId() == R.id.qifu_xianglu || v.getId() == R.id.qifu_xianglu_big) {
                EventTracker.onEvent("V550_qifu_qifutai_xiang_click");
            } else if (v.getId() == R.id.qifu_vase1 || v.getId() == R.id.qifu_vase2) {
                EventTracker.onEvent("V550_qifu_qifutai_hua_click");
            } else if (v.getId() == R.id.lingji_qifutai_xian_bye) {
                EventTracker.onEvent("祈福台_神台_神明_送神：V1024_qifutai_shenming_songshen");
            } else if (v.getId() == R.id.lingji_qifutai_xian_detail) {
                EventTracker.onEvent("祈福台_神台_神明_供奉排行：V1024_qifutai_shenming_gongfengpaihang");
            } else if (v.getId() == R.id.qifu_belt) {
                EventTracker.onEvent("祈福台_神台_祈愿：V1024_qifutai_qiyuan_click");
            } else if (v.getId() == R.id.qifu_galmerio) {
                EventTracker.onEvent("祈福台_神台_灯：V1014_qifutai_galmerio_click");
            } else if (v.getId() == R.id.qifu_newyear_entry) {
                EventTracker.onEvent("祈福台_神台_福袋：V1014_qifutai_daoju_click");
            } else if (v == cangbaogeIv) {
                EventTracker.onEvent("祈福台_神台_藏宝阁：V1014_qifutai_shengpin_click");
            } else if (v.getId() == R.id.qifu_lazhu1 || v.getId() == R.id.qifu_lazhu2) {
                EventTracker.onEvent("祈福台_神台_蜡烛_选择蜡烛：V1024_qifu_qifutai_lazhu_choose");
            } else if (v == newYearXiangIv) {
                EventReporter.onEvent(getActivity(), "V1014_qifutai_xinnianxiang_click");
            } else if (v == cgodHongbaoIv) {
                EventReporter.onEvent(getActivity(), "V1014_qifutai_chouhongbao_click");
            } else if (v.getId() == R.id.qifu_plate) {
                EventTracker.onEvent("V550_qifu_qifutai_guo_click");
            } else if (v.getId() == R.id.qifu_cup) {
                EventTracker.onEvent("V550_qifu_qifutai_shuibei_click");
            }
            Toast.makeText(getActivity(), R.string.qifu_qingxian_must, Toast.LENGTH_SHORT).show();
            onGreatImmortal();
        }

    }

    /**
     * Clears the animation before hiding, so a glow started by an earlier updateGuangquan call
     * stops together with the hide.
     */
    public final void hideView(View view) {
        if (view != null) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the id only when user info exists, so a logged-out user leaves userId unchanged.
     */
    public final void initUserId() {
        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            userId = AccountManager.getMsgHandler().getUserId();
        }
    }

    /**
     * Looks the view up again on each call and returns if the layout lacks it. The shapes are
     * built only once: ten entities, each with a random first value in [0, 70), 0.3f, bound to
     * galmerioRoot. Later calls only restart the flow.
     */
    public final void startGalmerioFlow() {
        // refreshData reaches this 300 ms after each refresh through setQiFuGalmeRioShow, so the
        // restart runs once per refresh.
        galmerioFlow = (ShapeFlowView) findViewById(R.id.qifu_galmerio_item_flow);
        if (galmerioFlow == null) {
            return;
        }
        if (!galmerioFlow.hasEntity()) {
            List<ShapeEntity> q_1 = new ArrayList<ShapeEntity>();
            for (int i = 0; i < 10; i++) {
                q_1.add(new ShapeEntityImpl(Math.random() * 70, .3f, galmerioRoot));
            }
            galmerioFlow.setShapeEntity(q_1);
        }
        galmerioFlow.start();

    }

    /**
     * Same scheme as startGalmerioFlow for the cangbaoge view. The view is looked up afresh, ten
     * shapes are added once (first value Math.random() * 70, so in [0, 70)) and they are bound to
     * cangbaogeRoot. onDestroy pauses the flow and clears this field.
     */
    public final void startCangbaogeFlow() {
        cangbaogeFlow = (ShapeFlowView) findViewById(R.id.qifu_cangbaoge_item_flow);
        if (cangbaogeFlow == null) {
            return;
        }
        if (!cangbaogeFlow.hasEntity()) {
            List<ShapeEntity> q_1 = new ArrayList<ShapeEntity>();
            for (int i = 0; i < 10; i++) {
                q_1.add(new ShapeEntityImpl(Math.random() * 70, .3f, cangbaogeRoot));
            }
            cangbaogeFlow.setShapeEntity(q_1);
        }
        cangbaogeFlow.start();
    }

    /**
     * Shows glow rings for level, which refreshData derives as total_days / 7. A stop flag stored
     * per user god id under QIFUTAI_GONGFENG_IS_STOP can block the change. In those cases the
     * method returns before hiding anything, so rings from an earlier call stay as they were.
     * Otherwise it hides every glow and turns on the set for the level, on the middle layout and,
     * for god ids 7, 23 and 25, on both side layouts.
     */
    public final void updateGuangquan(int level) {
        // Read before the checks below, so the continue test uses the flag as stored before this
        // call.
        boolean iscontinue = (Boolean) PreferenceUtil.get(AlmanacApplication.getContext(), "QIFUTAI_GONGFENG_IS_STOP" + userGod.getId(), false);
        // When days are already counted and the gap is above 3 days (say dayGap 4), the flag is
        // set and nothing is redrawn.
        if (userGod.getTotal_days() > 0 && dayGap > 3) {
            PreferenceUtil.put(AlmanacApplication.getContext(), "QIFUTAI_GONGFENG_IS_STOP" + userGod.getId(), true);
            return;
        }
        // A flagged god stays unchanged until continue_days reaches 3. From then on the flag is
        // cleared below and the rings draw again.
        if (iscontinue && userGod.getContinue_days() < 3) {
            return;
        }
        PreferenceUtil.put(AlmanacApplication.getContext(), "QIFUTAI_GONGFENG_IS_STOP" + userGod.getId(), false);
        int godId = userGod.getGodid();
        if (godId == 7 || godId == 25 || godId == 23) {
            guangquan0Layout.setVisibility(View.VISIBLE);
            guangquan2Layout.setVisibility(View.VISIBLE);
        } else {
            guangquan0Layout.setVisibility(View.INVISIBLE);
            guangquan2Layout.setVisibility(View.INVISIBLE);
        }
        // Every glow slot is hidden before any set is shown, so a lower level removes the higher
        // rings.
        hideView(glowD1);
        hideView(glowD2);
        hideView(glowD3);
        hideView(glowD4);
        hideView(glowD5);
        hideView(glowD6);
        hideView(glowD7);
        hideView(glowE1);
        hideView(glowE2);
        hideView(glowE3);
        hideView(glowE4);
        hideView(glowE5);
        hideView(glowE6);
        hideView(glowE7);
        hideView(glowF1);
        hideView(glowF2);
        hideView(glowF3);
        hideView(glowF4);
        hideView(glowF5);
        hideView(glowF6);
        hideView(glowF7);

        // Level 5 and up adds a fourth ring. Its image is qifutai_guangquan7 for level 5, 8 for
        // level 6 and 9 for any higher level; for example, total_days 56 gives level 8 and image
        // 9. Several views share the two loaded animation instances, so rings with the same one
        // run in step.
        if (level >= 5) {
            Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim1);
            Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim2);
            glowE4 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan4);
            glowE5 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan5);
            glowE6 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan6);
            if (level == 5) {
                glowE7 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan7);
            } else if (level == 6) {
                glowE7 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan8);
            } else {
                glowE7 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan9);
            }
            God findGod = GodDataStore.queryGodById(userGod.getGodid());
            // A god id of 0 from the query counts as not found. Faction 2 swaps the image of glow
            // 6, here and in the level 4 branch.
            if (findGod.getId() != 0 && findGod.getFaction() == 2) {
                glowE6.setImageResource(R.drawable.lingji_qifu_guangquan5_1);
            } else {
                glowE6.setImageResource(R.drawable.lingji_qifu_guangquan5);
            }
            glowE4.setVisibility(View.VISIBLE);
            glowE5.setVisibility(View.VISIBLE);
            glowE6.setVisibility(View.VISIBLE);
            glowE7.setVisibility(View.VISIBLE);
            glowE4.startAnimation(anim2);
            glowE5.startAnimation(anim1);
            glowE6.startAnimation(anim2);
            glowE7.startAnimation(anim1);
            if (godId == 7 || godId == 25 || godId == 23) {
                glowD4 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan4);
                glowD5 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan5);
                glowD6 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan6);
                if (level == 5) {
                    glowD7 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan7);
                } else if (level == 6) {
                    glowD7 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan8);
                } else {
                    glowD7 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan9);
                }

                glowF4 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan4);
                glowF5 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan5);
                glowF6 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan6);
                if (level == 5) {
                    glowF7 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan7);
                } else if (level == 6) {
                    glowF7 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan8);
                } else {
                    glowF7 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan9);
                }
                glowD4.setVisibility(View.VISIBLE);
                glowD5.setVisibility(View.VISIBLE);
                glowD6.setVisibility(View.VISIBLE);
                glowD7.setVisibility(View.VISIBLE);
                glowF4.setVisibility(View.VISIBLE);
                glowF5.setVisibility(View.VISIBLE);
                glowF6.setVisibility(View.VISIBLE);
                glowF7.setVisibility(View.VISIBLE);
                glowD4.startAnimation(anim2);
                glowD5.startAnimation(anim1);
                glowD6.startAnimation(anim2);
                glowD7.startAnimation(anim1);
                glowF4.startAnimation(anim2);
                glowF5.startAnimation(anim1);
                glowF6.startAnimation(anim2);
                glowF7.startAnimation(anim1);
            }
        } else if (level == 4) {
            Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim1);
            Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim2);
            glowE4 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan4);
            glowE5 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan5);
            glowE6 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan6);
            God findGod = GodDataStore.queryGodById(userGod.getGodid());
            if (findGod.getId() != 0 && findGod.getFaction() == 2) {
                glowE6.setImageResource(R.drawable.lingji_qifu_guangquan5_1);
            } else {
                glowE6.setImageResource(R.drawable.lingji_qifu_guangquan5);
            }
            glowE4.setVisibility(View.VISIBLE);
            glowE5.setVisibility(View.VISIBLE);
            glowE6.setVisibility(View.VISIBLE);
            glowE4.startAnimation(anim2);
            glowE5.startAnimation(anim1);
            glowE6.startAnimation(anim2);
            if (godId == 7 || godId == 25 || godId == 23) {
                glowD4 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan4);
                glowD5 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan5);
                glowD6 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan6);
                glowF4 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan4);
                glowF5 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan5);
                glowF6 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan6);
                glowD4.setVisibility(View.VISIBLE);
                glowD5.setVisibility(View.VISIBLE);
                glowD6.setVisibility(View.VISIBLE);
                glowF4.setVisibility(View.VISIBLE);
                glowF5.setVisibility(View.VISIBLE);
                glowF6.setVisibility(View.VISIBLE);
                glowD4.startAnimation(anim2);
                glowD5.startAnimation(anim1);
                glowD6.startAnimation(anim2);
                glowF4.startAnimation(anim2);
                glowF5.startAnimation(anim1);
                glowF6.startAnimation(anim2);
            }
        } else if (level == -2) {
            glowE1 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan1);
            glowE1.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim0);
            glowE1.startAnimation(anim);
            if (godId == 7 || godId == 25 || godId == 23) {
                glowD1 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan1);
                glowF1 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan1);
                glowD1.setVisibility(View.VISIBLE);
                glowF1.setVisibility(View.VISIBLE);
                glowD1.startAnimation(anim);
                glowF1.startAnimation(anim);
            }

        } else if (level == -1) {
            glowE2 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan2);
            glowE2.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim3);
            glowE2.startAnimation(anim);
            if (godId == 7 || godId == 25 || godId == 23) {
                glowD2 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan2);
                glowF2 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan2);
                glowD2.setVisibility(View.VISIBLE);
                glowF2.setVisibility(View.VISIBLE);
                glowD2.startAnimation(anim);
                glowF2.startAnimation(anim);
            }

        } else if (level >= 0 && level < 4) {
            if (level == 3 || level == 0 || level == 1) {
                glowE3 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan3);
                glowE3.setVisibility(View.VISIBLE);
                Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim0);
                Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim3);
                if (level == 0) {
                    glowE3.startAnimation(anim1);
                }
                if (level == 3 || level == 1) {
                    glowE3.startAnimation(anim2);
                }
                if (godId == 7 || godId == 25 || godId == 23) {
                    glowD3 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan3);
                    glowF3 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan3);
                    glowD3.setVisibility(View.VISIBLE);
                    glowF3.setVisibility(View.VISIBLE);
                    if (level == 0) {
                        glowD3.startAnimation(anim1);
                        glowF3.startAnimation(anim1);
                    }
                    if (level == 3 || level == 1) {
                        glowD3.startAnimation(anim2);
                        glowF3.startAnimation(anim2);
                    }
                }
            }
            if (level == 3 || level == 2) {
                Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim1);
                Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim2);
                glowE4 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan4);
                glowE5 = (ImageView) guangquan1Layout.findViewById(R.id.qifutai_guangquan5);
                glowE4.setVisibility(View.VISIBLE);
                glowE5.setVisibility(View.VISIBLE);
                glowE4.startAnimation(anim1);
                glowE5.startAnimation(anim2);
                if (godId == 7 || godId == 25 || godId == 23) {
                    glowD4 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan4);
                    glowD5 = (ImageView) guangquan0Layout.findViewById(R.id.qifutai_guangquan5);
                    glowF4 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan4);
                    glowF5 = (ImageView) guangquan2Layout.findViewById(R.id.qifutai_guangquan5);
                    glowD4.setVisibility(View.VISIBLE);
                    glowD5.setVisibility(View.VISIBLE);
                    glowF4.setVisibility(View.VISIBLE);
                    glowF5.setVisibility(View.VISIBLE);
                    glowD4.startAnimation(anim1);
                    glowD5.startAnimation(anim2);
                    glowF4.startAnimation(anim1);
                    glowF5.startAnimation(anim2);
                }
            }
        }

    }

    /**
     * Recomputes the page from userGod in a fixed order. xiangSize comes first because updateDates
     * branches on it; expiry, candle size, images and the delayed flows follow. updateDates runs
     * once more right before the glow level and the states are read. The whole body sits in one
     * try whose catch does nothing, so an exception silently skips the remaining steps.
     */
    public final void refreshData() {
        try {
            xiangSize = getSubclass("3");
            updateDates();
            updateLazhuSize();
            updateImages();
            setQiFuGalmeRioShow();
            updateDates();
            if (userGod.getTotal_days() > 0) {
                // Whole weeks of offering: total_days 20 gives level 2, and 6 gives level 0.
                int level = userGod.getTotal_days() / 7;
                updateGuangquan(level);
            }
            // The add page never shows sparkle or smoke, whatever updateDates decided.
            if (isAddPage) {
                xiangState = 0;
            }
            // updateDates has already set lazhuId to -1 for a candle not placed today, so only a
            // candle from today lights.
            if (userGod.getLazhuId() == -1) {
                lazhuState = 0;
            } else {
                lazhuState = 1;
            }

            if (xiangState == 1) {
                showBling(true);
            } else {
                showBling(false);
            }
            // Fire is only started here; lazhuState 0 leaves the fire views as they were.
            if (lazhuState == 1) {
                lazhuFire1.startAnim();
                lazhuFire2.startAnim();
            }
            // Smoke follows xiangState, and burned-out incense hides the smoke view.
            if (xiangState == 1) {
                xiangYan.startAnim();
            } else {
                xiangYan.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * @Description: 将套餐中的供品赋值给当前神明
     */
    public final void applyTaocan(int taocan) {
        // Copies each offering in package taocan onto userGod with one timestamp in seconds, which
        // updateDates later checks against today. The types are 1 flower, 2 fruit, 3 incense, 5
        // cup, 7 wallpaper and 9 candle. Other types and entries without an offerid are skipped.
        // This method writes nothing to GodDataStore.
        try {
            long time = System.currentTimeMillis() / 1000;
            // Exceptions, such as an unknown package id or malformed packages_list JSON, are
            // printed and swallowed. Fields set before the failure stay set, and taocanId is not
            // written.
            GongPing gp = GodDataStore.queryGongPingById(taocan);
            String packages_list = gp.getPackages_list();
            List<TaoCanGongPing> taocanPingList = JsonUtil.getInstance().jsonToList(TaoCanGongPing.class, packages_list);
            for (TaoCanGongPing taocanGongPing : taocanPingList) {
                if (taocanGongPing.getType() == 1) {
                    if (taocanGongPing.getOfferid() != null) {
                        userGod.setFlowerId(taocanGongPing.getOfferid());
                        userGod.setFlowerTime(time);
                    }
                } else if (taocanGongPing.getType() == 2) {
                    if (taocanGongPing.getOfferid() != null) {
                        userGod.setFriutId(taocanGongPing.getOfferid());
                        userGod.setFriutTime(time);
                    }
                } else if (taocanGongPing.getType() == 3) {
                    if (taocanGongPing.getOfferid() != null) {
                        userGod.setXiangId(taocanGongPing.getOfferid());
                        userGod.setXiangTime(time);
                    }
                } else if (taocanGongPing.getType() == 5) {
                    if (taocanGongPing.getOfferid() != null) {
                        userGod.setCupId(taocanGongPing.getOfferid());
                        userGod.setCupTime(time);
                    }
                } else if (taocanGongPing.getType() == 7) {
                    if (taocanGongPing.getOfferid() != null) {
                        userGod.setWallId(taocanGongPing.getOfferid());
                        userGod.setWallTime(time);
                    }
                } else if (taocanGongPing.getType() == 9) {
                    if (taocanGongPing.getOfferid() != null) {
                        userGod.setLazhuId(taocanGongPing.getOfferid());
                        userGod.setLazhuTime(time);
                    }
                }
            }
            // Written only after every entry was copied, with the same seconds value, so later
            // getSubclass calls read sizes from this package.
            userGod.setTaocanId(taocan);
            userGod.setTaocanTime(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 上香后的闪光
    public final void showBling(boolean isShow) {

        // Sparkles show at all three positions for god ids 7, 23 and 25, and only in the middle
        // otherwise. Only bling1Iv1 is started directly; the listeners then alternate the two
        // fades across all three layouts, image 2 after image 1 and back again.
        if (isShow) {
            if (userGod.getGodid() == 7 || userGod.getGodid() == 23 || userGod.getGodid() == 25) {
                bling0Layout.setVisibility(View.VISIBLE);
                bling1Layout.setVisibility(View.VISIBLE);
                bling2Layout.setVisibility(View.VISIBLE);
            } else {
                bling0Layout.setVisibility(View.INVISIBLE);
                bling1Layout.setVisibility(View.VISIBLE);
                bling2Layout.setVisibility(View.INVISIBLE);
            }
            final ImageView bling1Iv1 = (ImageView) bling1Layout.findViewById(R.id.qifutai_bling1);
            final ImageView bling1Iv2 = (ImageView) bling1Layout.findViewById(R.id.qifutai_bling2);
            final ImageView bling0Iv1 = (ImageView) bling0Layout.findViewById(R.id.qifutai_bling1);
            final ImageView bling0Iv2 = (ImageView) bling0Layout.findViewById(R.id.qifutai_bling2);
            final ImageView bling2Iv1 = (ImageView) bling2Layout.findViewById(R.id.qifutai_bling1);
            final ImageView bling2Iv2 = (ImageView) bling2Layout.findViewById(R.id.qifutai_bling2);
            ImageView bling1Iv3 = (ImageView) bling1Layout.findViewById(R.id.qifutai_bling3);
            // Lunar.getInstance().getLunarDay() gives today's lunar day. Days 1 and 15 add the
            // third image with its own fade.
            int day = Lunar.getInstance().getLunarDay();

            // 农历初一、十五额外显示
            if (day == 1 || day == 15) {
                bling1Iv3.setVisibility(View.VISIBLE);
                fadeAnim3 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_bling_fade_3);
                bling1Iv3.startAnimation(fadeAnim3);
            } else {
                bling1Iv3.setVisibility(View.INVISIBLE);
            }


            fadeAnim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_bling_fade);
            fadeAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_bling_fade);
            // 两组闪光交替播放
            fadeAnim1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (xiangState == 0) {
                        showBling(false);
                    }
                    bling1Iv2.startAnimation(fadeAnim2);
                    bling0Iv2.startAnimation(fadeAnim2);
                    bling2Iv2.startAnimation(fadeAnim2);
                }
            });
            fadeAnim2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (xiangState == 0) {
                        showBling(false);
                    }
                    bling1Iv1.startAnimation(fadeAnim1);
                    bling0Iv1.startAnimation(fadeAnim1);
                    bling2Iv1.startAnimation(fadeAnim1);
                }
            });
            bling1Iv1.startAnimation(fadeAnim1);

        } else {
            // Hiding only changes visibility; running fades are not cleared here.
            bling0Layout.setVisibility(View.INVISIBLE);
            bling1Layout.setVisibility(View.INVISIBLE);
            bling2Layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * getSubclass("9") falls back to 2 when neither a package nor the candle record gives a size,
     * so an empty candle slot still uses size 2.
     */
    public final void updateLazhuSize() {
        lazhuSize = getSubclass("9");
        LingjiPrefUtil.setLaZhuSize(lazhuSize, lazhu1Iv);
        LingjiPrefUtil.setLaZhuSize(lazhuSize, lazhu2Iv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 501 comes from the belt click's launchMyWishActivity. Result 901 reloads is_init
        // from the store so that the next belt click and onResume see it; query errors are
        // swallowed.
        if (requestCode == 501) {
            if (resultCode == 901) {
                try {
                    UserGod god = GodDataStore.queryUserGodById(userGod.getId());
                    if (god != null) {
                        isInit = god.getIs_init();
                    }
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 300) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    int type = data.getIntExtra("qifutai_taocan_zengfude_type", 0);
                    // Type 0 refreshes the page, shows the in-memory fude and adds the package's
                    // fude through setFudeValues. When the gongpin type is 3, it also sparkles and
                    // adds zengfude plus 10; for example, the default 10 gives 20.
                    if (type == 0) {
                        int taocan_id = data.getIntExtra("qifutai_taocan_taocanid", 0);
                        int god_id = data.getIntExtra("qifutai_taocan_godid", 0);
                        int zengfude = data.getIntExtra("qifutai_taocan_zengfude", 10);
                        if (god_id == userGod.getGodid()) {
                            refreshData();
                            mainActivity.setCurrentHeart(userGod.getId(), userGod.getGod_fude(), true);
                            setFudeValues(taocan_id);
                            int type2 = data.getIntExtra("qifutai_taocan_zengfude_gongpin_type", 0);
                            if (type2 == 3) {
                                showBling(true);
                                addFude(zengfude + 10);
                                BroadcastController.sendGongDeXianBroadCast(getContext());
                            }

                        }
                    } else {
                        // For other types, if no flower is set, the package is first copied onto
                        // userGod in memory, and isFresh replaces userGod with the stored record.
                        // The heart then shows the stored fude for this god and animates zengfude,
                        // which defaults to 0. The broadcast in this branch is sent even when the
                        // god id does not match.
                        int taocan_id = data.getIntExtra("qifutai_taocan_taocanid", 0);

                        int god_id = data.getIntExtra("qifutai_taocan_godid", 0);
                        int zengfude = data.getIntExtra("qifutai_taocan_zengfude", 0);
                        boolean isFresh = data.getBooleanExtra("qifutai_qian_fresh", false);
                        if (god_id == userGod.getGodid()) {
                            long oldfude;
                            if (userGod.getFlowerId() == -1) {
                                applyTaocan(taocan_id);
                            }
                            if (isFresh) {
                                userGod = GodDataStore.queryUserGodByGodId(god_id);
                            }
                            refreshData();
                            UserGod userGod2 = GodDataStore.queryUserGodByGodId(god_id);
                            oldfude = userGod2.getGod_fude();
                            mainActivity.setCurrentHeart(userGod.getId(), oldfude, true);
                            mainActivity.addHeartAnim(zengfude);
                        }
                        BroadcastController.sendGongDeXianBroadCast(getContext());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 播放新年活动入口动画
     */
    public final void playNewYearAnim() {
        // Uses mainActivity as the context. initView hides newYearEntry and only initCaiGod shows
        // it again, so the animation is visible only after that.
        Animation anim = AnimationUtils.loadAnimation(mainActivity, R.anim.qifu_biggift_anim4);
        newYearEntry.startAnimation(anim);
    }

    /**
     * Reuses MainActivity's CaiGodActiveHelper when the host has one, else creates a new helper.
     * While isActiveProcess holds, it shows the entry and the ring container. It spins the inner
     * ring from 0 to 360 degrees and the outer from 360 to 0, each turn taking 16 s (16*1000 ms),
     * linear and repeating without end. setXiangFloat decides whether the float icon spins, at one
     * turn per 2.6 s (26*100 ms). updateImages calls this on every refresh of a god page, and each
     * call stores new animators in the fields.
     */
    public final void initCaiGod() {

        CaiGodActiveHelper mCaiGodActiveHelp = null;
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            mCaiGodActiveHelp = ((MainActivity) getActivity()).mCaiGodActiveHelp;
        }
        if (mCaiGodActiveHelp == null) {
            mCaiGodActiveHelp = new CaiGodActiveHelper();
        }
        boolean isProcess  = mCaiGodActiveHelp.isActiveProcess(AlmanacApplication.getContext());
        if (isProcess) {
            caiGodActive = true;
            if (!newYearEntry.isShown()) {
                newYearEntry.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.qifu_cgod_guang_rt).setVisibility(View.VISIBLE);
            ImageView ins_circle = (ImageView) findViewById(R.id.qifu_cgod_guang_1);
            ImageView out_circle = (ImageView) findViewById(R.id.qifu_cgod_guang_2);
            cgodRotate1 = ObjectAnimator.ofFloat(ins_circle, "Rotation", 0, 360).setDuration(16*1000);
            cgodRotate1.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    return input;
                }
            });
            cgodRotate1.setRepeatCount(ValueAnimator.INFINITE);
            // 反向旋转
            cgodRotate2 = ObjectAnimator.ofFloat(out_circle, "Rotation", 360, 0).setDuration(16*1000);
            cgodRotate2.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    return input;
                }
            });
            cgodRotate2.setRepeatCount(ValueAnimator.INFINITE);

            cgodRotate1.start();
            cgodRotate2.start();
        }
        RelativeLayout cgodXiangFloatRt = (RelativeLayout) findViewById(R.id.qifu_cgod_xiang_float_rt);
        boolean isOk = mCaiGodActiveHelp.setXiangFloat(getActivity(), cgodXiangFloatRt);
        if (isOk) {
            ImageView cgodFloatIv = (ImageView) findViewById(R.id.qifu_cgod_xiang_float_iv);
            xiangFloatRotate = ObjectAnimator.ofFloat(cgodFloatIv, "Rotation", 0, 360).setDuration(26*100);
            xiangFloatRotate.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    return input;
                }
            });
            xiangFloatRotate.setRepeatCount(ValueAnimator.INFINITE);
            xiangFloatRotate.start();
        }

    }

    /**
     * 隐藏新年活动入口
     */
    public final void hideNewYearEntry() {
        newYearEntry.setVisibility(View.GONE);
    }

    /**
     * 供品动画类型：0 花瓶，1 果盘，2 香炉，4 水杯，5 祈愿牌，6 蜡烛
     */
    public final void animateItem(int type, boolean active) {
        // On the add page only the belt (type 5) animates, and only while the
        // QIFUTAI_FIRST_BELT_LIGHT preference, default true, is true. Elsewhere each case loads a
        // frame-animation background. Active starts it; inactive stops it and, while attached,
        // replaces the background with the transparent colour. updateDates calls this with true
        // when a slot expires, and updateImages calls it with false when a slot is filled.
        if (isAddPage) {
            boolean isFirstLight = (Boolean) PreferenceUtil.get(AlmanacApplication.getContext(), "QIFUTAI_FIRST_BELT_LIGHT", true);
            if (!isFirstLight) {
                return;
            }
            switch (type) {
                case 5:
                    if (active) {
                        beltIv.setBackgroundResource(R.drawable.qifu_wish_belt);
                    } else {
                        beltIv.setBackgroundResource(R.drawable.qifu_belt);
                        // The cast needs qifu_belt to be an animation-list drawable; any other
                        // drawable throws ClassCastException here.
                        AnimationDrawable beltAnimation = (AnimationDrawable) beltIv.getBackground();
                        beltAnimation.start();
                    }
                    break;
                default:
                    break;
            }
        } else {
            AnimationDrawable vase1Animation;
            AnimationDrawable vase2Animation;
            AnimationDrawable lazhu1Animation;
            AnimationDrawable lazhu2Animation;

            switch (type) {
                case 0:
                    vaseIv1.setBackgroundResource(R.drawable.qifu_vase);
                    vase1Animation = (AnimationDrawable) vaseIv1.getBackground();
                    vaseIv2.setBackgroundResource(R.drawable.qifu_vase);
                    vase2Animation = (AnimationDrawable) vaseIv2.getBackground();
                    if (active) {
                        vase1Animation.start();
                        vase2Animation.start();
                    } else {
                        vase1Animation.stop();
                        vase2Animation.stop();
                        if (isAdded()) {
                            vaseIv1.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                            vaseIv2.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                        }
                    }
                    break;
                case 1:
                    // The plate case returns while flowerToday is false, and the burner case below
                    // returns while fruitToday is false, matching the order onClick enforces.
                    if (!flowerToday) {
                        return;
                    }
                    plateIv.setBackgroundResource(R.drawable.qifu_plate);
                    vase1Animation = (AnimationDrawable) plateIv.getBackground();
                    if (active) {
                        vase1Animation.start();
                    } else {
                        vase1Animation.stop();
                        if (isAdded()) {
                            plateIv.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                        }
                    }
                    break;
                case 2:
                    if (!fruitToday) {
                        return;
                    }
                    xiangluIv.setBackgroundResource(R.drawable.qifu_xiang);
                    vase1Animation = (AnimationDrawable) xiangluIv.getBackground();
                    if (active) {
                        vase1Animation.start();
                    } else {
                        vase1Animation.stop();
                        if (isAdded()) {
                            xiangluIv.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                        }
                    }
                    break;
                case 4:
                    // The cup case only stops its frames; it sets no transparent colour
                    // afterwards.
                    cupIv.setBackgroundResource(R.drawable.qifu_cup);
                    vase1Animation = (AnimationDrawable) cupIv.getBackground();
                    if (active) {
                        vase1Animation.start();
                    } else {
                        vase1Animation.stop();
                    }
                    break;
                // Active shows the qifu_wish_belt background without starting it, while inactive
                // loads qifu_belt and starts its frames.
                case 5:
                    if (active) {
                        beltIv.setBackgroundResource(R.drawable.qifu_wish_belt);
                    } else {
                        beltIv.setBackgroundResource(R.drawable.qifu_belt);
                        AnimationDrawable beltAnimation = (AnimationDrawable) beltIv.getBackground();
                        beltAnimation.start();
                    }
                    break;
                case 6:
                    lazhu1Iv.setBackgroundResource(R.drawable.qifu_anim_lazhu);
                    lazhu2Iv.setBackgroundResource(R.drawable.qifu_anim_lazhu);
                    lazhu1Animation = (AnimationDrawable) lazhu1Iv.getBackground();
                    lazhu2Animation = (AnimationDrawable) lazhu2Iv.getBackground();
                    if (active) {
                        lazhu1Animation.start();
                        lazhu2Animation.start();
                    } else {
                        lazhu1Animation.stop();
                        lazhu2Animation.stop();
                        if (isAdded()) {
                            lazhu1Iv.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                            lazhu2Iv.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The dialog is created once, and its content view is set again on each call. With no flower
     * today, the button offers flowers (type 1); with flowers but no fruit, it offers fruit (type
     * 2). Together with onClick's checks, this makes flowers come before the plate and fruit
     * before the burner.
     */
    public final void showGongfengDialog() {
        if (gongfengDialog == null) {
            gongfengDialog = new ContentDialog(getActivity(), R.style.qifu_xian_dialog);
        }
        gongfengDialog.setContentView(R.layout.lingji_qifu_gongfeng_dialog);
        Button guidetext = (Button) gongfengDialog.findViewById(R.id.qifu_gongfeng_dailog_btn);
        if (!flowerToday) {
            guidetext.setText(R.string.qifu_gongping_guidedialog_text5);
        } else {
            guidetext.setText(R.string.qifu_gongping_guidedialog_text6);
        }
        guidetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flowerToday) {
                    showGiftDialog(buildGiftGrid(2), 2);
                } else {
                    showGiftDialog(buildGiftGrid(1), 1);
                }

                gongfengDialog.dismiss();
            }
        });
        gongfengDialog.show();
    }

    /**
     * Builds a new CloseableDialog on each call from the id grid and the type. After an offering,
     * the callback returns if the activity is finishing; otherwise it refreshes, shows the
     * in-memory fude and adds the offering's fude via setFudeValues. For callback type 2 it also
     * sparkles, adds 10 fude, broadcasts and reloads MainActivity's gods. Inside the listener, the
     * callback's type parameter hides the method's own type.
     */
    public final void showGiftDialog(Integer[][] giftArray, int type) {
        giftDialog = new CloseableDialog(getActivity(), R.style.qifu_xian_dialog);
        giftDialog.setData(giftArray, type, userGod);
        giftDialog.initData();

        giftDialog.setUpdateCallBack(new CloseableDialog.UpdateCallback() {
            @Override
            public void update(int type, int gongPinId) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                refreshData();
                mainActivity.setCurrentHeart(userGod.getId(), userGod.getGod_fude(), true);
                setFudeValues(gongPinId);
                if (type == 2) {
                    showBling(true);
                    addFude(10);
                    BroadcastController.sendGongDeXianBroadCast(getContext());
                    ((MainActivity) getActivity()).loadUserGods();
                }
            }
        });
        // The event name follows the dialog type; type 1 and any unmatched type both report the
        // flower event.
        String event = "V550_qifu_qifutai_hua_click";
        switch (type) {
            case 1:
                event = "V550_qifu_qifutai_hua_click";
                break;
            case 2:
                event = "V550_qifu_qifutai_guo_click";
                break;
            case 3:
                event = "V550_qifu_qifutai_xiang_click";
                break;
            case 5:
                event = "V550_qifu_qifutai_shuibei_click";
                break;
            case 7:
                event = "V550_qifu_qifutai_pingfeng_click";
                break;
            case 9:
                event = "V550_qifu_qifutai_lazhu_click";
                break;

            default:
                break;
        }
        EventTracker.onEvent(event);
        giftDialog.show();
    }

    /**
     * Draws each slot from userGod's ids, which updateDates has already set to -1 for offerings
     * not made today. The wallpaper treats ids of 0 or less as empty, while the other slots treat
     * only -1 as empty. The early returns while the fragment is detached skip every later slot and
     * initCaiGod.
     */
    public final void updateImages() {

        if (userGod.getWallId() <= 0) {
            wallpaperIv.setImageBitmap(null);
        } else {
            GongPing findGongPingById = GodDataStore.queryGongPingById(userGod.getWallId());
            ImageLoader.getInstance().displayImage(getActivity(), findGongPingById.getUrl(), wallpaperIv, R.drawable.gp_0);
        }
        // 花
        if (userGod.getFlowerId() == -1) {
            vaseIv1.setBackgroundResource(R.drawable.qifu_vase);
            vaseIv2.setBackgroundResource(R.drawable.qifu_vase);
            vaseIv1.setImageBitmap(null);
            vaseIv2.setImageBitmap(null);
        } else {
            animateItem(0, false);
            GongPing findGongPingById = GodDataStore.queryGongPingById(userGod.getFlowerId());
            if (!isAdded()) {
                return;
            }
            Resources resources = getActivity().getResources();
            // gp_0 is decoded and mirrored with reverseBitmap(…, 0) as vaseIv2's placeholder, and
            // displayFlower then loads the offering URL into vaseIv1 and also passes vaseIv2. If
            // decoding returns null, both vases fall back to the empty look.
            Bitmap flowerBitmap = BitmapFactory.decodeResource(resources, R.drawable.gp_0);
            if (flowerBitmap != null) {
                Bitmap reverseBitmap = LingjiPrefUtil.reverseBitmap(flowerBitmap, 0);
                BitmapDrawable drawable = new BitmapDrawable(resources, reverseBitmap);
                vaseIv2.setImageDrawable(drawable);
                ImageLoader instance = ImageLoader.getInstance();
                instance.displayFlower(getActivity(), findGongPingById.getUrl(), vaseIv1,
                        R.drawable.gp_0, vaseIv2);
            } else {
                vaseIv1.setBackgroundResource(R.drawable.qifu_vase);
                vaseIv2.setBackgroundResource(R.drawable.qifu_vase);
                vaseIv1.setImageBitmap(null);
                vaseIv2.setImageBitmap(null);
            }
        }
        // 果
        if (userGod.getFriutId() == -1) {
            plateIv.setBackgroundResource(R.drawable.qifu_plate);
            plateIv.setImageBitmap(null);
        } else {
            animateItem(1, false);
            GongPing findGongPingById = GodDataStore.queryGongPingById(userGod.getFriutId());
            UrlImageLoader.getInstance()
                    .loadUrlImage(getActivity(), findGongPingById.getUrl(), plateIv, R.drawable.gp_0);
        }
        // 香炉大小切换
        if (xiangSize == 2) {
            xiangluIv.setVisibility(View.GONE);
            xiangluBigIv.setVisibility(View.VISIBLE);
        } else {
            xiangluIv.setVisibility(View.VISIBLE);
            xiangluBigIv.setVisibility(View.GONE);
        }
        if (userGod.getXiangId() == -1) {
            if (xiangSize == 1) {
                xiangluIv.setBackgroundResource(R.drawable.lingji_qifutai_xiang0);
                xiangluIv.setImageBitmap(null);
            }
        } else {
            GongPing findGongPingById = GodDataStore.queryGongPingById(userGod.getXiangId());
            if (xiangSize == 1) {
                animateItem(2, false);
                ImageLoader.getInstance().displayImage(getActivity(), findGongPingById.getUrl(), xiangluIv, R.drawable.gp_0);
            } else {
                ImageLoader.getInstance().displayImage(getActivity(), findGongPingById.getUrl(), xiangluBigIv, R.drawable.gp_0);
            }
        }
        // 水杯
        if (userGod.getCupId() == -1) {
            // An empty cup shows the default cup image through setImageResource rather than as a
            // background.
            cupIv.setImageResource(R.drawable.lingji_qifutai_watercup1);
        } else {
            if (!isAdded()) {
                return;
            }
            cupIv.setBackgroundColor(getActivity().getResources().getColor(
                    R.color.oms_mmc_transparent));
            GongPing findGongPingById = GodDataStore.queryGongPingById(userGod.getCupId());
            ImageLoader.getInstance().displayImage(getActivity(), findGongPingById.getUrl(), cupIv, R.drawable.lingji_qifutai_watercup1);
        }
        if (userGod.getLazhuId() == -1) {
            lazhu1Iv.setBackgroundResource(R.drawable.lingji_qifutai_lazhulight);
            lazhu2Iv.setBackgroundResource(R.drawable.lingji_qifutai_lazhulight);
            lazhu1Iv.setImageBitmap(null);
            lazhu2Iv.setImageBitmap(null);
        } else {
            GongPing findGongPingById = GodDataStore.queryGongPingById(userGod.getLazhuId());
            animateItem(6, false);
            ImageLoader.getInstance().displayImage(getActivity(), findGongPingById.getUrl(), lazhu1Iv, R.drawable.gp_0);
            ImageLoader.getInstance().displayImage(getActivity(), findGongPingById.getUrl(), lazhu2Iv, R.drawable.gp_0);
        }
        // The add page skips the cai god setup.
        if (!isAddPage) {
            initCaiGod();
        }
    }

    /**
     * Passes null as the view to MainActivity's click handler; the add page and ClickHandler both
     * go through here.
     */
    public final void onGreatImmortal() {
        mainActivity.onGreatImmortalClick(null);
    }

    /**
     * Starts both rotations unconditionally, even after initView may have hidden these views.
     */
    public final void startLightAnim() {
        Animation rotateAnimSlow = AnimationUtils.loadAnimation(getActivity(),
                R.anim.qifu_biggift_rotate_anim_slow);
        Animation rotateAnimQuick = AnimationUtils.loadAnimation(getActivity(),
                R.anim.qifu_biggift_rotate_anim_quick);
        slowLightIv.startAnimation(rotateAnimSlow);
        quickLightIv.startAnimation(rotateAnimQuick);
    }

    /**
     * An add page or an empty god list gets a placeholder UserGod built from fixed constructor
     * arguments. The empty-list case returns before drawing anything, while the add page goes on
     * and draws the empty altar. Otherwise position picks from myGods and is in range, because
     * initView treats position == size as the add page.
     */
    public final void initData() {
        if (isAddPage) {
            userGod = new UserGod(0L, -1, 0, 0L, 0, 0L, 0, 0, 0, 0, 0L, -1, 0L, -1,
                    0L, -1, 0L, -1, 0L, -1, 0L, -1, 0L, 0, -1, 0L, "", -1, 0L, -1, 0L);
        } else {
            if (mainActivity.myGods.size() == 0) {
                userGod = new UserGod(0L, -1, 0, 0L, 0, 0L, 0, 0, 0, 0, 0L, -1, 0L, -1,
                        0L, -1, 0L, -1, 0L, -1, 0L, -1, 0L, 0, -1, 0L, "", -1, 0L, -1, 0L);
                return;
            }
            userGod = mainActivity.myGods.get(position);
            if (userGod == null) {
                return;
            }
        }
        int godId = userGod.getGodid();
        God findGod = GodDataStore.queryGodById(userGod.getGodid());
        // A god id of 0 from the query means not found and falls to the default look. Faction 2
        // selects the gp_151 wallpaper and the qifu_shentai_2 bases.
        if (findGod.getId() != 0 && findGod.getFaction() == 2) {
            wallpaperIv.setBackgroundResource(R.drawable.gp_151);
            shenTai0.setBackgroundResource(R.drawable.qifu_shentai_2);
            shenTai1.setBackgroundResource(R.drawable.qifu_shentai_2);
            shenTai2.setBackgroundResource(R.drawable.qifu_shentai_2);
        } else {
            wallpaperIv.setBackgroundResource(R.drawable.gp_149);
            shenTai0.setBackgroundResource(R.drawable.qifu_shentai_1);
            shenTai1.setBackgroundResource(R.drawable.qifu_shentai_1);
            shenTai2.setBackgroundResource(R.drawable.qifu_shentai_1);
        }

        // 神明 7、23、25 三尊同时显示
        if (godId == 7 || godId == 25 || godId == 23) {
            // The left image shows god 23, the middle 25 and the right 7, whichever of the three
            // userGod is. Only these pages make the side images clickable, and each load reports
            // progress on its own ProgressBar.
            ImageLoader instance = ImageLoader.getInstance();
            FragmentActivity activity = getActivity();
            God daxianGod = GodDataStore.queryGodById(23);
            String url = daxianGod.getUrl();
            ImageView sir_iv = daxian0Iv;
            instance.displayGodImage(activity, url, sir_iv, R.drawable.qifu_qingxian, daxian0Progress);
            ImageLoader instance2 = ImageLoader.getInstance();
            FragmentActivity activity2 = getActivity();
            God findGodById = GodDataStore.queryGodById(25);
            String url2 = findGodById.getUrl();
            ImageView findIv = daxian1Iv;
            instance2.displayGodImage(activity2, url2, findIv, R.drawable.qifu_qingxian, daxian1Progress);
            ImageLoader instance3 = ImageLoader.getInstance();
            FragmentActivity activity3 = getActivity();
            God queryGodById = GodDataStore.queryGodById(7);
            String url3 = queryGodById.getUrl();
            ImageView daxianIv2 = daxian2Iv;
            instance3.displayGodImage(activity3, url3, daxianIv2, R.drawable.qifu_qingxian, daxian2Progress);
            daxian0Iv.setOnClickListener(this);
            daxian2Iv.setOnClickListener(this);
            daxian0Iv.setVisibility(View.VISIBLE);
            daxian1Iv.setVisibility(View.VISIBLE);
            daxian2Iv.setVisibility(View.VISIBLE);
            shenTai0.setVisibility(View.VISIBLE);
            shenTai1.setVisibility(View.VISIBLE);
            shenTai2.setVisibility(View.VISIBLE);
        } else {
            // godId -1 shows the qifu_qingxian drawable without a network load.
            if (godId == -1) {
                daxian1Iv.setImageResource(R.drawable.qifu_qingxian);
            } else {
                ImageLoader.getInstance().displayGodImage(getActivity(), GodDataStore.queryGodById(godId).getUrl(), daxian1Iv, R.drawable.qifu_qingxian, daxian1Progress);
            }
            daxian0Iv.setVisibility(View.GONE);
            daxian1Iv.setVisibility(View.VISIBLE);
            daxian2Iv.setVisibility(View.GONE);
            shenTai0.setVisibility(View.GONE);
            shenTai1.setVisibility(View.VISIBLE);
            shenTai2.setVisibility(View.GONE);
        }
        // refreshData must come first; setLampAndTreasure then replaces userGod with the stored
        // record for the same god id.
        refreshData();
        setLampAndTreasure();
    }

    /**
     * Needs a MainActivity host and a "position" argument. It finds every view, loads the
     * configured icons, parses the new-year switch and picks click listeners. It then hides the
     * new-year entry, which initCaiGod may show again.
     */
    public final void initView() {
        mainActivity = (MainActivity) getActivity();
        position = getArguments().getInt("position", 0);
        // 最后一页为添加神明的页面
        if (mainActivity.myGods == null || position == mainActivity.myGods.size()) {
            isAddPage = true;
        } else {
            isAddPage = false;
        }
        shenTai0 = findViewById(R.id.qifu_shentai0);
        shenTai1 = findViewById(R.id.qifu_shentai1);
        shenTai2 = findViewById(R.id.qifu_shentai2);
        wallpaperIv = (ImageView) findViewById(R.id.qifu_wallpaper);
        daxian0Iv = (ImageView) findViewById(R.id.qifu_daxian0);
        daxian1Iv = (ImageView) findViewById(R.id.qifu_daxian1);
        daxian2Iv = (ImageView) findViewById(R.id.qifu_daxian2);
        newYearStarIv = (ImageView) findViewById(R.id.lingji_qifu_newyear_anim_star);
        newYearTableIv = (ImageView) findViewById(R.id.lingji_qifu_newyear_anim_guangquan_table);
        newYearXianIv = (ImageView) findViewById(R.id.lingji_qifu_newyear_anim_guangquan_xian);
        daxian0Progress = (ProgressBar) findViewById(R.id.qifu_daxian0_pb);
        daxian1Progress = (ProgressBar) findViewById(R.id.qifu_daxian1_pb);
        daxian2Progress = (ProgressBar) findViewById(R.id.qifu_daxian2_pb);
        guangquan0Layout = (FrameLayout) findViewById(R.id.lingji_qifutai_guangquan0);
        guangquan1Layout = (FrameLayout) findViewById(R.id.lingji_qifutai_guangquan1);
        guangquan2Layout = (FrameLayout) findViewById(R.id.lingji_qifutai_guangquan2);
        bling0Layout = (FrameLayout) findViewById(R.id.lingji_qifutai_bling0);
        bling1Layout = (FrameLayout) findViewById(R.id.lingji_qifutai_bling1);
        bling2Layout = (FrameLayout) findViewById(R.id.lingji_qifutai_bling2);
        xiangluIv = (ImageView) findViewById(R.id.qifu_xianglu);
        xiangluBigIv = (ImageView) findViewById(R.id.qifu_xianglu_big);
        vaseIv1 = (ImageView) findViewById(R.id.qifu_vase1);
        vaseIv2 = (ImageView) findViewById(R.id.qifu_vase2);
        plateIv = (ImageView) findViewById(R.id.qifu_plate); //果盘子
        cupIv = (ImageView) findViewById(R.id.qifu_cup);
        cangbaogeIv = (ImageView) findViewById(R.id.qifu_cangbaoge);
        cangbaogeFlow = (ShapeFlowView) findViewById(R.id.qifu_cangbaoge_item_flow);
        beltIv = (ImageView) findViewById(R.id.qifu_belt);
        galmerioIv = (ImageView) findViewById(R.id.qifu_galmerio);//命灯
        lampFrontLightIv = (ImageView) findViewById(R.id.qfmdMyLampFrontLight);
        lampXinIv = (ImageView) findViewById(R.id.qfmdMyLampXin);
        galmerioRoot = (RelativeLayout) findViewById(R.id.qifu_galmerio_root);
        cangbaogeRoot = (RelativeLayout) findViewById(R.id.qifu_cangbaoge_root);
        cangbaogeRoot.setVisibility(View.GONE);
        newYearEntry = (RelativeLayout) findViewById(R.id.qifu_newyear_entry);
        daxian1Iv.setOnClickListener(this);
        // 蜡烛火苗和香烟动画
        lazhuFire1 = (FireAnimView) findViewById(R.id.qifu_lazhu1_huo);
        lazhuFire2 = (FireAnimView) findViewById(R.id.qifu_lazhu2_huo);
        xiangYan = (YanAnimView) findViewById(R.id.qifu_xianglu_yan);
        lazhu1Iv = (ImageView) findViewById(R.id.qifu_lazhu1);
        lazhu2Iv = (ImageView) findViewById(R.id.qifu_lazhu2);
        quickLightIv = (ImageView) findViewById(R.id.iv_quick_light);
        slowLightIv = (ImageView) findViewById(R.id.iv_slow_light);
        newYearXiangIv = (ImageView) findViewById(R.id.qifu_cgod_newyear_xiang_iv);
        cgodHongbaoIv = (ImageView) findViewById(R.id.qifu_cgod_newyear_hongbao_iv);

        // Empty config values keep the layout's images; non-empty ones are loaded as URLs with a
        // transparent placeholder.
        String xiangIcon = ConfigStore.getInstance().getKey(getActivity(), "qifutai_xiang_icon", "");

        String baoIcon = ConfigStore.getInstance().getKey(getActivity(), "qifutai_hongbao_icon", "");

        if (!TextUtils.isEmpty(xiangIcon)) {
            UrlImageLoader.getInstance()
                    .loadUrlImage(getActivity(), xiangIcon, newYearXiangIv, R.drawable.transparent);
        }
        if (!TextUtils.isEmpty(baoIcon)) {
            UrlImageLoader.getInstance()
                    .loadUrlImage(getActivity(), baoIcon, cgodHongbaoIv, R.drawable.transparent);
        }

        String newyear_show = ConfigStore.getInstance().getKey(getActivity(), ConfigKeys.LINGJI_QIFUTAI_NEWYEAR_SHOW, "");

        // The switch is JSON such as {"isShowXiang":true,"isShowBao":false}, which keeps the xiang
        // icon clickable and hides the hongbao icon. Both keys must exist, because getBoolean
        // throws when one is missing. The catch then hides all four views, as an empty value or an
        // add page also does.
        if (TextUtils.isEmpty(newyear_show) || isAddPage) {
            newYearXiangIv.setVisibility(View.GONE);
            quickLightIv.setVisibility(View.GONE);
            slowLightIv.setVisibility(View.GONE);
            cgodHongbaoIv.setVisibility(View.GONE);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(newyear_show);
                boolean isShowXiang = jsonObject.getBoolean("isShowXiang");
                boolean isShowBao = jsonObject.getBoolean("isShowBao");
                if (isShowXiang) {
                    newYearXiangIv.setOnClickListener(this);
                } else {
                    newYearXiangIv.setVisibility(View.GONE);
                    quickLightIv.setVisibility(View.GONE);
                    slowLightIv.setVisibility(View.GONE);
                }
                if (isShowBao) {
                    cgodHongbaoIv.setOnClickListener(this);
                } else {
                    cgodHongbaoIv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                newYearXiangIv.setVisibility(View.GONE);
                quickLightIv.setVisibility(View.GONE);
                slowLightIv.setVisibility(View.GONE);
                cgodHongbaoIv.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }

        // Pages without a god get ClickHandler, which only reports the click and calls
        // onGreatImmortal. God pages route to onClick, and only they make the wallpaper clickable.
        // daxian1Iv was given this listener above on every page, and onClick handles the add page
        // for it.
        if (mainActivity.myGods.size() == 0 || isAddPage) {
            ClickHandler handler = new ClickHandler();
            xiangluIv.setOnClickListener(handler);
            xiangluBigIv.setOnClickListener(handler);
            vaseIv1.setOnClickListener(handler);
            vaseIv2.setOnClickListener(handler);
            plateIv.setOnClickListener(handler);
            cupIv.setOnClickListener(handler);
            beltIv.setOnClickListener(handler);
            galmerioIv.setOnClickListener(handler); //命灯
            newYearEntry.setOnClickListener(handler); // 福袋
            cangbaogeIv.setOnClickListener(handler);
            lazhu1Iv.setOnClickListener(handler);
            lazhu2Iv.setOnClickListener(handler);
        } else {
            xiangluIv.setOnClickListener(this);
            xiangluBigIv.setOnClickListener(this);
            vaseIv1.setOnClickListener(this);
            vaseIv2.setOnClickListener(this);
            plateIv.setOnClickListener(this);
            cupIv.setOnClickListener(this);
            beltIv.setOnClickListener(this);
            wallpaperIv.setOnClickListener(this);
            galmerioIv.setOnClickListener(this); //命灯
            newYearEntry.setOnClickListener(this); // 福袋
            cangbaogeIv.setOnClickListener(this);
            lazhu1Iv.setOnClickListener(this);
            lazhu2Iv.setOnClickListener(this);
        }
        hideNewYearEntry();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // Inflated with a null parent, so the root's layout parameters from XML are not resolved
        // against a container.
        View root = inflater.inflate(R.layout.new_qifu_activity_main, null);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters: initView sets mainActivity, isAddPage, position and the views that
        // initData and refreshData read.
        super.onActivityCreated(savedInstanceState);
        initView();
        startLightAnim();
        initUserId();
        initData();
    }

    @Override
    public void onDestroy() {
        // Stops everything that loops on its own. That covers the entry animation, both shape
        // flows (whose fields are also dropped), candle fire, smoke and the rotators from the
        // latest initCaiGod call.
        if (newYearEntry != null) {
            newYearEntry.clearAnimation();
        }
        if (galmerioFlow != null) {
            galmerioFlow.pause();
            galmerioFlow = null;
        }
        if (cangbaogeFlow != null) {
            cangbaogeFlow.pause();
            cangbaogeFlow = null;
        }
        if (lazhuFire1 != null) {
            lazhuFire1.cacelAnim();
        }
        if (lazhuFire2 != null) {
            lazhuFire2.cacelAnim();
        }
        if (xiangYan != null) {
            xiangYan.cacelAnim();
        }
        if (cgodRotate1 != null) {
            cgodRotate1.cancel();
        }
        if (cgodRotate2 != null) {
            cgodRotate2.cancel();
        }
        if (xiangFloatRotate != null) {
            xiangFloatRotate.cancel();
        }
        super.onDestroy();
    }

    /**
     * 设置命灯显示
     */
    public void setQiFuGalmeRioShow() {
        // Posts to a Handler bound to the calling thread's Looper, and starts both flows 300 ms
        // later. The null check on galmerioIv only guards the scheduling.
        if (galmerioIv != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGalmerioFlow();
                    startCangbaogeFlow();//藏宝阁流动
                }
            }, 300);
        }
    }

    /**
     * 开始礼物动画
     */
    public void startBigGiftAnimation() {
        // updateDates starts this while big-gift incense or a package is lit today and calls
        // stopBigGiftAnimation otherwise. The table and xian images share one animation instance,
        // so they run in step.
        newYearStarIv.setVisibility(View.VISIBLE);
        newYearTableIv.setVisibility(View.VISIBLE);
        newYearXianIv.setVisibility(View.VISIBLE);
        Animation animStar = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_anim1);
        AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_anim0);
        Animation fadeout3 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_anim3);
        newYearStarIv.startAnimation(animStar);
        newYearTableIv.startAnimation(fadeout3);
        newYearXianIv.startAnimation(fadeout3);
    }

    public void stopBigGiftAnimation() {
        // Returns when any of the three views is missing; otherwise it clears and hides all three.
        if (newYearStarIv == null || newYearTableIv == null || newYearXianIv == null) {
            return;
        }
        newYearStarIv.clearAnimation();
        newYearTableIv.clearAnimation();
        newYearXianIv.clearAnimation();
        newYearStarIv.setVisibility(View.GONE);
        newYearTableIv.setVisibility(View.GONE);
        newYearXianIv.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The belt is active when the page has a god whose is_init is 0, or when the first-light
        // preference (default true) is still true; && binds before ||. For example, a god page
        // with is_init 1 and the preference false gets the inactive belt. By the first onResume,
        // initData has already copied is_init through updateDates.
        boolean isFirstLight = (Boolean) PreferenceUtil.get(AlmanacApplication.getContext(), "QIFUTAI_FIRST_BELT_LIGHT", true);
        if (!isAddPage && isInit == 0 || isFirstLight) {
            animateItem(5, true);
        } else {
            animateItem(5, false);
        }

    }

    /**
     * Adds fude for one offering; wallpaper offerings (type 7) and ids with no record add nothing.
     * The base part is setCountFuDe(score / nums / 10.0F), with integer division first: score 250
     * and nums 3 give 83, then 8.3f. A nums below 1 counts as 1, and non-positive scores give no
     * base part. grant_fude_num is added on top. Only when the total is above 0 does the heart
     * show the stored fude and animate the gain.
     */
    public void setFudeValues(int gongpinId) {
        GongPing findGongPingById2 = GodDataStore.queryGongPingById(gongpinId);
        int addFuDe = 0;
        if (findGongPingById2 != null) {
            if (findGongPingById2.getType() != 7) {
                int score = findGongPingById2.getScore();
                int nums = findGongPingById2.getNums();
                if (nums < 1) {
                    nums = 1;
                }
                if (score > 0) {
                    addFuDe = BuddhaHeartsUtils.setCountFuDe(score / nums / 10.0F);
                    BuddhaHeartsUtils.setFuDeValues(addFuDe, userGod);
                }
                new StringBuilder().append("fude使用供品的时候补偿的福德 ").append(Math.round((float) score / 10));
                if (findGongPingById2.getGrant_fude_num() != null && findGongPingById2.getGrant_fude_num() > 0) {
                    addFuDe += findGongPingById2.getGrant_fude_num();
                    BuddhaHeartsUtils.setFuDeValues(findGongPingById2.getGrant_fude_num(), userGod); // 赠送福德
                }
            }
        }
        if (addFuDe > 0) {
            long needFude = GodDataStore.queryUserGodById(userGod.getId()).getGod_fude();
            mainActivity.setCurrentHeart(userGod.getId(), needFude, true);
            mainActivity.addHeartAnim(addFuDe);
        }
    }

    /**
     * Reloads userGod by god id and reads its treasure JSON with Gson into Treasure. A lamp
     * r_image loads into galmerioIv with lamp_default as placeholder; without one, the lamp front
     * light and xin images hide. A treasure r_image loads into cangbaogeIv. userGod takes the
     * query result even when that result is null. Exceptions such as bad JSON are swallowed.
     */
    public void setLampAndTreasure() {
        try {
            userGod = GodDataStore.queryUserGodByGodId(userGod.getGodid());
            if (userGod != null && !TextUtils.isEmpty(userGod.getTreasure())) {
                Gson gson = new Gson();
                Treasure paserToSecret = gson.fromJson(userGod.getTreasure(), Treasure.class);
                if (paserToSecret != null && paserToSecret.getLamp() != null && paserToSecret.getLamp().getR_image() != null) {
                    new StringBuilder().append("treasure.getLamp().getR_image()").append(paserToSecret.getLamp().getR_image());
                    UrlImageLoader.getInstance().loadUrlImage(getActivity(), paserToSecret.getLamp().getR_image(), galmerioIv, R.drawable.lamp_default);
                } else {
                    lampFrontLightIv.setVisibility(View.GONE);
                    lampXinIv.setVisibility(View.GONE);
                }

                if (paserToSecret != null && paserToSecret.getTreasure() != null && paserToSecret.getTreasure().getR_image() != null) {
                    UrlImageLoader.getInstance().loadUrlImage(getActivity(), paserToSecret.getTreasure().getR_image(), cangbaogeIv, R.drawable.qifu_cangbaoge);
                }
            } else {
                lampFrontLightIv.setVisibility(View.GONE);
                lampXinIv.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Passes the amount to BuddhaHeartsUtils for userGod, then reads the god back from
     * GodDataStore so the heart shows the stored total before the gain is animated.
     */
    public final void addFude(int addFude) {
        BuddhaHeartsUtils.setFuDeValues(addFude, userGod);
        UserGod find = GodDataStore.queryUserGodById(userGod.getId());
        long newFude = find.getGod_fude();
        mainActivity.setCurrentHeart(userGod.getId(), newFude, true);
        mainActivity.addHeartAnim(addFude);
    }

    /**
     * Confirms sending the god away. On confirm it checks the network and reads the god index
     * saved under qifutai_last_daxian_index for the current user (default 1). It then dismisses
     * itself at once and sends the delete request; local changes happen only in the success
     * callback.
     */
    public final void showDeleteDialog() {
        final ContentDialog deleteDailog = new ContentDialog(getActivity(), R.style.qifu_xian_dialog);
        deleteDailog.setContentView(R.layout.lingji_qifu_tip_dialog);
        TextView tipTextView = (TextView) deleteDailog.findViewById(R.id.qifu_tip_text);
        Button deleteBtn = (Button) deleteDailog.findViewById(R.id.qifu_tip_button2);//送神
        Button cancelBtn = (Button) deleteDailog.findViewById(R.id.qifu_tip_button1);//取消
        God findGod = GodDataStore.queryGodById(userGod.getGodid());
        String godName = findGod.getName();
        tipTextView.setText(getString(R.string.qifu_back_text1, godName));
        cancelBtn.setText(R.string.qifu_back_text2);
        deleteBtn.setText(R.string.qifu_back_text3);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent("祈福台_神台_神明_送神取消：V1024_qifutai_shenming_songshen_ok");
                if (!NetworkUtils.checkNetStatus(mainActivity)) {
                    Toast.makeText(mainActivity, mainActivity
                            .getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                int oldGod = (Integer) PreferenceUtil.get(AlmanacApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1);
                int godId = userGod.getGodid();
                WishHttpClient.getInstance().RequestDeleteGod(mainActivity.currentUserId + "",
                        godId + "", userGod.getId() + "", new StringResponseCallBack<String>() {

                            // A failed request only shows a toast, leaving the god list and the
                            // store as they were.
                            @Override
                            public void onError(RequestError error) {
                                Toast.makeText(MainQifuFragment.this.getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG)
                                        .show();
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onResponse(ResponseData response) {
                            }

                            @Override
                            public void onSuccess(String result) {
                                // Skips all local changes if the fragment was detached while the
                                // request was pending.
                                if (MainQifuFragment.this.isDetached()) {
                                    return;
                                }
                                if (ResponseParser.convertDataStatus(result).isSuccess()) {
                                    GodDataStore.deleteUserGod(userGod.getId());
                                    GodDataStore.deleteWish((int) userGod.getId().longValue());
                                    // The loop stops at the first myGods entry with the deleted
                                    // god id, so i is that entry's index when it is removed.
                                    int i = 0;
                                    for (UserGod gd : mainActivity.myGods) {
                                        if (gd.getGodid() == godId) {
                                            break;
                                        }
                                        i += 1;
                                    }
                                    mainActivity.myGods.remove(i);
                                    PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_localpush" + godId, 3);
                                    // When the deleted god was the remembered one and gods remain,
                                    // the last god in the list becomes the remembered one. Its
                                    // url, name and type come from GodDataStore, with god 1 used
                                    // when the query returns id 0, and its day counts and xiang
                                    // time are copied. With no gods left, god 1 is remembered with
                                    // zero counts.
                                    if (godId == oldGod && mainActivity.myGods.size() > 0) {
                                        // 改用列表中最后一尊神明
                                        int lastpos = mainActivity.myGods.size() - 1;
                                        God findGod = GodDataStore.queryGodById(mainActivity.myGods.get(lastpos).getGodid());
                                        if (findGod.getId() == 0) {
                                            findGod = GodDataStore.queryGodById(1);
                                        }
                                        if (findGod.getId() != 0) {
                                            PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_url" + mainActivity.currentUserId, findGod.getUrl());
                                            PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_name2" + mainActivity.currentUserId, findGod.getName());
                                            PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_type" + mainActivity.currentUserId, findGod.getType());
                                        }
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, mainActivity.myGods.get(lastpos).getGodid());
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, mainActivity.myGods.get(lastpos).getContinue_days());
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_total_day" + mainActivity.currentUserId, mainActivity.myGods.get(lastpos).getTotal_days());
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_time" + mainActivity.currentUserId, mainActivity.myGods.get(lastpos).getXiangTime());
                                    } else if (mainActivity.myGods.size() <= 0) {
                                        God findGod = GodDataStore.queryGodById(1);
                                        if (findGod.getId() != 0) {
                                            PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_url" + mainActivity.currentUserId, findGod.getUrl());
                                            PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_name2" + mainActivity.currentUserId, findGod.getName());
                                            PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_type" + mainActivity.currentUserId, findGod.getType());
                                        }
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1);
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, 0);
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_total_day" + mainActivity.currentUserId, 0);
                                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_time" + mainActivity.currentUserId, 0L);

                                    }

                                    // Closes the god dialog this flow started from, and resets
                                    // xiangState before MainActivity updates its adapter for the
                                    // removed god.
                                    xianDialog.dismiss();

                                    xiangState = 0;
                                    mainActivity.updateAdpter(godId, 2);
                                }
                            }
                        });
                deleteDailog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                EventTracker.onEvent("祈福台_神台_神明_送神取消：V1024_qifutai_shenming_songshen_cancle");
                deleteDailog.dismiss();
            }
        });
        deleteDailog.show();
    }

    /**
     * Reuses one dialog and resets its content view on each call. The contents always come from
     * userGod's god: its image, its introduction and continue_days in the text. The image, the bye
     * text and the detail button route to onClick, which opens FirstGuideDialog, the delete dialog
     * or the ranking.
     */
    public final void showGodDialog(int type) {
        if (xianDialog == null) {
            xianDialog = new ContentDialog(getActivity(), R.style.qifu_xian_dialog);
        }
        xianDialog.setContentView(R.layout.lingji_qifu_xian_dialog);
        ImageView daxianIv = (ImageView) xianDialog.findViewById(R.id.lingji_qifutai_xiang);
        TextView byeTextView = (TextView) xianDialog.findViewById(R.id.lingji_qifutai_xian_bye);
        TextView gomeTextView = (TextView) xianDialog.findViewById(R.id.lingji_qifutai_xian_gohome);
        TextView qingTextView = (TextView) xianDialog.findViewById(R.id.lignji_qifutai_continue_textview);
        TextView introductionTextView = (TextView) xianDialog.findViewById(R.id.lingji_qifutai_xian_introduce);
        Button detailbn = (Button) xianDialog.findViewById(R.id.lingji_qifutai_xian_detail);
        byeTextView.setOnClickListener(this);
        byeTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gomeTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        God findGod = GodDataStore.queryGodById(userGod.getGodid());
        ImageLoader.getInstance().displayImage(getActivity(), findGod.getUrl(), daxianIv, R.drawable.qifu_qingxian);
        qingTextView.setText(getString(R.string.qifu_qingxian_dialog_text1, userGod.getContinue_days()
                .toString()));
        introductionTextView.setText(findGod.getIntroduce());
        daxianIv.setOnClickListener(this);
        introductionTextView.setOnClickListener(this);
        detailbn.setOnClickListener(this);
        xianDialog.show();
    }

    // 按供品日期判断今天是否已供奉，过期则清除
    public final void updateDates() {
        // Times are stored in seconds and turned into Dates by multiplying by 1000. Each is
        // compared with today through DateUtils' date strings, so "today" means the same calendar
        // date, not the last 24 hours. Expired slots get their id set to -1 on userGod in memory
        // and their empty-slot animation started.
        long floertime = userGod.getFlowerTime();
        long friudtime = userGod.getFriutTime();
        long xiangtime = userGod.getXiangTime();
        long lazhutime = userGod.getLazhuTime();
        long updateTime = userGod.getUpdate_time();
        Date flowerdate = new Date(floertime * 1000);
        Date friutdate = new Date(friudtime * 1000);
        Date xiangdate = new Date(xiangtime * 1000);
        Date lasttime = new Date(updateTime * 1000);
        Date lazhuDate = new Date(lazhutime * 1000);
        long nowTime = System.currentTimeMillis() / 1000;
        String nowDate = DateUtils.getStringDateShort();
        // 蜡烛只保留当天
        if (!nowDate.equals(DateUtils.dateToStr(lazhuDate))) {
            userGod.setLazhuId(-1);
            animateItem(6, true);
        }
        if (nowDate.equals(DateUtils.dateToStr(flowerdate))) {
            flowerToday = true;
        } else {
            flowerToday = false;
            userGod.setFlowerId(-1);
            animateItem(0, true);
        }
        if (nowDate.equals(DateUtils.dateToStr(friutdate))) {
            fruitToday = true;
        } else {
            fruitToday = false;
            userGod.setFriutId(-1);
            animateItem(1, true);
        }
        // A big burner (size 2) stays lit for the whole day. When it dates from an earlier day, it
        // is cleared and the size recomputed; with no package, getSubclass("3") now sees xiangId
        // -1 and returns 1.
        if (xiangSize == 2) {
            if (!nowDate.equals(DateUtils.dateToStr(xiangdate))) {
                userGod.setXiangId(-1);
                xiangState = 0;
                xiangSize = getSubclass("3");
            }
        } else {
            if (nowDate.equals(DateUtils.dateToStr(xiangdate))) {
                // Xiang id 155, or any package, counts as lit all day and plays the big gift
                // animation.
                if ((userGod.getXiangId() == 155 || userGod.getTaocanId() > 0)) {
                    startBigGiftAnimation();
                    xiangState = 1;
                } else {
                    stopBigGiftAnimation();
                    // 普通香燃烧两小时
                    if (nowTime - xiangtime < (2 * 60 * 60) && userGod.getXiangId() != -1) {
                        xiangState = 1;
                    } else {
                        xiangluIv.setBackgroundResource(R.drawable.lingji_qifutai_xiang0);
                        xiangluIv.setImageBitmap(null);
                        userGod.setXiangId(-1);
                        xiangState = 0;
                    }
                }
            } else {
                stopBigGiftAnimation();
                xiangluIv.setBackgroundResource(R.drawable.lingji_qifutai_xiang0);
                userGod.setXiangId(-1);
                xiangState = 0;
                animateItem(2, true);
            }
        }
        // getTwoDay returns a String parsed with Integer.valueOf; a non-numeric value throws, and
        // refreshData's catch absorbs it.
        dayGap = Integer.valueOf(DateUtils.getTwoDay(nowDate, DateUtils.dateToStr(lasttime)));
        // A gap above one day resets the saved continue-day count when this god is the remembered
        // one. That happens at once for continue_days below 81, and for continue_days above 81
        // only when the gap exceeds 5 days; exactly 81 meets neither test. stop_days becomes
        // dayGap - 1, so a gap of 3 gives 2.
        if (dayGap > 1) {
            if (userGod != null && userGod.getContinue_days() < 81) {
                int index = (Integer) PreferenceUtil.get(AlmanacApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1);
                if (userGod != null && index == userGod.getGodid()) {
                    PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, 0);
                }
            }
            if (dayGap > 2) {
                if (userGod != null && userGod.getContinue_days() > 81 && dayGap > 5) {
                    int index = (Integer) PreferenceUtil.get(AlmanacApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1);
                    if (index == userGod.getGodid()) {
                        PreferenceUtil.put(AlmanacApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, 0);
                    }
                }
            }
            userGod.setStop_days(dayGap - 1);
        }

        isInit = userGod.getIs_init();//获取当前添加愿望的状态
    }

    /**
     * @Description: 获取小类型的具体显示型号
     */
    public final int getSubclass(String type) {
        // Returns the display size for an offering type string ("3" or "9" here). With a package,
        // the first packages_list entry whose type matches gives its subclassification, default 2.
        // No match, an empty list or a missing package record gives 1, and an exception, such as
        // one from a non-object entry, gives 2. Without a package, the current xiang or lazhu
        // record's subclassification is used. For example, no package and lazhuId -1 give 2, while
        // xiangId -1 gives 1.
        int taocan = userGod.getTaocanId();
        int defaultSubclass = 2;
        if (taocan > 0) {
            GongPing gp = GodDataStore.queryGongPingById(taocan);
            if (gp != null) {
                try {
                    String packages_list = gp.getPackages_list();
                    if (!TextUtils.isEmpty(packages_list)) {
                        JSONArray taocanList = new JSONArray(packages_list);
                        for (int i = 0; i < taocanList.length(); i++) {
                            JSONObject jsonobj = taocanList.optJSONObject(i);
                            if (type.equals(jsonobj.optString("type"))) {
                                return jsonobj.optInt("subclassification", 2);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return defaultSubclass;
                }
            }
        } else {
            int giftId = 0;
            if ("3".equals(type)) {
                giftId = userGod.getXiangId();
            } else if ("9".equals(type)) {
                giftId = userGod.getLazhuId();
            }
            if (giftId > 0) {
                GongPing gp = GodDataStore.queryGongPingById(giftId);
                if (gp != null && gp.getSubclassification() != null) {
                    return gp.getSubclassification();
                }
                if ("9".equals(type)) {
                    return defaultSubclass;
                }
            } else if ("9".equals(type)) {
                return defaultSubclass;
            }
        }
        return 1;
    }

    /**
     * 将供品id排成表格：类型6、7每行一个，其余每行三个
     */
    public final Integer[][] buildGiftGrid(int type) {
        // Turns the offering ids of one type into the grid CloseableDialog shows; types 6 and 7
        // give one id per row. Within each list, offerings with a score of 0 or more come first
        // and negative scores last, each group keeping query order.
        if (type == 6 || type == 7) {
            List<GongPing> gongPings = GodDataStore.queryGongPingByType(type);
            List<GongPing> tempPings = new ArrayList<GongPing>();
            List<GongPing> wastPings = new ArrayList<GongPing>();
            for (GongPing gongPing : gongPings) {
                if (gongPing.getScore() < 0) {
                    wastPings.add(gongPing);
                } else {
                    tempPings.add(gongPing);
                }
            }
            gongPings.clear();
            gongPings.addAll(tempPings);
            gongPings.addAll(wastPings);
            Integer[][] array1 = new Integer[gongPings.size()][1];
            int _index = 0;
            for (GongPing gongPing : gongPings) {
                array1[_index++][0] = gongPing.getId();
            }
            return array1;
        } else {
            List<GongPing> gongPings;
            // For type 3, each subclass-2 offering is added three times, so each fills a whole row
            // of three at the top. The score split applies only to the subclass-1 offerings after
            // them.
            if (type == 3) {
                gongPings = GodDataStore.queryGongPingBySubclassType(type, 1);
                List<GongPing> gongPings_temp = GodDataStore.queryGongPingBySubclassType(type, 2);
                List<GongPing> gongPings_temp_p = new ArrayList<GongPing>();
                List<GongPing> tempPings = new ArrayList<GongPing>();
                List<GongPing> wastPings = new ArrayList<GongPing>();
                // 小类2的香各重复三次，排在最前
                for (GongPing pingQian : gongPings_temp) {
                    gongPings_temp_p.add(pingQian);
                    gongPings_temp_p.add(pingQian);
                    gongPings_temp_p.add(pingQian);
                }
                for (GongPing gongPing : gongPings) {
                    if (gongPing.getScore() < 0) {
                        wastPings.add(gongPing);
                    } else {
                        tempPings.add(gongPing);
                    }
                }
                gongPings.clear();
                gongPings.addAll(gongPings_temp_p);
                gongPings.addAll(tempPings);
                gongPings.addAll(wastPings); // 分数为负的排在后面
            } else {
                gongPings = GodDataStore.queryGongPingByType(type);
                List<GongPing> tempPings = new ArrayList<GongPing>();
                List<GongPing> wastPings = new ArrayList<GongPing>();
                for (GongPing gongPing : gongPings) {
                    if (gongPing.getScore() < 0) {
                        wastPings.add(gongPing);
                    } else {
                        tempPings.add(gongPing);
                    }
                }
                gongPings.clear();
                gongPings.addAll(tempPings);
                gongPings.addAll(wastPings);
            }
            // Rows round up: 7 ids give 7 / 3 = 2 plus 1 for the remainder, so 3 rows, with the
            // last two cells left null. An empty list gives an array with 0 rows.
            int rows = gongPings.size() / 3;
            if (gongPings.size() % 3 > 0) {
                rows = rows + 1;
            }
            Integer[][] array2 = new Integer[rows][3];
            int indexRow = 0;
            int indexCol = 0;
            for (GongPing gongPing : gongPings) {
                array2[indexRow][indexCol++] = gongPing.getId();
                if (indexCol == 3) {
                    indexCol = 0;
                    indexRow++;
                }
            }
            return array2;
        }
    }

    /**
     * Every click first tells MainActivity which belt view is current. Offering clicks map to
     * dialog types: burner 3 (needs fruitToday), vases 1, plate 2 (needs flowerToday), cup 5,
     * wallpaper 7 and candles 9. When a check fails, showGongfengDialog opens instead.
     */
    @Override
    public void onClick(View view) {
        mainActivity.setCurrentBelt(beltIv);
        if (view.getId() == R.id.qifu_daxian0) {
            EventTracker.onEvent("祈福台_神台_神明：V1024_qifutai_shen_click");
            showGodDialog(23);
        } else if (view.getId() == R.id.qifu_daxian1) {
            EventTracker.onEvent("祈福台_神台_神明：V1024_qifutai_shen_click");
            if (isAddPage) {
                onGreatImmortal();
            } else {
                if (userGod.getGodid() == 7 || userGod.getGodid() == 23 || userGod.getGodid() == 25) {
                    showGodDialog(25);
                } else {
                    showGodDialog(userGod.getGodid());
                }
            }
        } else if (view.getId() == R.id.qifu_daxian2) {
            EventTracker.onEvent("祈福台_神台_神明：V1024_qifutai_shen_click");
            showGodDialog(7);
        } else if (view.getId() == R.id.qifu_xianglu || view.getId() == R.id.qifu_xianglu_big) {
            if (fruitToday) {
                showGiftDialog(buildGiftGrid(3), 3);
            } else {
                showGongfengDialog();
            }
        } else if (view.getId() == R.id.qifu_vase1 || view.getId() == R.id.qifu_vase2) {
            showGiftDialog(buildGiftGrid(1), 1);
        } else if (view.getId() == R.id.qifu_plate) {
            if (flowerToday) {
                showGiftDialog(buildGiftGrid(2), 2);
            } else {
                showGongfengDialog();
            }
        } else if (view.getId() == R.id.qifu_cup) {
            showGiftDialog(buildGiftGrid(5), 5);
        } else if (view.getId() == R.id.qifu_wallpaper) {
            showGiftDialog(buildGiftGrid(7), 7);
        } else if (view.getId() == R.id.lingji_qifutai_xiang) {
            if (firstGuideDialog == null) {
                firstGuideDialog = new FirstGuideDialog(getActivity(), R.style.qifu_xian_dialog);
            }
            firstGuideDialog.show();
        } else if (view.getId() == R.id.lingji_qifutai_xian_bye) {
            EventTracker.onEvent("祈福台_神台_神明_送神：V1024_qifutai_shenming_songshen");
            showDeleteDialog();
        } else if (view.getId() == R.id.lingji_qifutai_xian_detail) {
            EventTracker.onEvent("祈福台_神台_神明_供奉排行：V1024_qifutai_shenming_gongfengpaihang");
            RankingNav.sfd_launchOneFoRanking(getActivity(), userGod.getGodid());
        } else if (view.getId() == R.id.qifu_belt) {
            EventTracker.onEvent("祈福台_神台_祈愿：V1024_qifutai_qiyuan_click");
            if (isAddPage) {
                onGreatImmortal();
            } else {
                // is_init is read again from the store before the choice. A value of 0 opens the
                // wish screen with request 501, which onActivityResult handles.
                isInit = GodDataStore.queryUserGodById(userGod.getId().longValue()).getIs_init();
                if (isInit == 0) { // 尚未写过愿望
                    QifuNavigator.launchMyWishActivity(getActivity(), userGod.getId(), 501);
                } else {
                    mainActivity.gotoMakeWish(userGod.getGodid(), userGod.getId().intValue());
                }
            }
            // This event is reported for every belt click, add page included.
            MobclickAgent.onEvent(getContext(), "V550_qifu_qifutai_qiyuanpai_click");

        } else if (view.getId() == R.id.qifu_galmerio) {
            EventTracker.onEvent("祈福台_神台_灯：V1014_qifutai_galmerio_click");
            AlmanacRouter.INSTANCE.goGalmeRio(mainActivity, "");
        } else if (view.getId() == R.id.qifu_newyear_entry) {
            onNewYearEntry();
            EventTracker.onEvent("祈福台_神台_福袋：V1014_qifutai_daoju_click");

        } else if (view == cangbaogeIv) {
            EventTracker.onEvent("祈福台_神台_藏宝阁：V1014_qifutai_shengpin_click");
        } else if (view.getId() == R.id.qifu_lazhu1 || view.getId() == R.id.qifu_lazhu2) {
            showGiftDialog(buildGiftGrid(9), 9);
        } else if (view == newYearXiangIv) {
            if (AccountManager.getMsgHandler().getUserInFo() == null) {
                Toast.makeText(getActivity(), "登录后才能使用哦", Toast.LENGTH_SHORT).show();
                return;
            }
            // Started through the activity, so the result for request 1001 goes to the activity's
            // onActivityResult, not this fragment's.
            Intent intent = new Intent(getActivity(), NewYearXiangActivity.class);
            getActivity().startActivityForResult(intent, 1001);
            EventReporter.onEvent(getActivity(), "V1014_qifutai_xinnianxiang_click");
        }
    }

    // 点击福袋
    public final void onNewYearEntry() {
        // A user without info is sent to login, but in the same call the method still reports the
        // event and opens the package screen for userGod's god.
        if (AccountManager.getMsgHandler().getUserInFo() == null) {
            AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
        }
        MobclickAgent.onEvent(getContext(), "V550_qifu_qifutai_libao_click", "进入礼包");
        QifuNavigator.launchTaoCanActivity(mainActivity, userGod.getGodid());
    }

}
