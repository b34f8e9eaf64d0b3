/*
 * Shows the home-layout analysis result for one room type, taken from the "type" argument, and
 * reports user actions to a host through PayCallback. onViewCreated runs initView, setupRecycler,
 * bindListeners, initLockBeans and then loadData. loadData calls checkUnlock, which creates
 * payStore and sets the locked or unlocked layout, and then calls getNetData. getNetData writes
 * default texts for the type and picks a direction; for gate and balcony, or when unlocked, it
 * requests detail data whose callback runs setNetData. setNetData fills the views through
 * reflective readers and trims the grid of other rooms. The static jiajvBean and MASTER_JIAJV are
 * shared by every instance, and atBottom, touchStartY and jumped are shared by both scroll views.
 */
package com.velviria.almanac.feature.jiaju.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.DefaultBcPageConfigKt;
import com.velviria.almanac.base.view.ResizableImageView;
import com.velviria.almanac.bean.jiaju.BrineRenDetailData;
import com.velviria.almanac.bean.jiaju.JiajvBannerInfoBean;
import com.velviria.almanac.bean.jiaju.JiajvBean;
import com.velviria.almanac.bean.jiaju.JiajvLockBean;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.jiaju.adapter.JiajvListRecAdapter;
import com.velviria.almanac.feature.jiaju.vm.JiaJvResultVm;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.util.alc.AlcCommonUtil;

import app.analytics2.AnalyticsHelper;
import app.common.DecryptingJsonCallback;
import config.ConfigStore;
import app.lorneto.ActivityDirectionHelper;
import app.lorneto.AlmanacUtils;
import app.lorneto.FlyingStarChart;
import image.ImageLoader2;
import net.garberix.ApiResult;
import app.lorneto.unlock.LorneToUnlockState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;

import org.json.JSONObject;

/**
 * One page of a pager of room results; the host sets payListener and receives pay, page-change and
 * direction-change requests through it.
 */
