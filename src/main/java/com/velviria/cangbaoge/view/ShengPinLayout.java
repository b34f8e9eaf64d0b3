/*
 * Builds a vertical detail page whose parts all come from a BaseAdapter: title, top label, a
 * central stage showing one item at a time, effect and tip texts, and two bottom bars. setAdapter
 * must come before init, which builds the parts and one view per adapter position; the stage stays
 * empty until startFirstAnim or a scroll runs showCurrent. current indexes itemViews, and the
 * extra index equal to their count means the end view. Stage gestures, scrolls and the exit
 * animation report to the listener, while isEnableTouch blocks gestures during animations.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.velviria.cangbaoge.R;

import java.util.ArrayList;
import java.util.List;

import app.animation.EmptyAnimationListener;

/**
 * 圣品详情的展台：标题、顶部标签、居中的一件圣品（左右滑动切换）、功效标签、说明和底部操作区。
 * 位置 0..getCount()-1 是用户已恭请的各件，最后一个位置（getCount()）是“新请一件”。
 */
public class ShengPinLayout extends FrameLayout {

    /** 居中的是已恭请的一件（onUpdateView 的 status） */
    public static final int STATUS_HAS_PAY = 1;

    /**
     * Milliseconds for each slide between items and for the exit slide.
     */
    private static final int SCROLL_DURATION = 300;

    /** 功效标签，点击看功效 */
    public TextView mGongXiaoEdge;
    /** 未恭请时的底部（恭请按钮） */
    public ViewGroup mStatusView;
    /** 已恭请时的底部（剩余天数、续请、请到家、新请） */
    public ViewGroup mHasPayStatusView;
    /** 正在看大图 */
    public boolean isPreing = false;
    /** 动画进行时为 false，不接受触摸 */
    public boolean isEnableTouch = false;

    private BaseAdapter<?> adapter;
    private ShengPinListener listener;

    private View titleView;
    private View topLabelView;
    private FrameLayout stage;
    private ImageView statusImage;
    private TextView tipView;

    /**
     * One prebuilt view per adapter position, rebuilt by buildItems; endView sits after them at
     * index itemViews.size().
     */
    private final List<View> itemViews = new ArrayList<>();
    private View endView;
    /**
     * Ranges over 0..itemViews.size(); buildItems pulls it back into that range when the count
     * shrinks.
     */
    private int current = 0;

    public ShengPinLayout(Context context) {
        super(context);
    }

