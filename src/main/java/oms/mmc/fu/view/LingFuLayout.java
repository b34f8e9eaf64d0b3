/*
 * Builds its whole view tree in init from views the Adapter supplies, so setAdapter must come
 * before init, and the listener must be set before the first fling or animation ends, since most
 * callbacks call it directly. pages holds every page in order, while itemViews and labelViews hold
 * only the talisman pages and share their indexes with the adapter. current is the page on screen,
 * and only that page is visible. A GestureDetector turns mostly horizontal flings into page
 * changes, and every page change goes through showPage, which refreshes the page through
 * Adapter.onUpdateView. isEnableTouch gates flings and centre reports and is cleared while
 * animations run.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import app.animation3.NoOpAnimatorListener;
import oms.mmc.fu.DalroZaTipListener;

/**
 * 灵符操作区：上为标题（Adapter.getTitleView），中为一页一道已请的灵符（签名标签在上、符在下），
 * 已请过的符之后是“再请一道”的末页（getEndView）；一道都没请时只有一页空的符。左右滑动换页，
 * 居中的序号经 onCentreChanged 告知（末页或空页为 -1）。下为操作栏（getBottomView）。请符、开光、加持
 * 各播一段动画，期间不接受操作（enableEvents 为 false），播完回调 onQingfuEnd / onKaiguangEnd / onJiachiEnd
 */
public class LingFuLayout extends FrameLayout {

    /**
     * Callbacks to the host page; clickGuoQiTip comes from DalroZaTipListener.
     */
    public interface OnDalroZaListener extends DalroZaTipListener {
        void onCentreChanged(int centreIndex);

        void onScrollToEndFinish();

        void onScrollToPositionFinish();

        void onScrollOnePositionFinish();

        void onRequestFullScreen(boolean fullscreen);

        void onCoverOn(boolean covered);

        void onQingfuEnd(int type);

        void onKaiguangEnd(int type);

        void onJiachiEnd(int type);

        void onDalroZaBack();
    }

    /**
     * getView is called with position 0 even when getCount is 0, to build the empty page, while
     * onUpdateView only gets positions below getCount.
     */
    public abstract static class Adapter<T> {
        public abstract int getCount();

        public abstract T getItem(int position);

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public abstract void onUpdateView(int position, View itemView, View labelView, int cmd, boolean isAnim);

        public abstract View getTitleView(ViewGroup parent);

        public abstract View getTopLabelView(ViewGroup parent);

        public abstract View getBottomView();

        public abstract View getEndView();

        public abstract View getPreOptionView();
    }

    /**
     * Command passed to onUpdateView; the last three are also the value handed to the matching end
     * callback.
     */
    private static final int CMD_NONE = 0;
    private static final int CMD_QING = 1;
    private static final int CMD_KAIGUANG = 2;
    private static final int CMD_JIACHI = 3;

    public boolean isGeRenFu = false;
    public boolean isPreing = false;
    /**
     * False until the entry fade ends, and again during each operation animation; while false,
     * flings are ignored and showPage reports no centre.
     */
    public boolean isEnableTouch = false;
    /**
     * Set in init to the first text view of the tips row.
     */
    public View mGongXiaoEdge;

    private Adapter<?> adapter;
    private OnDalroZaListener listener;
    private FrameLayout stage;
    private View bottomView;
    private View preOptionView;
    private TextView teShuFuTip;
    private TextView guoQiTip;
    private TextView shiXiaoTip;
    private final List<View> pages = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final List<View> labelViews = new ArrayList<>();
    /**
     * Index into pages of the page on screen.
     */
    private int current = 0;
    private GestureDetector gestureDetector;