public class JiajvResultFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance; supplies the remedy (getHuajie) and taboo
     * (getJinji) lists, and each caller skips those fills while it is null.
     */
    public static JiajvBean jiajvBean;

    /**
     * Inflated in onCreateView; initView resolves every other view from it, so it must not run
     * before onCreateView.
     */
    public View rootView;

    // 布局意义与宫位
    public TextView fanweiMean, gongweiTitle, positionMean, gongweiContent, fanweiMeanContent;
    // 化解
    public TextView huajieTitle, huajieContent;
    // 方位
    public TextView fanweiTitle;
    /**
     * Holds the scene-meaning line: getNetData sets a per-type resource string and setHuajie later
     * replaces it with the fetched meaning.
     */
    public TextView quatatorText;
    public ImageView headImg;

    // 化解布局
    public ConstraintLayout huajieProduct, huajieParent;
    public ImageView productImg;
    public TextView productName, productInfo;

    public RecyclerView changjinRecycler;

    // 禁忌
    public TextView jinjiTitle, jinjiContent;

    // 按钮
    public Button payButton;
    public Button changeFanweiButton, topAdButton, bottomAdButton;

    /**
     * Every use checks it for null, so taps and swipes do nothing until setPayListener is called.
     */
    public PayCallback payListener;

    public LinearLayout mohuCover;

    // 评分
    public TextView pingfenText, titleText;

    /**
     * Built in onViewCreated and filled by initLockBeans with nine entries; setNetData removes the
     * current room's entry once, so the grid shows the other eight.
     */
    public List<Object> lockBeans;
    // 通用锁布局
    public LinearLayout lockLayout;
    // 头部锁布局
    public LinearLayout headLock;
    // 身体锁布局
    public LinearLayout bodyLock;
    // 底部锁布局
    public LinearLayout footLock;
    // 附标题
    public TextView lockTitle;
    // 头部分析
    public TextView headLockTitle, bodyLockTitle, footLockTitle;
    public TextView lockAnalysisButton, analysisNowButton;
    // 身体title
    public TextView bodyTitleLock;
    // 分离出的文本
    public TextView lockOne, lockTwo;
    // 头部说明
    public TextView headDesc, headSecondDesc;
    // 解锁内容
    public TextView lockContent;

    /**
     * Created in setupRecycler and given its list in setNetData; its click callback maps a grid
     * position back to a page index using removedLockIndex.
     */
    public JiajvListRecAdapter listAdapter;

    // 总滚动层
    public NestedScrollView lockScroll, contentScroll;

    // 上一个下一个布局
    public TextView nextPager, nextPagerTwo;
    // 大师分析成功率
    public TextView successNumber, successNumberTwo;
    // 大师图片
    public ImageView masterImgZero, masterImg;
    /**
     * Shown only in the locked state by checkUnlock.
     */
    public ResizableImageView titleLockMaster;
    // 当前朝向角度
    public float degree = 0;
    /**
     * Page position of this room, 0 for gate through 7 for hall; a swipe past the bottom asks for
     * pagerIndex + 1, and setNetData removes the grid entry at this same index.
     */
    public int pagerIndex;
    // 当前页面类型及方位
    public String type, currentFanwei, defaultFanwei = "north", currentPlace;
    // 按下时的触摸纵坐标
    public float touchStartY = 0;
    // 是否到达当前页面的底部
    public boolean atBottom;
    // 是否跳转下一个页面
    public boolean jumped;
    // 被移除的锁项下标
    public int removedLockIndex;
    /**
     * Static and mutable, so every instance reads the same banner list; onResume and onClick index
     * it with masterIndex.
     */
    public static List<JiajvBannerInfoBean> MASTER_JIAJV = new ArrayList<>();
    // 大师banner下标
    public int masterIndex;

    // 广播接收器
    public ResultBroadcastReceiver receiver;


    /**
     * Created anew on each checkUnlock call; getNetData reads it for rooms other than gate and
     * balcony, so checkUnlock must run before that call.
     */
    public LorneToUnlockState payStore;

    /**
     * Implemented by the host; the fragment only raises these requests and never switches pages or
     * pays itself.
     */
    public interface PayCallback {
        /**
         * Raised by the pay button and by every lock-area tap in onClick.
         */
        void startToPay();

        /**
         * Receives a page index: pagerIndex + 1 from a swipe, or a grid position shifted past the
         * removed entry.
         */
        void changePager(int index);

        /**
         * Receives pagerIndex and currentPlace, the label of the place set by
         * getGongweiResultBeans, or null before any detail has loaded.
         */
        void changeFangwei(int index, String pagePlace);
    }

    /**
     * Resolves the views from rootView and subscribes to the two ad LiveData streams; viewModel
     * must already exist, which onViewCreated ensures by creating it first.
     */
    private void initView() {
        pingfenText = (TextView) rootView.findViewById(R.id.jiajvPinfen);
        quatatorText = (TextView) rootView.findViewById(R.id.jiajvQuatator);
        titleText = (TextView) rootView.findViewById(R.id.jiajvTitle);

        fanweiMean = (TextView) rootView.findViewById(R.id.jiajvFanweiMean);
        huajieTitle = (TextView) rootView.findViewById(R.id.jiajvHuajieTitle);
        fanweiTitle = (TextView) rootView.findViewById(R.id.jiajvFanweiTitle);
        gongweiTitle = (TextView) rootView.findViewById(R.id.jiajvGongwieTitle);
        positionMean = (TextView) rootView.findViewById(R.id.jiajvPositionMean);
        gongweiContent = (TextView) rootView.findViewById(R.id.jiajvGongwieContent);
        fanweiMeanContent = (TextView) rootView.findViewById(R.id.jiajvFanweiMeanContent);

        productName = (TextView) rootView.findViewById(R.id.jiajvProductName);
        productInfo = (TextView) rootView.findViewById(R.id.jiajvProductInfo);

        jinjiContent = (TextView) rootView.findViewById(R.id.jiajvJinjiContent);
        huajieContent = (TextView) rootView.findViewById(R.id.jiajvHuajieContent);
        changjinRecycler = (RecyclerView) rootView.findViewById(R.id.jiajvChangjin);
        jinjiTitle = (TextView) rootView.findViewById(R.id.jiajvJinji);
        payButton = (Button) rootView.findViewById(R.id.jiajvStartPay);

        headImg = (ImageView) rootView.findViewById(R.id.jiajvHeadImg);
        changeFanweiButton = (Button) rootView.findViewById(R.id.jiajvChangeFanwei);
        productImg = (ImageView) rootView.findViewById(R.id.jiajvProductImg);
        mohuCover = (LinearLayout) rootView.findViewById(R.id.jiajvMohuCover);
        // 化解布局
        huajieProduct = (ConstraintLayout) rootView.findViewById(R.id.jiajvHuajieProduct);
        // The general lock block; checkUnlock shows it only for gate and balcony while content is
        // locked.
        lockLayout = (LinearLayout) rootView.findViewById(R.id.jiajvLock);
        huajieParent = (ConstraintLayout) rootView.findViewById(R.id.huaJieParent);
        headLock = (LinearLayout) rootView.findViewById(R.id.jiajvHeadLock);
        bodyLock = (LinearLayout) rootView.findViewById(R.id.jiajvBodyLock);
        footLock = (LinearLayout) rootView.findViewById(R.id.jiajvFootLock);

        masterImgZero = (ImageView) rootView.findViewById(R.id.jiajvMasterImgZero);

        lockTitle = (TextView) rootView.findViewById(R.id.jiajvTitlelock);
        headLockTitle = (TextView) rootView.findViewById(R.id.jiajvHeadLockTitle);
        bodyLockTitle = (TextView) rootView.findViewById(R.id.jiajvBodyLockTitle);
        footLockTitle = (TextView) rootView.findViewById(R.id.jiajvFootLockTitle);
        lockAnalysisButton = (TextView) rootView.findViewById(R.id.jiajvLockAnalysis);
        bodyTitleLock = (TextView) rootView.findViewById(R.id.jiajvBodyTitlelock);

        lockOne = (TextView) rootView.findViewById(R.id.jiajvLockOne);
        lockTwo = (TextView) rootView.findViewById(R.id.jiajvLockTwo);
        lockContent = (TextView) rootView.findViewById(R.id.jiajvLockContent);

        headDesc = (TextView) rootView.findViewById(R.id.jiajvHeadDesc);
        headSecondDesc = (TextView) rootView.findViewById(R.id.jiajvHeadSecondDesc);

        successNumber = (TextView) rootView.findViewById(R.id.jiajvSuccessNumber);
        successNumberTwo = (TextView) rootView.findViewById(R.id.jiajvSuccessNumberTwo);
        titleLockMaster = (ResizableImageView)rootView.findViewById(R.id.jiajvTitleLockMaster);
        // Its visibility is set both by checkUnlock from the remote config and by bindTopAd from
        // ad data, so whichever runs last decides.
        topAdButton = rootView.findViewById(R.id.jiajvStartPayVip);
        // Looked up by the same id as payButton, so both fields refer to one view and any
        // visibility or click listener set through either applies to both.
        bottomAdButton = rootView.findViewById(R.id.jiajvStartPay);
        analysisNowButton = rootView.findViewById(R.id.jiajvAnalysisNow);
        lockScroll = (NestedScrollView) rootView.findViewById(R.id.jiajvLockScroll);
        contentScroll = (NestedScrollView) rootView.findViewById(R.id.jiajvContentParent);
        nextPager = (TextView) rootView.findViewById(R.id.nextPager);
        nextPagerTwo = (TextView) rootView.findViewById(R.id.nextPagerTwo);
        masterImg = (ImageView) rootView.findViewById(R.id.yiqiwenImg);
        // These two lock rows are not kept as fields; onClick recognises them by id.
        rootView.findViewById(R.id.jiajvLockLorneTo).setOnClickListener(this);
        rootView.findViewById(R.id.jiajvLockJinJi).setOnClickListener(this);
        // Bound to the view lifecycle owner, so these observers stop when the view is destroyed
        // and are registered again with a new view.
        viewModel.getBtnBottomData01().observe(getViewLifecycleOwner(), this::bindTopAd);
        viewModel.getBtnBottomData02().observe(getViewLifecycleOwner(), this::bindBottomAd);
    }

    /**
     * Lays out the other rooms in two columns with spacing added by an item decoration.
     */
    private void setupRecycler() {
        listAdapter = new JiajvListRecAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        changjinRecycler.setLayoutManager(gridLayoutManager);
        changjinRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Column is found from adapter position parity: position 3 gives 3 % 2 = 1, the
                // second column, which gets a 7.5dp left inset; even positions get a 7.5dp right
                // inset, so the gap between columns totals 15dp.
                int itemPosition = parent.getChildAdapterPosition(view);
                int value = itemPosition % 2;
                if (value == 0) { // 第一列
                    outRect.right = AlcCommonUtil.dip2px(getActivity(), 7.5f);
                } else { // 第二列
                    outRect.left = AlcCommonUtil.dip2px(getActivity(), 7.5f);
                }
                // Every item gets a 15dp bottom gap regardless of column.
                outRect.bottom = AlcCommonUtil.dip2px(getActivity(), 15.0f);
            }
        });
        listAdapter.setType(1);
        changjinRecycler.setAdapter(listAdapter);
    }

    /**
     * Builds the nine grid entries, the type-to-label map and the direction list; onViewCreated
     * runs it before loadData because getNetData and setLockTitle read what it builds.
     */
    private void initLockBeans() {
        // The string array must hold at least nine entries, since indexes 0 to 8 are read below.
        String[] fanweiDesc = getActivity().getResources().getStringArray(R.array.jiajv_fangwei_desc);
        // Entry order is fixed as door, balcony, washroom, bedroom, restaurant, study, kitchen,
        // sala, master; positions 0 to 7 match pagerIndex, which setNetData uses to remove the
        // current room.
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_door, "door", getResources().getString(R.string.jiajv_door), fanweiDesc[0]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_balcony, "balcony", getResources().getString(R.string.jiajv_balcony), fanweiDesc[1]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_washroom, "washroom", getResources().getString(R.string.jiajv_washroom), fanweiDesc[2]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_bedroom, "bedroom", getResources().getString(R.string.jiajv_bedroom), fanweiDesc[3]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_restaurant, "restaurant", getResources().getString(R.string.jiajv_restuaurant), fanweiDesc[4]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_studty, "study", getResources().getString(R.string.jiajv_study), fanweiDesc[5]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_kitchen, "kitchen", getResources().getString(R.string.jiajv_kitchen), fanweiDesc[6]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_sala, "sala", getResources().getString(R.string.jiajv_sala), fanweiDesc[7]));
        lockBeans.add(new JiajvLockBean(R.mipmap.jiajv_circle_master, "master", "宅主", fanweiDesc[8]));
        // Keys here are the "type" argument values (gate, wc, badroom, hall), which differ from
        // the entry names above (door, washroom, bedroom, sala); "master" has no key.
        typeNameMap = new HashMap<>();
        typeNameMap.put("gate", getResources().getString(R.string.jiajv_door));
        typeNameMap.put("balcony", getResources().getString(R.string.jiajv_balcony));
        typeNameMap.put("wc", getResources().getString(R.string.jiajv_washroom));
        typeNameMap.put("badroom", getResources().getString(R.string.jiajv_bedroom));
        typeNameMap.put("restaurant", getResources().getString(R.string.jiajv_restuaurant));
        typeNameMap.put("study", getResources().getString(R.string.jiajv_study));
        typeNameMap.put("kitchen", getResources().getString(R.string.jiajv_kitchen));
        typeNameMap.put("hall", getResources().getString(R.string.jiajv_sala));

        // getNetData picks a room's default direction by position in this list: balcony gets index
        // 0 (south), wc 1, badroom 2, restaurant 3, study 4, kitchen 5 and hall 6 (northeast).
        directionNames = new ArrayList<>();

        directionNames.add("south");
        directionNames.add("east");
        directionNames.add("west");
        directionNames.add("north");

        directionNames.add("southeast");
        directionNames.add("southwest");
        directionNames.add("northeast");
        directionNames.add("northwest");

        // Assigns the same list object, so both fields always hold the same list.
        directionSequence = directionNames;
    }

    /**
     * Both scroll views share atBottom, touchStartY and jumped, so a drag on either one can raise
     * the next-page request.
     */
    private void setupScrollListeners() {
        lockScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 检查是否滚动到底部
            if (v.getScrollY() + v.getHeight() >= v.getChildAt(0).getHeight()) {
                atBottom = true;
            } else {
                atBottom = false;
            }
        });
        lockScroll.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录初始触摸点
                    touchStartY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (atBottom) {
                        // Positive when the finger has moved up from the press point, which is the
                        // pull that continues past the bottom.
                        float deltaY = touchStartY - event.getY();
                        // The pull must exceed 150dp, and jumped limits this to one request until
                        // setUserVisibleHint clears it.
                        if (deltaY > AlcCommonUtil.dip2px(getContext(), 150.0f) && !jumped) {
                            // 如果滑动距离超过阈值，并且尚未跳转
                            if (payListener != null) {
                                // jumped is set only when a listener exists, so a pull made before
                                // setPayListener can still trigger later.
                                jumped = true;
                                payListener.changePager(pagerIndex + 1);

                            }
                        }
                    }
                    break;
            }
            // Returning false leaves the event to the scroll view, so normal scrolling keeps
            // working while this listener watches.
            return false;
        });
        contentScroll.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录初始触摸点
                    touchStartY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Same gesture handling as on lockScroll, using the same shared fields.
                    if (atBottom) {
                        float deltaY = touchStartY - event.getY();
                        if (deltaY > AlcCommonUtil.dip2px(getContext(), 150.0f) && !jumped) {
                            // 如果滑动距离超过阈值，并且尚未跳转
                            if (payListener != null) {
                                jumped = true;
                                payListener.changePager(pagerIndex + 1);

                            }
                        }
                    }
                    break;
            }
            return false;
        });
        contentScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 检查是否滚动到底部
            if (v.getScrollY() + v.getHeight() >= v.getChildAt(0).getHeight()) {
                atBottom = true;
            } else {
                atBottom = false;
            }
        });
    }

    /**
     * Sends the button taps to onClick and installs the grid callback and scroll listeners;
     * setupRecycler must run first because listAdapter is used here.
     */
    private void bindListeners() {
        // 监听各种点击事件
        payButton.setOnClickListener(this);
        changeFanweiButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        bodyLock.setOnClickListener(this);
        footLock.setOnClickListener(this);
        topAdButton.setOnClickListener(this);
        lockAnalysisButton.setOnClickListener(this);
        analysisNowButton.setOnClickListener(this);
        masterImg.setOnClickListener(this);
        listAdapter.setClickCallback(new JiajvListRecAdapter.ClickCallback() {
            @Override
            public void clickCallback(int index, JiajvLockBean bean) {
                if (bean.getName().equals("door")) { // 大门 1

                } else if (bean.getName().equals("balcony")) { // 阳台 2

                } else if (bean.getName().equals("washroom")) { // 厕所 3

                } else if (bean.getName().equals("bedroom")) { // 卧室 4

                } else if (bean.getName().equals("restaurant")) { // 餐厅 5

                } else if (bean.getName().equals("study")) { // 书房 6

                } else if (bean.getName().equals("kitchen")) { // 厨房 7

                } else if (bean.getName().equals("sala")) { //大厅 8

                } else if (bean.getName().equals("master")) { // 宅主 9

                }
                if (payListener != null) {
                    // 跳过当前页面已移除的锁项
                    int pos = index >= removedLockIndex ? ++index : index;
                    payListener.changePager(pos);
                }
            }
        });
        // Scroll handlers are installed last, after the click targets are wired.
        setupScrollListeners();
    }

    /**
     * Sets the locked or unlocked layout and refreshes the lock texts; also creates payStore,
     * which getNetData relies on.
     */
    public void checkUnlock() {
        // 如果没有依附于任何activity 则不操作
        if (!isAdded() || payButton == null) return;
        // 判断是否拥有解锁的属性
        payStore = new LorneToUnlockState(getContext());
        boolean payJiaju = payStore.getPayJiajv();
        // The "config" entry is read as JSON; only "openJiajvVip" is used, optBoolean gives false
        // when it is missing, and an empty string leaves the button as it was.
        String updateLink = ConfigStore.getInstance().getKey("config", "");
        if (!updateLink.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(updateLink);
                boolean openVip = obj.optBoolean("openJiajvVip");
                if (openVip) {
                    topAdButton.setVisibility(View.VISIBLE);
                } else {
                    topAdButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // 配置格式有误时不改变按钮显示
            }
        }
        // 根据当前VIP或者相应属性显示/隐藏样式
        if (payJiaju || payStore.getPayAnyDirection() || ServicePayManager.isVip()) {
            payButton.setVisibility(View.GONE);
            lockLayout.setVisibility(View.GONE);
            masterImgZero.setVisibility(View.GONE);
            lockContent.setVisibility(View.GONE);
            huajieParent.setVisibility(View.VISIBLE);
            mohuCover.setVisibility(View.GONE);
            titleLockMaster.setVisibility(View.GONE);
            bottomAdButton.setVisibility(View.GONE);
            contentScroll.setVisibility(View.VISIBLE);
        } else { // 没有解锁相关属性
            masterImgZero.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);
            lockLayout.setVisibility(View.GONE);
            lockContent.setVisibility(View.GONE);
            huajieParent.setVisibility(View.VISIBLE);
            mohuCover.setVisibility(View.VISIBLE);
            titleLockMaster.setVisibility(View.VISIBLE);
            bottomAdButton.setVisibility(View.VISIBLE);
            contentScroll.setVisibility(View.GONE);
            // Gate and balcony replace the remedy section with the general lock block and lock
            // text while locked; type must be non-null here.
            if (type.equals("gate") || type.equals("balcony")) { // 特殊处理 大门和阳台
                huajieParent.setVisibility(View.GONE);
                masterImgZero.setVisibility(View.VISIBLE);
                lockLayout.setVisibility(View.VISIBLE);
                lockContent.setVisibility(View.VISIBLE);
            }
        }
        // Runs on both branches so the lock headings always match the current type.
        setLockTitle();
    }

    // 当前点击的地点
    public <T> void getGongweiResultBeans(T data, String place) throws Exception {
        // Keeps the label so onClick can pass it to changeFangwei.
        currentPlace = place; // 动态获取父类中的数组
        Class<?> clazz = data.getClass().getSuperclass();
        Field field = clazz.getDeclaredField("changJingFenXiBeanList");
        field.setAccessible(true);
        Object datas = field.get(data);
        List<BrineRenDetailData.ChangJingBean.ChangJingFenXiBean> changJingFenXiBeanList = (List<BrineRenDetailData.ChangJingBean.ChangJingFenXiBean>) datas;
        // 具体的评分
        String pingfen = changJingFenXiBeanList.get(0).getDecList().get(0);
        pingfenText.setText(place + "布局评分：" + pingfen.split("：")[1]);
        Field field2 = clazz.getDeclaredField("gongWeiFenXiBean");
        field2.setAccessible(true);
        Object gongweiBean = field2.get(data);
        BrineRenDetailData.ChangJingBean.GongWeiFenXiBean gongWeiFenXiBean = (BrineRenDetailData.ChangJingBean.GongWeiFenXiBean) gongweiBean;
        // With parentheses, a value of the form "A：B(C)" becomes the place, then the direction
        // label, then "A-C"; without them the value is shown unchanged.
        if (gongWeiFenXiBean.getFangxiang().contains("(")) {
            fanweiTitle.setText(place + "方位：" + gongWeiFenXiBean.getFangxiang().split("：")[0] + "-" + gongWeiFenXiBean.getFangxiang().substring(gongWeiFenXiBean.getFangxiang().indexOf("(") + 1, gongWeiFenXiBean.getFangxiang().indexOf(")")));
        } else {
            fanweiTitle.setText(gongWeiFenXiBean.getFangxiang());
        }
        // 获取相关布局的解析
        if (place.equals("大门")) {
            positionMean.setText("您的家宅朝向是" + FlyingStarChart.getZuoXiang(doorFanwei) + "，大门是您家最重要的出入口，决定了家宅的整体布局格局。" + changJingFenXiBeanList.get(2).getDecList().get(1));
        } else {
            positionMean.setText(changJingFenXiBeanList.get(2).getDecList().get(1));
        }
        // Entry 1 feeds the direction meaning and entry 2 the palace text, with entry 2's second
        // line used above for positionMean.
        fanweiMeanContent.setText(changJingFenXiBeanList.get(1).getDecList().get(0));
        gongweiContent.setText(changJingFenXiBeanList.get(2).getDecList().get(0));
    }

    /**
     * Reloads with the stored currentFanwei as the direction; isFirst is passed through as the
     * override flag of the three-argument form.
     */
    public void getNetData(String doorFanwei, boolean isFirst) throws NoSuchFieldException, IllegalAccessException {
        this.getNetData(doorFanwei, this.currentFanwei, isFirst);
    }

    /**
     * Runs checkUnlock before getNetData because getNetData reads payStore, then highlights part
     * of the success-rate text.
     */
    public void loadData() {
        if (!isAdded()) return;
        checkUnlock();
        // Stored before the request because the gate explanation and the detail request both use
        // it.
        doorFanwei = ActivityDirectionHelper.getCurrentDoorFanwei(getActivity());
        try {
            // Starts from defaultFanwei "north" with the override off, so most types use their
            // entry from directionSequence; gate and unknown types keep "north".
            getNetData(doorFanwei, defaultFanwei, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(successNumber.getText());
        // Colours characters 3 to 8 (end index 9 is exclusive); the text must be at least nine
        // characters or setSpan throws.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fslp_base_top_bg_cor)), 3, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        successNumber.setText(builder);
        // Both views receive the same styled text taken from successNumber.
        successNumberTwo.setText(builder);
    }

    /**
     * lockScroll is null until initView runs, so the call is skipped before the view exists.
     */
    public void reSetScroll() {
        if (lockScroll == null) return;
        lockScroll.scrollTo(0, 0);
        contentScroll.scrollTo(0, 0);
    }

    /**
     * Sets the taboo text and, when gongwei is non-empty, the remedy product; getNetData passes an
     * empty gongwei, so only the taboo text is set before the detail arrives.
     */
    public <T> void setHuajie(Object data, String gongwei, String result, String page) throws NoSuchFieldException, IllegalAccessException {
        String productDesc, productTitle, productSubDesc, productImgStr, productMeaning;
        if (!gongwei.isEmpty()) {
            Class<?> clazz = data.getClass();
            // 多次反射取出对应宫位的化解数据
            Field field = clazz.getDeclaredField(page);
            field.setAccessible(true);
            Object datas = field.get(data);
            Field fielddesc = datas.getClass().getDeclaredField(gongwei);
            fielddesc.setAccessible(true);
            Object desc = fielddesc.get(datas);
            // 分别获取desc\name\subdesc\img\meaning
            Field desc2 = desc.getClass().getDeclaredField("desc");
            desc2.setAccessible(true);
            productDesc = (String) desc2.get(desc);
            Field name = desc.getClass().getDeclaredField("name");
            name.setAccessible(true);
            productTitle = (String) name.get(desc);
            Field subdesc = desc.getClass().getDeclaredField("subDesc");
            subdesc.setAccessible(true);
            productSubDesc = (String) subdesc.get(desc);
            Field img = desc.getClass().getDeclaredField("img");
            img.setAccessible(true);
            productImgStr = (String) img.get(desc);
            Field meaning = desc.getClass().getDeclaredField("meaning");
            meaning.setAccessible(true);
            productMeaning = (String) meaning.get(desc);
            // Shows the error drawable if the remote image fails to load.
            ImageLoader2.getInstance().loadUrlImage(getActivity(), productImgStr, productImg, R.drawable.video_error_normal);
            huajieContent.setText(productDesc);
            productName.setText(productTitle);
            productInfo.setText(productSubDesc);
            quatatorText.setText("场景含义：" + productMeaning);
        }
        // Set on both paths, so the taboo text always reflects the result argument.
        jinjiContent.setText(result);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * unregisterReceiver throws when the receiver is not registered; the catch swallows that,
     * along with a null receiver or activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销消息
        try {
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            // 接收器未注册时忽略
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds every lock heading from the label of the "type" argument; typeNameMap must already be
     * filled by initLockBeans.
     */
    public void setLockTitle() {
        String typeKey = getArguments().getString("type");
        String name = typeNameMap.get(typeKey);
        lockTitle.setText(name + "家居分析");
        headLockTitle.setText(name + "布局分析");
        bodyLockTitle.setText(name + "好运布局");
        footLockTitle.setText(name + "布局宜忌");
        bodyTitleLock.setText(name + "好运家居&布局宜忌");
        lockAnalysisButton.setText("查看内容");
        lockOne.setText(name + "好运家居");
        lockTwo.setText(name + "布局宜忌");
        lockContent.setText(name + "在绝命位会对宅主和家人的个人发展产生负面影响，需要通过布局调节来趋吉避凶。");
    }

    /**
     * Reloads the banner each time the page resumes, using the index that onClick advances and
     * stores.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The stored index rotates the master banner between visits.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("masterInfo", Context.MODE_PRIVATE);
        masterIndex = sharedPreferences.getInt("masterJiajvIndex", 0);
        // An empty list hides the banner.
        if (MASTER_JIAJV == null || MASTER_JIAJV.size() == 0) {
            masterImg.setVisibility(View.GONE);
        } else {
            // Clamps a stale stored index: index 5 with three banners falls back to 0.
            if (masterIndex >= MASTER_JIAJV.size()) masterIndex = 0;
            if (masterImg != null)
                Glide.with(getActivity()).load(MASTER_JIAJV.get(masterIndex).getImg()).into(masterImg);
        }
    }

    /**
     * Only inflates the layout; all wiring happens in onViewCreated once the view exists.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_jiajv_result, container, false);
        return rootView;
    }

    /**
     * Supplies the two ad streams observed in initView; created in onViewCreated before initView.
     */
    public JiaJvResultVm viewModel;


    /**
     * Built on the first ad tap and reused after that.
     */
    public final Lazy<BCPageConfig> pageConfigLazy = LazyKt.lazy(() -> createPageConfig());

    /**
     * Order matters: type and lockBeans must exist before loadData, viewModel before initView,
     * listAdapter before bindListeners, and initLockBeans before loadData.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        degree = ActivityDirectionHelper.getCurrentDegree(getActivity());
        type = getArguments().getString("type");
        lockBeans = new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(JiaJvResultVm.class);
        viewModel.loadPageData();
        initView();
        initExtraStub();
        setupRecycler();
        bindListeners();
        initLockBeans();
        loadData();
    }

    private static BCPageConfig createPageConfig() {
        // Builds the default page config with a callback that always returns FALSE.
        return DefaultBcPageConfigKt.getDefaultPageConfig((model, integer, model1) -> Boolean.FALSE);
    }

    /**
     * Forwards the tap to the page config's listener, always with position 0.
     */
    private void onTopAdClick(AdBlockModel adBlock, AdContentModel model, View view) {
        pageConfigLazy.getValue().getListener().onClick(adBlock, 0, model);
    }

    /**
     * Hides the button for a null or empty ad list; otherwise shows the first ad's title and
     * replaces the button's click listener, so onClick no longer receives its taps.
     */
    private void bindTopAd(AdBlockModel model) {
        boolean shouldHide = model.getAdList() == null || model.getAdList().isEmpty();
        topAdButton.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        if (!shouldHide) {
            AdContentModel ad = model.getAdList().get(0);
            topAdButton.setText(ad.getTitle());
            topAdButton.setOnClickListener(view -> onTopAdClick(model, ad, view));
        }
    }


    /**
     * Same forwarding as the top ad, for the bottom button.
     */
    private void onBottomAdClick(AdBlockModel adBlock, AdContentModel model, View view) {
        pageConfigLazy.getValue().getListener().onClick(adBlock, 0, model);
    }

    /**
     * Because bottomAdButton is the same view as payButton, this listener replaces onClick for
     * that button and the ad visibility also applies to the pay button.
     */
    private void bindBottomAd(AdBlockModel model) {
        boolean shouldHide = model.getAdList() == null || model.getAdList().isEmpty();
        bottomAdButton.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        if (!shouldHide) {
            AdContentModel ad = model.getAdList().get(0);
            bottomAdButton.setText(ad.getTitle());
            bottomAdButton.setOnClickListener(view -> onBottomAdClick(model, ad, view));
        }
    }


    private void initExtraStub() {

    }


    /**
     * Writes the default texts for the type, chooses the direction and, unless the direction is
     * "center" or the content is locked, requests detail data whose result goes to setNetData.
     */
    public void getNetData(String doorFanwei, String gongweiDesc, boolean isShowPavilion) throws NoSuchFieldException, IllegalAccessException {
        // Stored so a later reload and the gate explanation use the same door direction.
        this.doorFanwei = doorFanwei;
        String gongwei;
        fanweiTitle.setText("在中宫解释：");
        gongweiTitle.setText("中宫解释");
        // Remedy texts start hidden and are shown again below only when the direction is not
        // "center".
        huajieTitle.setVisibility(View.GONE);
        huajieContent.setVisibility(View.GONE);
        // Six types share one meaning text; wc sets its own below and kitchen keeps what it had.
        if ("gate".equals(type) || "balcony".equals(type) || "badroom".equals(type) || "restaurant".equals(type) || "study".equals(type) || "hall".equals(type)) {
            quatatorText.setText(getResources().getString(R.string.jiajv_meaning_middle));
        }
        if ("gate".equals(type)) { // 大门
            pagerIndex = 0;
            positionMean.setText(getResources().getString(R.string.zhonggong_gate));
            // 化解的信息
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "gate");
            pingfenText.setText(getResources().getString(R.string.jiajv_pingfeng_gate));
            // Gate keeps the direction passed in rather than one from directionSequence.
            gongwei = gongweiDesc;
        } else if ("balcony".equals(type)) {// 阳台
            pagerIndex = 1;
            positionMean.setText(getResources().getString(R.string.zhonggong_balcony));
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "balcony");
            // Balcony uses directionSequence index 0; each later branch uses the next index,
            // through hall at 6.
            gongwei = directionSequence.get(0);
            pingfenText.setText(getResources().getString(R.string.jiajv_pingfeng_balcony));
        } else if ("wc".equals(type)) {// 厕所
            pagerIndex = 2;
            quatatorText.setText(getResources().getString(R.string.jiajv_meaning_bad));
            positionMean.setText(getResources().getString(R.string.zhonggong_wc));
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "wc");
            gongwei = directionSequence.get(1);
            pingfenText.setText(getResources().getString(R.string.jiajv_pingfeng_washroom));
            headDesc.setText(getResources().getString(R.string.jiajv_lock_head_washroom));
            headSecondDesc.setText(getResources().getString(R.string.jiajv_lock_head_sub_washroom));
        } else if ("badroom".equals(type)) {// 卧室
            pagerIndex = 3;
            positionMean.setText(getResources().getString(R.string.zhonggong_bedroom));
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "bedroom");
            gongwei = directionSequence.get(2);
            pingfenText.setText(getResources().getString(R.string.jiajv_pingfeng_bedroom));
            headDesc.setText(getResources().getString(R.string.jiajv_lock_head_bedroom));
            headSecondDesc.setText(getResources().getString(R.string.jiajv_lock_head_sub_bedroom));
        } else if ("restaurant".equals(type)) {// 餐厅
            pagerIndex = 4;
            positionMean.setText(getResources().getString(R.string.zhonggong_resturanat));
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "restaurant");
            gongwei = directionSequence.get(3);
            headDesc.setText(getResources().getString(R.string.jiajv_lock_head_restaurant));
            headSecondDesc.setText(R.string.jiajv_lock_head_sub_restaurant);
        } else if ("study".equals(type)) {// 书房
            pagerIndex = 5;
            positionMean.setText(getResources().getString(R.string.zhonggong_study));
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "study");
            gongwei = directionSequence.get(4);
            pingfenText.setText(getResources().getString(R.string.jiajv_pingfeng_stydy));
            headDesc.setText(getResources().getString(R.string.jiajv_lock_head_study));
            headSecondDesc.setText(getResources().getString(R.string.jiajv_lock_head_sub_study));
        } else if ("kitchen".equals(type)) {// 厨房
            pagerIndex = 6;
            positionMean.setText(getResources().getString(R.string.zhonggong_kitcheng));
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "kitchen");
            gongwei = directionSequence.get(5);
            pingfenText.setText(getResources().getString(R.string.jiajv_pingfeng_kitchen));
            headDesc.setText(getResources().getString(R.string.jiajv_lock_head_kitchen));
            headSecondDesc.setText(getResources().getString(R.string.jiajv_lock_head_sub_kitchen));
        } else if ("hall".equals(type)) {// 大厅
            pagerIndex = 7;
            positionMean.setText(getResources().getString(R.string.zhonggong_hall));
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), "", jiajvBean.getJinji().get(0).getText(), "hall");
            gongwei = directionSequence.get(6);
            headDesc.setText(getResources().getString(R.string.jiajv_lock_head_hall));
            headSecondDesc.setText(getResources().getString(R.string.jiajv_lock_head_sub_hall));
            // Hall is the last page, so both next-page hints are hidden.
            nextPager.setVisibility(View.GONE);
            nextPagerTwo.setVisibility(View.GONE);
        } else {
            gongwei = gongweiDesc;
        }
        gongweiContent.setText(getResources().getString(R.string.zhonggong_jieshi));
        // With the override on, the passed direction replaces the per-type default.
        if (isShowPavilion) {
            gongwei = gongweiDesc;
        }
        currentFanwei = gongwei;
        // A "center" direction hides the product and returns before any request, leaving the
        // remedy texts hidden.
        if (currentFanwei.equals("center")) {
            huajieProduct.setVisibility(View.GONE);
            return;
        } else {
            huajieTitle.setVisibility(View.VISIBLE);
            huajieContent.setVisibility(View.VISIBLE);
        }
        // Gate and balcony always show their content here; their lock state is handled by
        // checkUnlock.
        if ("gate".equals(type) || "balcony".equals(type)) {
            mohuCover.setVisibility(View.GONE);
            contentScroll.setVisibility(View.VISIBLE);
        } else {
            // Other rooms need an unlock flag; while locked the cover and pay button are shown and
            // the method returns without a request.
            if (payStore.getPayJiajv() || payStore.getPayAnyDirection() || ServicePayManager.isVip()) {
                mohuCover.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                contentScroll.setVisibility(View.VISIBLE);
            } else {
                mohuCover.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
                contentScroll.setVisibility(View.GONE);
                return;
            }
        }
        // 请求八宅详情
        ApiClient.INSTANCE.requestBrineRenDetail(doorFanwei, gongwei, new DecryptingJsonCallback<BrineRenDetailData>() {
            @Override
            public void onCacheSuccess(ApiResult<BrineRenDetailData> response) {
                super.onCacheSuccess(response);
                // Cached data fills the views the same way as a fresh response.
                onSuccess(response);
            }

            @Override
            public void onError(ApiResult<BrineRenDetailData> response) {
                // Failures do nothing more, so the default texts set above stay in place.
                super.onError(response);
            }

            @Override
            public void onSuccess(ApiResult<BrineRenDetailData> response) {
                BrineRenDetailData detail = response.body();
                try {
                    // Any exception from the reflective or string parsing is caught and printed,
                    // which can leave the views partly filled.
                    JiajvResultFragment.this.setNetData(detail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes the room bean for the current type, fills titles, image and texts, removes this room
     * from the grid once and passes the list to the adapter.
     */
    public void setNetData(BrineRenDetailData detail) throws Exception {
        if ("gate".equals(type)) {
            pagerIndex = 0;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getGatebean();
            // The direction value must contain a full-width colon and a pair of parentheses: for
            // "A：B(C)" the meaning text is built from "B(C)" and the improvement title from "C";
            // otherwise split or substring throws.
            setTitle("大门", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_door);
            // Removal happens only at the full size of nine, so repeated loads never remove a
            // second entry; removedLockIndex records the gap for the grid callback.
            if (lockBeans.size() == 9) {
                lockBeans.remove(0);
                removedLockIndex = 0;
            }
            // Runs after the removal for gate only; for the other types the removal follows this
            // call, so an exception there leaves lockBeans and the adapter unchanged.
            getGongweiResultBeans(bean, "大门");
            if (jiajvBean != null) {
                // The taboo entry index follows pagerIndex, from 0 for gate to 7 for hall, so
                // getJinji needs at least eight entries.
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(0).getText(), "gate");
                // Only gate and balcony set the lock text, since checkUnlock shows lockContent
                // only for them.
                setUnlockText(bean.getGongWeiFenXiBean().getFangxiang().split("：")[1], "大门");
            }
        } else if ("balcony".equals(type)) {
            pagerIndex = 1;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getBalconybean();
            getGongweiResultBeans(bean, "阳台");
            setTitle("阳台", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_balcony);
            if (lockBeans.size() == 9) {
                lockBeans.remove(1);
                removedLockIndex = 1;
            }
            if (jiajvBean != null) {
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(1).getText(), "balcony");
                setUnlockText(bean.getGongWeiFenXiBean().getFangxiang().split("：")[1], "阳台");
            }
        } else if ("wc".equals(type)) {
            pagerIndex = 2;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getWashroombean();
            getGongweiResultBeans(bean, "厕所");
            setTitle("厕所", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_washroom);
            if (lockBeans.size() == 9) {
                lockBeans.remove(2);
                removedLockIndex = 2;
            }
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(2).getText(), "wc");
        } else if ("badroom".equals(type)) {
            pagerIndex = 3;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getBedroombean();
            getGongweiResultBeans(bean, "卧室");
            setTitle("卧室", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_bedroom);
            if (lockBeans.size() == 9) {
                lockBeans.remove(3);
                removedLockIndex = 3;
            }
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(3).getText(), "bedroom");
        } else if ("restaurant".equals(type)) {
            pagerIndex = 4;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getRestaurantbean();
            getGongweiResultBeans(bean, "餐厅");
            setTitle("餐厅", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_restaurant);
            if (lockBeans.size() == 9) {
                lockBeans.remove(4);
                removedLockIndex = 4;
            }
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(4).getText(), "restaurant");
        } else if ("study".equals(type)) {
            pagerIndex = 5;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getStudybean();
            getGongweiResultBeans(bean, "书房");
            setTitle("书房", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_studty);
            if (lockBeans.size() == 9) {
                lockBeans.remove(5);
                removedLockIndex = 5;
            }
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(5).getText(), "study");
        } else if ("kitchen".equals(type)) {
            pagerIndex = 6;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getKitchenbean();
            getGongweiResultBeans(bean, "厨房");
            setTitle("厨房", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_kitchen);
            if (lockBeans.size() == 9) {
                lockBeans.remove(6);
                removedLockIndex = 6;
            }
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(6).getText(), "kitchen");
        } else if ("hall".equals(type)) {
            pagerIndex = 7;
            BrineRenDetailData.ChangJingBean.SameRoomBean bean = detail.getChangJingBean().getSaloonbean();
            getGongweiResultBeans(bean, "大厅");
            setTitle("大厅", bean.getGongWeiFenXiBean().getFangxiang().split("：")[1] + "的布局意义", bean.getGongWeiFenXiBean().getFangxiang().substring(bean.getGongWeiFenXiBean().getFangxiang().indexOf("(") + 1, bean.getGongWeiFenXiBean().getFangxiang().indexOf(")")));
            headImg.setImageResource(R.mipmap.jiajv_circle_sala);
            if (jiajvBean != null)
                setHuajie(jiajvBean.getHuajie().get(0), bean.getGongWeiFenXiBean().getGongwei(), jiajvBean.getJinji().get(7).getText(), "hall");
            // Hall removes its entry after setHuajie, so a failure in setHuajie skips the removal.
            if (lockBeans.size() == 9) {
                lockBeans.remove(7);
                removedLockIndex = 7;
            }
        }
        // Also runs for an unknown type, when the full nine-entry list is shown.
        listAdapter.setLockBeans(lockBeans);
    }

    // 传入具体点击的方位地点
    public void setUnlockText(String fangxiang, String bigTitle) {
        // Keeps only the text inside parentheses: "X(延年)" becomes "延年", which matches and gives
        // the positive sentence.
        if (fangxiang.contains("(")) {
            fangxiang = fangxiang.substring(fangxiang.indexOf("(") + 1, fangxiang.indexOf(")"));
        }
        if (fangxiang.contains("延年") || fangxiang.contains("伏位") || fangxiang.contains("天医位") || fangxiang.contains("生气位") || fangxiang.contains("文昌") || fangxiang.contains("财运") || fangxiang.contains("桃花")) {
            lockContent.setText(bigTitle + "在" + fangxiang + "会对宅主和家人的个人运势产生积极影响，需要通过布局调节来趋吉避凶。");
        } else {
            lockContent.setText(bigTitle + "在" + fangxiang + "会对宅主和家人的个人运势产生负面影响，需要通过布局调节来趋吉避凶。");
        }
    }

    /**
     * s is the meaning text and s1 the position name; the palace title keeps what follows "(" with
     * every ")" removed, so "B(C)的布局意义" becomes "C的布局意义".
     */
    public void setTitle(String title, String s, String s1) {
        fanweiMean.setText(title + "的布局意义");
        gongweiTitle.setText(s.substring(s.indexOf("(") + 1).replaceAll("\\)", ""));
        huajieTitle.setText(title + "在" + s1 + "的改善方法");
        jinjiTitle.setText(title + "的布局禁忌");
        titleText.setText(title + "布局详解");
    }

    /**
     * Sends taps by view or id: the pay button and all lock areas log an analytics event and
     * request payment, the direction button requests a direction change, and the banner opens the
     * consultation page and advances the banner index.
     */
    @Override
    public void onClick(View v) {
        if (v == payButton) {// 底部支付按钮
            AnalyticsHelper.onEvent("v417jiaju_result_dibu_yijianjiesuo|家居分析-底部一键解锁按钮", typeNameMap.get(type));
            if (payListener != null)
                payListener.startToPay();
        } else if (v == changeFanweiButton) {// 具体的地点更改
            if (payListener != null) {
                // Passes the page index and the place label; the label is null until a detail
                // response has been applied.
                payListener.changeFangwei(pagerIndex, currentPlace);
            }
        } else if (v.getId() == R.id.jiajvLockLorneTo) {
            AnalyticsHelper.onEvent("v417jiaju_lorneto_buju_jiesuo|家居风水-旺风水布局解锁");
            if (payListener != null) {
                payListener.startToPay();
            }
        } else if (v.getId() == R.id.jiajvLockJinJi) {
            AnalyticsHelper.onEvent("v417jiaju_lorneto_jinji_jiesuo|家居风水-风水禁忌解锁");
            if (payListener != null) {
                payListener.startToPay();
            }
        } else if (v == analysisNowButton) {
            AnalyticsHelper.onEvent("v417jiaju_mashangfenxi|家居风水-马上分析");
            if (payListener != null) {
                payListener.startToPay();
            }
        } else if (v == headLock || v == bodyLock || v == footLock || v == lockAnalysisButton) {//通用锁布局
            if (v == headLock) {
                AnalyticsHelper.onEvent("v417jiaju_lorneto_jixiong_fenxi_jiesuo|家居风水-风水吉凶分析解锁");
            } else if (v == bodyLock) {
                AnalyticsHelper.onEvent("v417jiaju_lorneto_buju_jiesuo|家居风水-旺风水布局解锁");
            } else if (v == footLock) {
                AnalyticsHelper.onEvent("v417jiaju_fenghsui_yiji|家居风水-风水宜忌");
            } else {
                AnalyticsHelper.onEvent("v417jiaju_mashangfenxi_jixiong|家居风水-马上分析吉凶按钮");
            }
            if (payListener != null) {
                payListener.startToPay();
            }
        } else if (v == topAdButton) {
            AnalyticsHelper.onEvent("v417jiaju_result_dibu_vip|家居分析-底部VIP按钮", typeNameMap.get(type));
        } else if (v == masterImg) {
            AnalyticsHelper.onEvent("v417jiaju_zixun|家居风水-咨询banner");
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("masterInfo", Context.MODE_PRIVATE);
            // The online page opens only for an index that points into the banner list.
            if (masterIndex >= 0 && masterIndex < MASTER_JIAJV.size()) {
                // 访问配置信息
                AlmanacUtils.loadOnlineDataToModule(getActivity(), "jiajvfengshui_config", "{\"modulename\":\"http\",\"data\":\"https://consult.example/jiajubuju/index?channel=app_az_1003_dhl\"}");
            }
            // 更新下标
            masterIndex = (masterIndex + 1 >= MASTER_JIAJV.size()) ? 0 : masterIndex + 1;
            // Wraps the index to 0 past the end, so with three banners index 2 becomes 0; an empty
            // list also gives 0.
            sharedPreferences.edit().putInt("masterJiajvIndex", masterIndex).apply();
        }
    }

    /**
     * Must be called for swipes and taps to reach the host.
     */
    public void setPayListener(PayCallback mPayListener) {
        this.payListener = mPayListener;
    }

    /**
     * Filled by initLockBeans; onClick and setLockTitle read labels from it by the "type"
     * argument.
     */
    public HashMap<String, String> typeNameMap;

    // 八个方位
    public List<String> directionNames;
    /**
     * Refers to the same list as directionNames.
     */
    public List<String> directionSequence;

    // 网络获取相关参数
    public String doorFanwei;

    /**
     * Clears the swipe state on each visibility change, so every visit to a page can raise one
     * next-page request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        jumped = false;
        atBottom = false;
    }

    public class ResultBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

}
