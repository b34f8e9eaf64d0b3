/*
 * Shows the items of a RecyclerView adapter one page at a time and turns pages with a horizontal
 * drag, animated by a pluggable AnimationProvider. Three view holders are stacked as children and
 * bound to the pages before, at and after the current one, with the current page on top. Once a
 * drag passes the touch slop, prepareTurn draws the current page and the target neighbour into two
 * screen-sized bitmaps, moves currentIndex and rebinds the holders. While isMoving is set,
 * dispatchDraw paints those bitmaps through the provider instead of the children. On release the
 * provider drives the Scroller, and computeScroll feeds its points back until the final point,
 * where setPosition commits currentIndex as position and notifies the listener.
 */
package com.velviria.almanac.almanac.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.animation.AnimationProvider;
import com.velviria.almanac.almanac.animation.CoverAnimation;
import com.velviria.almanac.almanac.animation.NoneAnimation;
import com.velviria.almanac.almanac.animation.SimulationAnimation;
import com.velviria.almanac.almanac.animation.SlideAnimation;

public class PageWidget extends FrameLayout {

    /**
     * Keys into viewHolders for the three reused holders; bindPages ties each key to a page
     * relative to currentIndex.
     */
    public final int currentHolderIndex = 0;
    public final int previousHolderIndex = 1;
    public final int nextHolderIndex = 2;
    /**
     * Filled by initPages with exactly these three keys.
     */
    public SparseArray<RecyclerView.ViewHolder> viewHolders = new SparseArray<>();
    /**
     * Page the top holder is bound to; during a turn it already names the target page while
     * position still holds the committed one.
     */
    public int currentIndex = 0;
    /**
     * Committed page, clamped to the adapter range and reported to the listener.
     */
    public int position = 0;
    /**
     * currentIndex before the last prepareTurn, restored when a drag ends cancelled.
     */
    public int oldIndex = 0;

    public RecyclerView.Adapter adapter;
    /**
     * Set once a drag is horizontal and past the slop; while true, dispatchDraw paints the bitmaps
     * instead of the live children.
     */
    public Boolean isMoving = false;
    /**
     * Fixed by the first drag step: a leftward or zero move from downX means the next page.
     */
    public Boolean isNext = false;
    public Boolean isCancel = false;
    /**
     * Set when the drag direction has no neighbour page, so no turn animation is started.
     */
    public Boolean isNoPage = false;
    public int downX = 0;
    public int downY = 0;
    /**
     * Both zero means no drag step has been handled yet in this gesture; ACTION_DOWN resets them.
     */
    public int lastX = 0;
    public int lastY = 0;
    /**
     * Chooses drawMove over drawStatic in dispatchDraw.
     */
    public Boolean isRunning = false;
    /**
     * Snapshots of the page being left and the page being turned to, both RGB_565 at view size,
     * created on the first layout with a non-zero size.
     */
    public Bitmap currentBitmap = null;
    public Bitmap nextBitmap = null;

    // 滚动工具类
    public Scroller scroller = new Scroller(getContext(), new LinearInterpolator());
    /**
     * Replaced by setPageMode; the layout listener initialises whichever provider is set when the
     * size is first known.
     */
    public AnimationProvider animationProvider = new CoverAnimation();
    public PageChangeListener pageChangeListener;

    /**
     * Values for setPageMode; any other value selects NoneAnimation.
     */
    public static final int PAGE_MODE_NONE = 0;
    public static final int PAGE_MODE_COVER = 1;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_SIMULATION = 3;

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public interface PageChangeListener {
        void onPageChange(int position);
    }

    // 滚动到指定位置
    public void scrollToPosition(int position) {
        // Rebinds the holders at once, with no turn animation.
        setPosition(position, false);
    }