    public LingFuLayout(Context context) {
        super(context);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setOnDalroZaListener(OnDalroZaListener listener) {
        this.listener = listener;
    }

    /**
     * Must run once, after setAdapter; from top to bottom it stacks the title, the tips row, the
     * stage taking the remaining height, the pre-option view and the bottom bar.
     */
    public void init() {
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        column.addView(adapter.getTitleView(column), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tips = new LinearLayout(context);
        TextView gongXiao = new TextView(context);
        gongXiao.setText("功效");
        mGongXiaoEdge = gongXiao;
        tips.addView(gongXiao);
        // Every tip starts hidden; the show, hide and set methods below toggle them.
        teShuFuTip = addTip(tips, null);
        guoQiTip = addTip(tips, "已过期");
        guoQiTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickGuoQiTip();
                }
            }
        });
        shiXiaoTip = addTip(tips, "已失效");
        column.addView(tips);

        stage = new FrameLayout(context);
        column.addView(stage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        preOptionView = adapter.getPreOptionView();
        column.addView(preOptionView);
        bottomView = adapter.getBottomView();
        column.addView(bottomView);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for down lets onTouchEvent claim the gesture, so the view keeps
                // getting the moves and the up that complete a fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Ignored while touch is disabled or when the fling is more vertical than
                // horizontal.
                if (!isEnableTouch || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) goes to the next page and a rightward one
                // to the previous; flings past the first or last page change nothing but are still
                // consumed.
                int target = velocityX < 0 ? current + 1 : current - 1;
                if (target >= 0 && target < pages.size()) {
                    showPage(target);
                    listener.onScrollOnePositionFinish();
                    // With talismans present, the last page is the end page, so landing on it also
                    // reports the end.
                    if (target == pages.size() - 1 && adapter.getCount() > 0) {
                        listener.onScrollToEndFinish();
                    }
                }
                return true;
            }
        });
        // Pages must exist before the first showPage.
        buildPages();
        showPage(0);
    }

    private TextView addTip(LinearLayout tips, String text) {
        TextView tip = new TextView(getContext());
        tip.setText(text);
        tip.setGravity(Gravity.CENTER);
        tip.setVisibility(View.GONE);
        tips.addView(tip);
        return tip;
    }

    /**
     * 每道已请的符一页（没有时一页空符），有符时另加末页
     */
    private void buildPages() {
        stage.removeAllViews();
        pages.clear();
        itemViews.clear();
        labelViews.clear();
        int count = adapter.getCount();
        for (int i = 0; i < Math.max(count, 1); i++) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            View label = adapter.getTopLabelView(page);
            page.addView(label);
            View item = adapter.getView(i, null, page);
            page.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            addPage(page);
            itemViews.add(item);
            labelViews.add(label);
        }
        if (count > 0) {
            addPage(adapter.getEndView());
        }
    }

    private void addPage(View page) {
        // Every page starts hidden; showPage makes the current one visible.
        page.setVisibility(View.GONE);
        stage.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pages.add(page);
    }

    /**
     * Sets current, shows only that page and refreshes it with CMD_NONE; the centre is reported
     * only while touch is enabled, so a page change made during an animation is reported when the
     * animation ends.
     */
    private void showPage(int index) {
        current = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        updatePage(index, CMD_NONE, false);
        if (isEnableTouch && listener != null) {
            listener.onCentreChanged(centreIndex());
        }
    }

    private void updatePage(int index, int cmd, boolean isAnim) {
        // Skips the end page and the empty page: with 3 talismans index 3 fails the first check,
        // and with 0 talismans index 0 does.
        if (index < adapter.getCount() && index < itemViews.size()) {
            adapter.onUpdateView(index, itemViews.get(index), labelViews.get(index), cmd, isAnim);
        }
    }

    private int centreIndex() {
        // With 3 talismans, pages 0 to 2 report their own index and the end page at 3 reports -1.
        return current < adapter.getCount() ? current : -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down is never intercepted, so children can still take taps; the detector sees each later
        // event passing to them, and one it reports as handled, such as the up of a fling, is
        // taken from them.
        return gestureDetector != null && gestureDetector.onTouchEvent(ev) && ev.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When no child takes the down, events come here and drive the same detector.
        return gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    public boolean enableEvents() {
        return isEnableTouch;
    }

    /**
     * 进场：灵符淡入，之后可以操作，告知居中的符
     */
    public void startFirstAnim(Animator.AnimatorListener animatorListener) {
        // Fades the whole stage from 0 to 1 over 600 ms; touch stays off until the fade ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(stage, "alpha", new float[]{0f, 1f}).setDuration(600L);
        animator.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Touch is enabled before the centre is reported, so later showPage calls report
                // too.
                isEnableTouch = true;
                listener.onCoverOn(false);
                listener.onCentreChanged(centreIndex());
            }
        });
        // The caller's listener gets the same start and end events as the internal one.
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * 第一个参数隐去操作栏，第二个参数隐去当前页的签名标签
     */
    public void hideStatusView(boolean hideBottom, boolean hideLabel) {
        // INVISIBLE keeps the bar's space, so the stage doesn't change height.
        bottomView.setVisibility(hideBottom ? View.INVISIBLE : View.VISIBLE);
        // Only talisman pages have labels, so on the end page only the bar changes.
        if (current < labelViews.size()) {
            labelViews.get(current).setVisibility(hideLabel ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void scrollToEnd() {
        // Lands on the end page when talismans exist, otherwise on the single empty page;
        // onScrollToEndFinish fires either way.
        showPage(pages.size() - 1);
        listener.onScrollToEndFinish();
    }

    public void scrollToPosition(int position) {
        // Positions past the last page clamp to it, for example 10 with 4 pages shows page 3;
        // position must be 0 or more, since -1 reaches itemViews.get(-1).
        showPage(Math.min(position, pages.size() - 1));
        listener.onScrollToPositionFinish();
    }

    public void setTeShuFuTipText(String text) {
        teShuFuTip.setText(text);
        // Null or empty text hides the tip.
        teShuFuTip.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void showGuoQiTip() {
        guoQiTip.setVisibility(View.VISIBLE);
    }

    public void hideGuoQiTip() {
        guoQiTip.setVisibility(View.GONE);
    }

    public void showShiXiaoTip() {
        shiXiaoTip.setVisibility(View.VISIBLE);
    }

    public void hideShiXiaoTip() {
        shiXiaoTip.setVisibility(View.GONE);
    }

    /**
     * 请符之后：重建各页，转到新请的（最后一道）符
     */
    public void requestQingfu() {
        // The adapter must already count the new talisman: with 3 before and 4 now, all pages are
        // rebuilt from fresh adapter views and page 3 plays the animation.
        buildPages();
        final int target = Math.max(adapter.getCount() - 1, 0);
        playThen(target, CMD_QING, new Runnable() {
            @Override
            public void run() {
                listener.onQingfuEnd(CMD_QING);
            }
        });
    }

    public void requestKaiguang() {
        // Plays on the page currently shown.
        playThen(current, CMD_KAIGUANG, new Runnable() {
            @Override
            public void run() {
                listener.onKaiguangEnd(CMD_KAIGUANG);
            }
        });
    }

    public void requestJiachi() {
        playThen(current, CMD_JIACHI, new Runnable() {
            @Override
            public void run() {
                listener.onJiachiEnd(CMD_JIACHI);
            }
        });
    }

    private void playThen(int page, int cmd, final Runnable end) {
        // Touch goes off first, so the showPage below reports no centre; it is reported once the
        // animation ends.
        isEnableTouch = false;
        showPage(page);
        // A second refresh of the same page: showPage has just sent CMD_NONE, and this one sends
        // the command with isAnim true.
        updatePage(page, cmd, true);
        // The page fades from 0.3 to full opacity over 1.5 s.
        ObjectAnimator animator = ObjectAnimator.ofFloat(pages.get(page), "alpha", new float[]{0.3f, 1f}).setDuration(1500L);
        animator.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isEnableTouch = true;
                listener.onCentreChanged(centreIndex());
                // The end callback runs after touch is back on and the centre has been reported.
                end.run();
            }
        });
        animator.start();
    }

    public void closePreView() {
        isPreing = false;
    }

    public void back() {
        listener.onDalroZaBack();
    }

    public void pause() {
        stage.clearAnimation();
    }
}
