/*
 * Home screen of daily items, shown as a horizontally paged list. onActivityCreated starts
 * loadDailyData, and its callback fills dailyList through bindDailyList and jumps to the last
 * item. Swipes, reported by the snap helper, and the prev/next arrows both refresh the arrows and
 * the like button and update currentIndex. A like click toggles the bean through notifyDataChange,
 * records it in the static beanCache and DailyCache, and tells every registered listener,
 * including this fragment's own, which redraws the like button; uploadLike then sends beanCache. A
 * sign-in panel slides in and out through two animators, coordinated by the panelShown and
 * animating flags.
 */
package com.velviria.almanac.daily;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import anet.channel.util.Utils;

import animation.AnimationListener;

import app.mission.UserPageLauncher;
import app.provider.ProviderRegistry;

import listener.DailyDataChangeListener;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.daily.Adapter.DailyAdapter;
import com.velviria.almanac.daily.Adapter.DailyBaseViewHolder;
import com.velviria.almanac.daily.bean.SignActivityBean;
import com.velviria.almanac.daily.view.CanScrollFrameLayout;
import com.velviria.almanac.daily.view.DailyRecyclerView;
import com.velviria.almanac.daily.view.DailySnapHelper;
import com.velviria.almanac.daily.view.HorizontalStepsViewIndicator;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import almanac.appext.EventTracker;

import daily.huangli.DailyCache;
import daily.huangli.DailyRepository;

import daily.sign.DailySignCard;

import callback.DailyDataCallback;

import httperror.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment passes itself to dailyController.onCreat as the AnimationListener whose two
 * creat*Animation methods it overrides below.
 */
public class HuangLDailyMainFragment extends AlcBaseFragment implements View.OnClickListener, AnimationListener {

    /**
     * 黄历首页看点显示页面,
     */


    public DailyRecyclerView recyclerView;
    /**
     * All position reads go through snapHelper.getCurrentPosition rather than currentIndex.
     */
    public DailySnapHelper snapHelper;
    public DailyAdapter adapter;
    /**
     * This single list instance is handed to the adapter; bindDailyList clears and refills it in
     * place.
     */
    public List<BelneTorDailyBean> dailyList;
    public View bottomView;
    public View prevView;
    public View nextView;
    public TextView likeView;
    public View shareView;

    /**
     * The previously selected page. It is used only to decide whether a page change is tracked as
     * "previous" or "next".
     */
    public int currentIndex;

    /**
     * Static and shared by all instances, keyed by bean _id. It holds every bean whose like state
     * was toggled, is created lazily in saveChangeToDb, and stays null until the first toggle.
     */
    public static LongSparseArray<BelneTorDailyBean> beanCache;
    public View scrollContainer;
    public CanScrollFrameLayout rootLayout;
    public DailySignCard dailyController;
    /**
     * Set to true when the down animation ends and to false when the up animation ends.
     */
    public boolean panelShown = false;
    public ObjectAnimator downAnimator;
    public ObjectAnimator upAnimator;
    public HorizontalScrollView scrollView;
    public HorizontalStepsViewIndicator stepsIndicator;
    /**
     * True from the start to the end of either animator; while it is set, canScrollVertically
     * reports true.
     */
    public boolean animating = false;

    public boolean canScrollVertically(int i) {
        if (animating) {
            return true;
        }
        // When no animation is running, the answer comes from the root layout.
        return rootLayout.canScrollVertically(i);
    }

    /**
     * If the panel is fully shown, it slides up. If it is still sliding down, the animation is
     * cancelled and then reversed. Cancelling an Animator also fires onAnimationEnd, which sets
     * panelShown to true and animating to false before the up animation starts. In any other state
     * nothing happens.
     */
    public void clickBackToDo() {
        if (panelShown) {
            creatUpAnimation();
        } else if (downAnimator != null && downAnimator.isRunning()) {
            if (downAnimator == null) {
                return;
            }
            downAnimator.cancel();
            creatUpAnimation();
        }
    }