    public PageWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        // Only onChanged acts, and only while there are no children, which covers data arriving
        // after initPages returned for an empty adapter; range events are ignored.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (getChildCount() == 0) {
                    initPages();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {

            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onStateRestorationPolicyChanged() {

            }
        });
        this.adapter = adapter;
        initPages();
    }

    /**
     * 为每一个 Holder 绑定数据
     * @param newPosition 对应 currentHolderIndex 的位置
     */
    public final void bindPages(int newPosition) {
        // Neighbours are clamped, so at an end the missing neighbour shows the current page: with
        // 10 items and newPosition 9, current binds 9, next binds 9 and previous 8.
        adapter.onBindViewHolder(viewHolders.get(currentHolderIndex), Math.max(0, newPosition));
        adapter.onBindViewHolder(viewHolders.get(nextHolderIndex), Math.min(adapter.getItemCount() - 1, newPosition + 1));
        adapter.onBindViewHolder(viewHolders.get(previousHolderIndex), Math.max(0, newPosition - 1));
    }

    public final void initPages() {
        if (adapter == null || adapter.getItemCount() == 0) return;

        // All three holders use view type 0, so only that item layout is shown.
        viewHolders.put(currentHolderIndex, adapter.createViewHolder(this, 0));
        viewHolders.put(previousHolderIndex, adapter.createViewHolder(this, 0));
        viewHolders.put(nextHolderIndex, adapter.createViewHolder(this, 0));

        // Waits for the first layout with a real size, then removes itself so the bitmaps are
        // created once, hands them to the provider and rebinds at position.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() == 0 || getHeight() == 0) {
                    return;
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                currentBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
                nextBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);

                if (animationProvider != null) {
                    animationProvider.init(currentBitmap, nextBitmap, getWidth(), getHeight());
                }

                scrollToPosition(position);
            }
        });

        bindPages(position);
        View nextView = viewHolders.get(nextHolderIndex).itemView;
        ViewGroup.LayoutParams nextLayoutParams = nextView.getLayoutParams();
        // Children are added next, previous, then current; the last child draws on top, so the
        // current page hides both neighbours. Views without layout params get full width and
        // wrapped height.
        addView(nextView, nextLayoutParams == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) : nextLayoutParams);

        View precessView = viewHolders.get(previousHolderIndex).itemView;
        ViewGroup.LayoutParams preLayoutParams = precessView.getLayoutParams();
        addView(precessView, preLayoutParams == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) : preLayoutParams);

        View currentView = viewHolders.get(currentHolderIndex).itemView;
        ViewGroup.LayoutParams currentLayoutParams = currentView.getLayoutParams();
        addView(currentView, currentLayoutParams == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) : currentLayoutParams);

        requestLayout();
    }

    // 是否正在翻页
    public boolean isRunning() {
        return isRunning;
    }

    public final void setPosition(int newPosition, boolean refresh) {
        String.format("scrollToPosition(position:%s, total:%s)", newPosition, adapter.getItemCount());
        if (adapter == null) {
            throw new NullPointerException("请先设置HuangLiPageAdapter");
        }

        int oldPosition = position;
        // Clamped into range: with 5 items, 7 becomes 4 and -2 becomes 0.
        position = Math.max(0, Math.min(newPosition, adapter.getItemCount() - 1));
        if (position < adapter.getItemCount()) {
            // Clearing isMoving makes dispatchDraw show the live children again.
            isMoving = false;
        }

        // A refresh comes after a turn, whose holders prepareTurn already bound, so only position
        // is committed; otherwise currentIndex follows and the holders are rebound.
        if (!refresh) {
            currentIndex = position;
            bindPages(currentIndex);
        }

        // The change test compares against the requested value, while the listener receives the
        // clamped position.
        if (pageChangeListener != null && oldPosition != newPosition) {
            pageChangeListener.onPageChange(this.position);
        }
    }


    @Override
    public void computeScroll() {
        // 滚动计算
        if (scroller.computeScrollOffset()) {
            float x = scroller.getCurrX();
            float y = scroller.getCurrY();
            animationProvider.setTouchPoint(x, y);
            if (scroller.getFinalX() == x && scroller.getFinalY() == y) {
                setPosition(currentIndex, true);
                isRunning = false;
                String.format("onPageChangeFinish(oldIndex: %s, position: %s)", oldIndex, position);
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    // 停止scroller
    public void abortAnimation() {
        // Called on each ACTION_DOWN, so a touch during a turn jumps that turn straight to its end
        // point.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            animationProvider.setTouchPoint(scroller.getFinalX(), scroller.getFinalY());
            // The turn is committed as when the animation ends in computeScroll.
            setPosition(currentIndex, true);
            postInvalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        String.format("onDraw(isNext:%s, isRuning:%s)", isNext, isRunning);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Outside a drag or turn the children draw normally.
        if (!isMoving) {
            super.dispatchDraw(canvas);
            return;
        }

        // White background under the provider's bitmap drawing.
        canvas.drawColor(Color.WHITE);
        if (isRunning) {
            animationProvider.drawMove(canvas);
        } else {
            animationProvider.drawStatic(canvas);
        }
    }

    // 事件处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no pages, every event goes to the children.
        if (adapter == null || adapter.getItemCount() == 0) return false;

        int mx = (int) ev.getX();
        int my = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets all drag state, records the down point as the provider's
                // start point and ends any running turn; super normally does not intercept, so
                // children still get the down event.
                getParent().requestDisallowInterceptTouchEvent(false);
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                lastX = 0;
                lastY = 0;
                isMoving = false;
                isNoPage = false;
                isCancel = false;
                isNext = false;
                isRunning = false;
                if (animationProvider != null) {
                    animationProvider.setStartPoint(downX, downY);
                    abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                int absX = Math.abs(downX - mx);
                int absY = Math.abs(downY - my);
                // 水平滑动超过阈值时拦截事件
                boolean intercept = (Math.abs(downX - mx) > slop && absX > absY);
                if (intercept) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return intercept;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    // 是否还有下一页
    public final boolean hasNextPage() {
        // With 5 items, true only for positions 0 to 3.
        return adapter != null && adapter.getItemCount() > 0 && position < adapter.getItemCount() - 1;
    }

    // 是否还有上一页
    public final boolean hasPreviousPage() {
        return adapter != null && adapter.getItemCount() > 0 && position > 0;
    }

    // 处理翻页事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Every event updates the provider's touch point, even before a drag starts.
        animationProvider.setTouchPoint(x, y);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                String.format("onTouchEvent: -> ACTION_DOWN(x:%s, y:%s)", x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                String.format("onTouchEvent: -> ACTION_MOVE(x:%s, y:%s)", x, y);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isMoving) {
                    int absX = Math.abs(downX - x);
                    int absY = Math.abs(downY - y);
                    // Same test as in onInterceptTouchEvent, for gestures that reach this handler
                    // directly.
                    isMoving = (absX > slop && absX > absY);
                }
                if (isMoving) {
                    if (lastX == 0 && lastY == 0) {
                        // Down at x 300 and a first drag step at 280 gives a next-page turn.
                        isNext = x - downX <= 0;
                        isCancel = false;
                        if (isNext) {
                            // 在move时预先绘制下一页
                            if (hasNextPage()) {
                                // Snapshots the pages and advances currentIndex before the holders
                                // are rebound.
                                prepareTurn(1);
                                String.format("onPageChanging(oldIndex: %s, position: %s)", oldIndex, position);
                                animationProvider.setDirection(AnimationProvider.Direction.next);
                            } else {
                                isNoPage = true;
                                // Returning before lastX is set makes every later move of this
                                // gesture re-enter this branch.
                                return true;
                            }
                        } else {
                            // 判断是否上一页
                            if (hasPreviousPage()) {
                                prepareTurn(-1);
                                String.format("onPageChanging(oldIndex: %s, position: %s)", oldIndex, position);
                                animationProvider.setDirection(AnimationProvider.Direction.pre);
                            } else {
                                // 没有上一页，不能进行翻页
                                isNoPage = true;
                                return true;
                            }
                        }

                    } else {
                        // 滑动方向与 isNext 相反时取消翻页
                        isCancel = !(isNext ? x - lastX <= 0 : x - lastX >= 0);
                        // Only the latest step counts: in a next turn, a step from 200 to 210
                        // cancels and a later step back to 205 resumes.
                        animationProvider.setCancel(isCancel);
                    }

                    lastX = x;
                    lastY = y;
                    // isRunning makes dispatchDraw use drawMove so the page follows the finger.
                    isRunning = true;
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                String.format("onTouchEvent: -> ACTION_UP(x:%s, y:%s)", x, y);
                // A tap or short drag that never passed the slop is consumed with no turn.
                if (!isMoving) {
                    return true;
                }
                if (isCancel) {
                    // Restoring oldIndex means the commit in computeScroll keeps the old page, and
                    // the holders show it again.
                    currentIndex = oldIndex;
                    bindPages(currentIndex);
                }
                // 有可翻的页时才执行翻页动画
                if (!isNoPage) {
                    isRunning = true;
                    // The provider sets up the scroller; computeScroll then drives each frame
                    // until the commit.
                    animationProvider.startAnimation(scroller);
                    postInvalidate();
                } else {
                    // No turn at either end: the live pages are drawn again.
                    isMoving = false;
                    postInvalidate();
                }
                break;
            // A cancelled gesture settles the half-done turn the same way as a release.
            case MotionEvent.ACTION_CANCEL:
                String.format("onTouchEvent: -> ACTION_UP(x:%s, y:%s)", x, y);
                if (!isMoving) {
                    return true;
                }

                if (isCancel) {
                    currentIndex = oldIndex;
                    bindPages(currentIndex);
                }

                if (!isNoPage) {
                    isRunning = true;
                    animationProvider.startAnimation(scroller);
                    postInvalidate();
                } else {
                    isMoving = false;
                    postInvalidate();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 预览下一页或者上一页以及绘制
     *
     * @param diff 用于区分上页或下页
     */
    public final void prepareTurn(int diff) {
        // Before the first sized layout there are no bitmaps, so no turn is prepared and
        // currentIndex is left unchanged.
        if (currentBitmap == null) {
            return;
        }

        // currentCanvas draws into nextBitmap and canvas into currentBitmap.
        Canvas currentCanvas = new Canvas(nextBitmap);
        Canvas canvas = new Canvas(currentBitmap);

        oldIndex = currentIndex;
        // With 5 items at index 4, diff 1 stays at 4.
        currentIndex = Math.max(0, Math.min(oldIndex + diff, adapter.getItemCount() - 1));

        RecyclerView.ViewHolder currentViewHolder = viewHolders.get(currentHolderIndex);
        // Snapshots are taken before bindPages runs, so they show the pages as bound for the old
        // index.
        currentViewHolder.itemView.draw(canvas);

        // diff 1 takes the next holder; any other value takes the previous one.
        if (diff == 1) {
            viewHolders.get(nextHolderIndex).itemView.draw(currentCanvas);
        } else {
            viewHolders.get(previousHolderIndex).itemView.draw(currentCanvas);
        }

        bindPages(currentIndex);
    }

    public void setPageMode(int type) {
        switch (type) {
            case PAGE_MODE_NONE:
                animationProvider = new NoneAnimation();
                break;
            case PAGE_MODE_COVER:
                animationProvider = new CoverAnimation();
                break;
            case PAGE_MODE_SLIDE:
                animationProvider = new SlideAnimation();
                break;
            case PAGE_MODE_SIMULATION:
                animationProvider = new SimulationAnimation();
                break;
            default:
                animationProvider = new NoneAnimation();
                break;
        }

        // Before the first sized layout the layout listener initialises the provider instead.
        if (currentBitmap != null) {
            animationProvider.init(currentBitmap, nextBitmap, getWidth(), getHeight());
        }
    }

    /**
     * 获取顶层Holder
     *
     * @return viewHolder
     */
    public RecyclerView.ViewHolder getCacheHolder() {
        // The holder keyed as current, whose view is the top child.
        return viewHolders.get(currentHolderIndex);
    }

    /**
     * 获取当前界面ItemView
     *
     * @return View
     */
    public View getCurrentView() {
        RecyclerView.ViewHolder holder = viewHolders.get(currentHolderIndex);
        // Null until initPages has created the holders.
        if (holder != null) {
            return holder.itemView;
        }
        return null;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        // Called from setPosition when a changed position is committed.
        this.pageChangeListener = pageChangeListener;
    }
}