    public void setAdapter(BaseAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setOnShengPinListener(ShengPinListener listener) {
        this.listener = listener;
    }

    /**
     * 由适配器建出各部分；须在 setAdapter 之后调用
     */
    public void init() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleView = adapter.getTitleView(this);
        content.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        topLabelView = adapter.getTopLabelView(this);
        content.addView(topLabelView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        stage = new FrameLayout(context);
        content.addView(stage, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        final GestureDetector detector = new GestureDetector(context, new StageGestureListener());
        // Every event goes to the detector and the listener always returns true, so the stage
        // consumes all of its touches.
        stage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });
        statusImage = new ImageView(context);
        // Created once; showCurrent re-adds it after clearing the stage, so it is never attached
        // twice.
        statusImage.setImageResource(R.drawable.cbg_sp_detail_gongqing_btn);

        mGongXiaoEdge = new TextView(context);
        mGongXiaoEdge.setGravity(Gravity.CENTER);
        mGongXiaoEdge.setTextColor(Color.WHITE);
        content.addView(mGongXiaoEdge, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(Color.WHITE);
        content.addView(tipView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 已恭请的底部先建：各件的 getView 会写它的剩余天数
        mHasPayStatusView = adapter.getHasPayBottomView();
        mStatusView = adapter.getBottomView();
        content.addView(mStatusView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content.addView(mHasPayStatusView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        buildItems();
    }

    private void buildItems() {
        itemViews.clear();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // convertView is always null here, so the adapter creates a fresh view each time; the
            // old views were dropped by the clear above.
            itemViews.add(adapter.getView(i, null, stage));
        }
        endView = adapter.getEndView();
        // Keeps current valid after a shrink; e.g. current 5 with a new count of 3 becomes 3, the
        // end view.
        if (current > count) {
            current = count;
        }
    }

    /**
     * 把 current 这一件放到展台上，并通知居中变化（-1 表示“新请一件”）
     */
    private void showCurrent() {
        stage.removeAllViews();
        int count = itemViews.size();
        // E.g. with 2 items, current 0 or 1 shows an item view and current 2 shows endView.
        View view = current < count ? itemViews.get(current) : endView;
        // The view may still have a parent, and Android refuses to add a view that already has
        // one, so it is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        stage.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (current < count) {
            // 48dp in pixels; e.g. at density 2.0 the button is 96 by 96 pixels, placed in the
            // stage's bottom end corner.
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            stage.addView(statusImage, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
            // Only real items get the status button and the onUpdateView callback; the end view
            // gets neither.
            adapter.onUpdateView(current, view, topLabelView, statusImage, STATUS_HAS_PAY, true);
        }
        if (listener != null) {
            listener.onCentreChanged(current < count ? current : -1);
        }
    }

    public void hideStatusView(boolean hideStatusView, boolean hideStatusImage) {
        // These null checks let the hide methods run before init has built the views.
        if (mStatusView != null) {
            mStatusView.setVisibility(hideStatusView ? View.GONE : View.VISIBLE);
        }
        if (statusImage != null) {
            statusImage.setVisibility(hideStatusImage ? View.GONE : View.VISIBLE);
        }
    }

    public void hideToplabelView(boolean hide) {
        if (topLabelView != null) {
            topLabelView.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void hideHasPayStatusView(boolean hide) {
        if (mHasPayStatusView != null) {
            mHasPayStatusView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    public void setShengPinTipText(String text) {
        tipView.setText(text);
    }

    public void setShengPinTypeText(String text) {
        mGongXiaoEdge.setText(text);
    }

    /**
     * 进场后第一件淡入；结束后才接受触摸
     */
    public void startFirstAnim(Animator.AnimatorListener animatorListener) {
        isEnableTouch = false;
        showCurrent();
        // The touch-enabling listener is added before the caller's, so isEnableTouch is already
        // true when the caller's onAnimationEnd runs.
        ObjectAnimator animator = ObjectAnimator.ofFloat(stage, "alpha", 0f, 1f).setDuration(600);
        animator.addListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isEnableTouch = true;
            }
        });
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    public void scrollToPosition(int position) {
        scrollTo(position, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onScrollToPositionFinish();
                }
            }
        });
    }

    /**
     * 滑到“新请一件”
     */
    public void scrollToEnd() {
        scrollTo(itemViews.size(), new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onScrollToEndFinish();
                }
            }
        });
    }

    /**
     * 新的一件恭请成功：重读数据，滑到最后恭请的那一件后通知 onGaiZiScrollFinish
     */
    public void requestShengPin() {
        buildItems();
        // Targets the last real item; with no items, max keeps the target at 0, which is then the
        // end view.
        int last = Math.max(itemViews.size() - 1, 0);
        scrollTo(last, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGaiZiScrollFinish();
                }
            }
        });
    }

    /**
     * 数据变了：重建各件，停在原位（超出时停在“新请一件”）
     */
    public void notifyDataChanged() {
        // Returns early before setAdapter and init, because stage exists only after init.
        if (adapter == null || stage == null) return;
        buildItems();
        showCurrent();
        if (listener != null) {
            listener.onShengPinDataChanged();
        }
    }

    /**
     * 切到 position：新的一件从滑动方向进场
     */
    private void scrollTo(int position, final Runnable finish) {
        int count = itemViews.size();
        // Clamps to 0..count, so any position past the items lands on the end view; e.g. position
        // 9 with 3 items goes to 3.
        final int target = Math.max(0, Math.min(position, count));
        // The direction is decided before current changes: moving forward, or re-showing the same
        // index, enters from the right; moving back enters from the left.
        float from = target >= current ? getWidth() : -getWidth();
        current = target;
        // Touch stays off until the slide ends; finish runs then, so the listener callback passed
        // in fires only after the animation.
        isEnableTouch = false;
        showCurrent();
        ObjectAnimator animator = ObjectAnimator.ofFloat(stage, "translationX", from, 0f).setDuration(SCROLL_DURATION);
        animator.addListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isEnableTouch = true;
                finish.run();
            }
        });
        animator.start();
    }

    /**
     * 看大图和动画进行时不处理点击
     */
    public boolean enableEvents() {
        return isEnableTouch && !isPreing;
    }

    /**
     * 大图：只留展台
     */
    private void openPreView() {
        // Hides only the title, effect and tip texts and asks the listener for full screen; the
        // top label and bottom bars keep their state.
        isPreing = true;
        setPartsVisible(false);
        if (listener != null) {
            listener.onRequestFullScreen(true);
        }
    }

    public void closePreView() {
        isPreing = false;
        setPartsVisible(true);
        if (listener != null) {
            listener.onRequestFullScreen(false);
        }
    }

    private void setPartsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        titleView.setVisibility(visibility);
        mGongXiaoEdge.setVisibility(visibility);
        tipView.setVisibility(visibility);
    }

    /**
     * 退场：整块向下滑出，结束后通知 onShengPinBack
     */
    public void back() {
        isEnableTouch = false;
        // Slides the whole layout down by its own height; touch is not turned back on afterwards,
        // so the view stays inert once it has left.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", 0f, getHeight()).setDuration(SCROLL_DURATION);
        animator.addListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onShengPinBack();
                }
            }
        });
        animator.start();
    }

    private class StageGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Checked before enableEvents because that is false whenever isPreing is set, so a tap
            // during preview can only close it.
            if (isPreing) {
                closePreView();
                return true;
            }
            if (!enableEvents() || listener == null) return false;
            if (current < itemViews.size()) {
                listener.onTouchShengPin();
            } else {
                listener.onTouchToBuyShengPin();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (enableEvents() && current < itemViews.size()) {
                openPreView();
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only mostly horizontal flings count; a mostly vertical fling is ignored.
            if (!enableEvents() || Math.abs(velocityX) < Math.abs(velocityY)) return false;
            // A negative velocityX is a leftward swipe and moves to the next index; e.g. from 1, a
            // left fling goes to 2 and a right fling goes to 0.
            int next = velocityX < 0 ? current + 1 : current - 1;
            if (next < 0 || next > itemViews.size()) return false;
            scrollTo(next, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onScrollOnePositionFinish();
                    }
                }
            });
            return true;
        }
    }

    /**
     * 展台的数据和各部分的视图
     */
    public static abstract class BaseAdapter<T> {

        public abstract T getItem(int index);

        public abstract int getCount();

        /**
         * Called once per position by buildItems, with convertView null and the stage as parent;
         * showCurrent attaches the view later and detaches it first if it already has a parent.
         */
        public abstract View getView(int position, View convertView, ViewGroup parent);

        public abstract View getTitleView(ViewGroup parent);

        public abstract View getTopLabelView(ViewGroup parent);

        public abstract ViewGroup getBottomView();

        public abstract ViewGroup getHasPayBottomView();

        /**
         * Shown at index getCount(); it is requested on every buildItems, so it may return a new
         * view on each rebuild.
         */
        public abstract View getEndView();

        /**
         * 居中的一件更新时调用
         *
         * @param statusIV 这一件上的祈愿按钮
         * @param status   STATUS_HAS_PAY
         */
        public abstract void onUpdateView(int position, View view, View topView, ImageView statusIV, int status, boolean isCenter);
    }

    /**
     * Receives callbacks from gestures and animations; every call site checks for a null listener,
     * so leaving it unset is allowed.
     */
    public interface ShengPinListener {

        /**
         * @param centre 居中的序号，-1 表示“新请一件”居中
         */
        void onCentreChanged(int centre);

        void onCoverOn(boolean cover);

        /** 新恭请的一件已滑到 */
        void onGaiZiScrollFinish();

        void onGongQingEnd(int temp);

        void onRequestFullScreen(boolean fullscreen);

        /** 手势滑过一位 */
        void onScrollOnePositionFinish();

        void onScrollToEndFinish();

        void onScrollToPositionFinish();

        /** 退场动画结束 */
        void onShengPinBack();

        void onShengPinDataChanged();

        /** 点了居中的已恭请的一件 */
        void onTouchShengPin();

        /** 点了“新请一件” */
        void onTouchToBuyShengPin();
    }
}