    @Override
    public void creatDownAnimation() {
        // There is no panel to show when the sign card has no activity or its reward was already
        // received.
        if (dailyController == null || dailyController.signActivity == null || dailyController.signActivity.isReceived()) {
            return;
        }
        // The animator is built once and reused. Its start value is the translation at the moment
        // it was created.
        if (downAnimator == null) {
            float[] floats = new float[]{scrollContainer.getTranslationY(), 0f};
            downAnimator = ObjectAnimator.ofFloat(scrollContainer, "TranslationY", floats);
            downAnimator.setDuration(500);
            downAnimator.setInterpolator(new OvershootInterpolator());
            downAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Scrolls the step strip so the current step's position is in view as the
                    // panel comes down.
                    scrollView.scrollTo((int) stepsIndicator.mCurrentPositionX, 0);
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    panelShown = true;
                    animating = false;
                }
            });
        }
        // Repeated triggers during a run are ignored.
        if (downAnimator.isRunning()) {
            return;
        }
        downAnimator.start();
    }

    @Override
    public void creatUpAnimation() {
        if (dailyController == null || dailyController.signActivity == null || dailyController.signActivity.isReceived()) {
            return;
        }
        if (upAnimator == null) {
            // An end value of minus the height moves the panel fully above its top edge, which is
            // the same hidden position onViewCreated sets.
            float[] floats = new float[]{scrollContainer.getTranslationY(), -scrollContainer.getHeight()};
            upAnimator = ObjectAnimator.ofFloat(scrollContainer, "TranslationY", floats);
            upAnimator.setDuration(500);
            upAnimator.setInterpolator(new OvershootInterpolator());
            upAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    panelShown = false;
                    animating = false;
                }
            });
        }
        if (upAnimator.isRunning()) {
            return;
        }
        // The values are refreshed on every run so the animation starts from the current
        // translation. For example, after a down animation is cancelled at -120px, the panel
        // travels from -120 to -height.
        upAnimator.setFloatValues(scrollContainer.getTranslationY(), -scrollContainer.getHeight());
        upAnimator.start();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for its layout params, but not attached to it.
        return inflater.inflate(R.layout.alc_fragment_home_daily, container, false);
    }

     /**
      * This fragment's entry in the static listener list. Any like toggle, from any instance,
      * refreshes this page's like button.
      */
     public DailyDataChangeListener dataChangeListener = new DailyDataChangeListener() {

        @Override
        public void onChange(int index, boolean cancel) {
            onDataChange(index);
        }
    };
    public ProgressDialog progressDialog;

    /**
     * Static list shared by every instance. notifyDataChange calls each entry in order.
     */
    public static List<DailyDataChangeListener> onDataChangeListeners;

    public static void addDataChangeListener(DailyDataChangeListener onDataChangeListener) {
        if (onDataChangeListeners == null) {
            onDataChangeListeners = new ArrayList<DailyDataChangeListener>();
        }
        onDataChangeListeners.add(onDataChangeListener);
    }

    /**
     * The like button is redrawn for the snap helper's current position; scrollIndex is not read.
     */
    public final void onDataChange(int scrollIndex) {
        updateLikeButton();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated has set up the list and adapter that
        // bindDailyList uses.
        loadDailyData();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful result for request REWARD_CONTACT is forwarded to the sign card.
        if (requestCode == UserPageLauncher.REWARD_CONTACT && resultCode == Activity.RESULT_OK) {
            dailyController.onActivityResult(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sign card is created first, but it is only wired to the scroll container by onCreat
        // at the end of this method.
        dailyController = new DailySignCard();
        recyclerView = (DailyRecyclerView) findViewById(R.id.acl_fragment_home_daily_viewpager);
        bottomView = findViewById(R.id.alc_home_daily_bottom);
        rootLayout = (CanScrollFrameLayout) findViewById(R.id.acl_fragment_home_daily_root);
        prevView = findViewById(R.id.acl_fragment_home_daily_prev);
        nextView = findViewById(R.id.acl_fragment_home_daily_next);
        shareView = findViewById(R.id.acl_fragment_home_daily_share);
        likeView = (TextView) findViewById(R.id.acl_fragment_home_daily_like);
        stepsIndicator = (HorizontalStepsViewIndicator) findViewById(R.id.acl_fragment_home_daily_step);
        scrollView = (HorizontalScrollView) findViewById(R.id.acl_fragment_home_daily_scrollview);
        scrollContainer = findViewById(R.id.acl_fragment_home_daily_scroll);
        // scroll(0) opens the panel when it is hidden, and any other value closes it when it is
        // shown. isShow returns true while the panel is hidden.
        rootLayout.setCallBack(new CanScrollFrameLayout.ScrollCallback() {
            @Override
            public boolean isShow() {
                return !panelShown;
            }

            @Override
            public void scroll(int i) {
                if (i == 0) {
                    if (!panelShown) {
                        creatDownAnimation();
                    }
                } else if (panelShown) {
                    creatUpAnimation();
                }
            }
        });

        // Posted so it runs after layout; before layout the height is 0 and the panel would not be
        // moved out of view.
        scrollContainer.post(new Runnable() {
            @Override
            public void run() {
                scrollContainer.setTranslationY(-scrollContainer.getHeight());
            }
        });

        dailyList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        snapHelper = new DailySnapHelper();
        snapHelper.setListener(new DailySnapHelper.PageListener() {
            @Override
            public void onPageSelector(int posititon) {
                updateArrowVisibility();
                updateLikeButton();
                if (currentIndex > posititon) {
                    // 切换到前一个
                    EventTracker.eventDailyPrev(getActivity());
                } else {
                    EventTracker.eventDailyNext(getActivity());
                }
                currentIndex = posititon;
            }

            @Override
            public void onPageSlideStart() {
            }

            @Override
            public void onPageSlideEnd() {
            }
        });
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new DailyAdapter(getActivity());
        adapter.setDatas(dailyList);
        recyclerView.setAdapter(adapter);

        // The list is still empty at this point, so both arrows start hidden until data arrives.
        updateArrowVisibility();
        currentIndex = 0;
        initEvent();
        dailyController.onCreat(getActivity(), scrollContainer, this);
        // Sliding past the end shows the daily-finish dialog from the home provider, tagged with
        // its class name.
        recyclerView.setOnSlideMoreListener(new DailyRecyclerView.OnSlideMoreListener() {
            @Override
            public void onSlideToAlert() {
                DialogFragment dialog = ProviderRegistry.getInstance().getHomeProvider().getDailyFinishDialog(getActivity());
                dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
            }
        });
    }

    private void initEvent() {
        // Prevents registering the same listener instance twice when the view is created again.
        if (onDataChangeListeners == null || !onDataChangeListeners.contains(dataChangeListener)) {
            addDataChangeListener(dataChangeListener);
        }
        nextView.setOnClickListener(this);
        prevView.setOnClickListener(this);
        likeView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.acl_fragment_home_daily_prev) {
            scrollPage(true);
        } else if (v.getId() == R.id.acl_fragment_home_daily_next) {
            scrollPage(false);
        } else if (v.getId() == R.id.acl_fragment_home_daily_like) {
            // A position at or beyond the list size, such as 0 in an empty list, is ignored.
            int currentPosition = snapHelper.getCurrentPosition();
            if (currentPosition >= dailyList.size()) {
                return;
            }
            notifyDataChange(currentPosition, dailyList.get(currentPosition));
            // The bean is toggled and cached first, so the upload includes this change.
            uploadLike();
        } else if (v == shareView) {
            shareScreenshot();
        }
    }

    public final void shareScreenshot() {
        // Density converts the dp offsets below to pixels.
        float scale = getResources().getDisplayMetrics().density;
        // Only the currently visible page is captured. If its holder is not laid out, the method
        // returns before any dialog appears.
        DailyBaseViewHolder holder = (DailyBaseViewHolder) recyclerView.findViewHolderForAdapterPosition(snapHelper.getCurrentPosition());
        if (holder == null) {
            return;
        }
        // The progress dialog is created once and reused on later shares.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "", "正在截图");
        }
        progressDialog.show();
        View view = holder.root;
        Bitmap qr_code = BitmapFactory.decodeResource(getResources(), R.drawable.alc_belnetor_daily_twocode);
        // The page view is drawn into a bitmap of its own size, then copied onto a white canvas so
        // transparent areas come out white.
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(screenshot);
        view.draw(canvas2);
        Bitmap compressImageFromFile = Bitmap.createBitmap(screenshot.getWidth(), screenshot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(compressImageFromFile);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        canvas.drawBitmap(screenshot, 0, 0, paint);
        // The QR code position depends on the holder type. Type 1 is centred 140dp above the
        // bottom, type 2 is centred 60dp above it, and other types are 140dp above and shifted
        // 50dp right. At density 3, 140dp is 420px.
        if (holder.getType() == 1) {
            canvas.drawBitmap(qr_code, compressImageFromFile.getWidth() / 2 - qr_code.getWidth() / 2,screenshot.getHeight() - 140 * scale, paint);
        } else if (holder.getType() == 2) {
            canvas.drawBitmap(qr_code, compressImageFromFile.getWidth() / 2 - qr_code.getWidth() / 2, screenshot.getHeight() - 60 * scale, paint);
        }else {
            canvas.drawBitmap(qr_code, compressImageFromFile.getWidth() / 2 - qr_code.getWidth() / 2+50*scale, screenshot.getHeight() - 140 * scale, paint);
        }
        ShareUtils.shareImage(this.requireActivity(), compressImageFromFile);
        // The event is tracked with the title of the bean at the current position.
        EventTracker.eventDailyShare(getActivity(), dailyList.get(snapHelper.getCurrentPosition()).getTitle());
        progressDialog.dismiss();
    }

    public final void updateArrowVisibility() {// 更新next和prev的隐藏和显示。
        int currentPosition = snapHelper.getCurrentPosition();
        if (dailyList.size() <= 1) { // 只有一条或没有数据时隐藏
            prevView.setVisibility(View.INVISIBLE);
            nextView.setVisibility(View.INVISIBLE);
        } else { // 有数据时显示
            if (prevView.getVisibility() != View.VISIBLE) {
                prevView.setVisibility(View.VISIBLE);
                nextView.setVisibility(View.VISIBLE);
            }
            // For example, with three items, position 0 hides prev and position 2 hides next.
            if (currentPosition == 0) {
                prevView.setVisibility(View.INVISIBLE);
            } else {
                prevView.setVisibility(View.VISIBLE);
            }
            if ((currentPosition + 1) == dailyList.size()) {
                nextView.setVisibility(View.INVISIBLE);
            } else {
                nextView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void scrollPage(boolean prev) { // prev是否是前一个
        int currentPosition = snapHelper.getCurrentPosition();
        if (prev) {
            if (currentPosition > 0) { // 还可以向前一个滚动
                snapHelper.scrollToPosition(currentPosition - 1);
            }
            updateArrowVisibility();
        } else { // 向下一个滚动
            // A position of at most size-2 means a next item exists. With five items, position 3
            // can move to 4.
            if (currentPosition <= (dailyList.size() - 2)) { // 还可以向下一个滚动
                snapHelper.scrollToPosition(currentPosition + 1);
            }
            updateArrowVisibility();
        }
        updateLikeButton();
        // Synced after arrow navigation so the next swipe event compares against the right page.
        currentIndex = snapHelper.getCurrentPosition();
    }

    /**
     * Jumps to the last item and refreshes the arrows, the like button and currentIndex.
     */
    public void setCurrentIndex() {
        snapHelper.scrollToPosition(dailyList.size() - 1);
        updateArrowVisibility();
        updateLikeButton();
        currentIndex = snapHelper.getCurrentPosition();
    }

    @Override
    public void onDestroy() {
        // The sign card is released before the superclass teardown.
        dailyController.onDestory(getActivity());
        super.onDestroy();
        // Cancels repository requests tagged with this class name, the same tag getDaily and
        // reqLike use.
        DailyRepository.getInstance().cancel(getActivity(), this.getClass().getSimpleName());
        // Removing the listener stops the static list from keeping this fragment's listener.
        onDataChangeListeners.remove(dataChangeListener);
    }

    public void sign() {
        dailyController.sign(getActivity());
    }

    private void loadDailyData() {
        // Requests are tagged with the class name so onDestroy can cancel them. Null or empty
        // results and errors leave the list unchanged.
        DailyRepository.getInstance().getDaily(getActivity(), getClass().getSimpleName(), new DailyDataCallback<BelneTorDailyList>() {
            @Override
            public void onSuccess(BelneTorDailyList belneTorDailyList) {
                super.onSuccess(belneTorDailyList);
                if (belneTorDailyList != null && belneTorDailyList.getData() != null && belneTorDailyList.getData().size() > 0) {
                    bindDailyList(belneTorDailyList);
                }
            }

            @Override
            public void onError(ApiError apiError) {

            }
        });
    }

    public final void bindDailyList(BelneTorDailyList belneTorDailyList) {
        // The callback can arrive after the fragment has been removed; in that case the data is
        // dropped.
        if (!isAdded()) return;
        dailyList.clear();
        dailyList.addAll(belneTorDailyList.getData());
        adapter.setDatas(dailyList);
        // The snap helper's limit is set before scrolling to the last item.
        snapHelper.setMaxPosition(dailyList.size());
        adapter.notifyDataSetChanged();
        // The page opens on the last item, and currentIndex is set to match so the first swipe is
        // tracked in the right direction.
        snapHelper.scrollToPosition(dailyList.size() - 1);
        currentIndex = dailyList.size() - 1;
        updateArrowVisibility();
        updateLikeButton();
    }

    public final void updateLikeButton() {
        if (dailyList.size() <= 0) { // 为了防止越界
            return;
        }
        // An isPraise value of exactly 1 means liked, and selects the like drawable.
        boolean likeFlag = dailyList.get(snapHelper.getCurrentPosition()).getIsPraise() == 1;
        int likeNum = dailyList.get(snapHelper.getCurrentPosition()).getPraiseNum();
        Drawable drawble = null;
        if (likeFlag) {
            drawble = ResourceUtils.getDrawable(R.drawable.alc_belnetor_daily_like);
        } else {
            drawble = ResourceUtils.getDrawable(R.drawable.alc_belnetor_daily_dislike);
        }
        drawble.setBounds(0, 0, drawble.getMinimumWidth(), drawble.getMinimumHeight());
        likeView.setCompoundDrawablesWithIntrinsicBounds(drawble, null, null, null);
        // An unliked item with no count shows the like string. A liked item with a count of zero
        // or less shows "1". Otherwise the count itself is shown, e.g. "5".
        if (likeNum <= 0 && dailyList.get(snapHelper.getCurrentPosition()).getIsPraise() != 1) {
            likeView.setText(R.string.alc_daily_like);
        } else {
            if (likeNum <= 0) {
                likeView.setText("1");
            } else {
                likeView.setText("" + likeNum);
            }
        }
    }

    /**
     * Static so it can toggle any bean directly. isPraise 0 becomes 1 with the count plus one, and
     * any other value becomes 0 with the count minus one. For example, isPraise 1 with count 5
     * becomes 0 with count 4.
     */
    public static void notifyDataChange(int position, BelneTorDailyBean belneTorDailyBean) {
        if (belneTorDailyBean == null) {
            return;
        }
        int isPraise = belneTorDailyBean.getIsPraise();
        int praiseNum = belneTorDailyBean.getPraiseNum();
        belneTorDailyBean.setIsPraise(isPraise == 0 ? 1 : 0);
        belneTorDailyBean.setPraiseNum(isPraise == 0 ? praiseNum + 1 : praiseNum - 1);
        saveChangeToDb(belneTorDailyBean);
        if (onDataChangeListeners != null && onDataChangeListeners.size() > 0) {
            // The size is read once before the loop.
            int size = onDataChangeListeners.size();
            for (int i = 0; i < size; i++) {
                onDataChangeListeners.get(i).onChange(position, false);
            }
        }
    }

    public void uploadLike() {
        // Sends the whole beanCache, tagged with the class name.
        DailyRepository.getInstance().reqLike(getActivity().getApplication(), beanCache, getClass().getSimpleName());
    }

    public static HuangLDailyMainFragment newInstance() {
        return new HuangLDailyMainFragment();
    }

    /**
     * Stores the bean in beanCache under its _id, writes it to DailyCache and tracks a click event
     * with its title.
     */
    public static void saveChangeToDb(BelneTorDailyBean belneTorDailyBean) {
        if (beanCache == null) {
            beanCache = new LongSparseArray<BelneTorDailyBean>();
        }
        beanCache.put(belneTorDailyBean.get_id(), belneTorDailyBean);
        DailyCache.update(Utils.getAppContext(), belneTorDailyBean);
        EventTracker.eventDailyClick(Utils.getAppContext(), belneTorDailyBean.getTitle());
    }

    /**
     * Scales to exactly the requested size, with no attempt to keep the aspect ratio. For example,
     * 200x100 scaled to 100x100 uses factors of 0.5 and 1.0.
     */
    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        // 获取这个图片的宽和高
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / oldWidth;
        float scaleHeight = ((float) newHeight) / oldHeight;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // The last argument enables filtering when the bitmap is resampled.
        return Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight,
                matrix, true);
    }

}
