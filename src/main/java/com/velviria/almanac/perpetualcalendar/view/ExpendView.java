/*
 * Lays out three stacked children, controlled by one fraction called offset that is stored in the
 * content child's LayoutParams. At 1 the content sits below the bottom child and the top child is
 * hidden above the view; at 0 the content slides up to just under the top child. The fraction
 * changes when a ViewDragHelper drags the content, when handleTouchPosition tracks raw swipes, or
 * when setDefaultOffset is called, and each path writes it and requests layout. onLayout turns the
 * fraction into child positions, and a release snaps the content open or closed and reports state
 * 1 or 2 to the listener.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velviria.almanac.perpetualcalendar.R;
import com.nineoldandroids.b.a_2;

import oms.mmc.util.LogUtil;

public class ExpendView extends FrameLayout {

	private final static boolean DEBUG = LogUtil.Debug;

	private ViewDragHelper dragHelper;

	private ViewDragHelper.Callback dragCallback;

	private ExpendListener expendListener;

	private View contentView;
	private View topView;
	private View bottomView;

	/**
	 * Raw screen coordinates of the latest ACTION_DOWN, used as the base point for swipe distances
	 * in handleTouchPosition.
	 */
	private int downRawX, downRawY;

	/**
	 * Set only while collapsed, when a child asks the parent not to intercept; touch then falls
	 * back to plain FrameLayout handling until the next ACTION_DOWN clears it.
	 */
	private boolean disallowIntercept = false;
	private boolean isCapturedTop;
	/**
	 * Fraction from 0 (collapsed) to 1 (expanded). It is overwritten by the default_offset XML
	 * attribute, by drags and by taps, and each new LayoutParams copies it as its starting offset.
	 */
	private float offset = 1.0f;
	/**
	 * True when the last release or swipe left the offset above 0.5; read by
	 * requestDisallowInterceptTouchEvent.
	 */
	private boolean isOpen = true;
	/**
	 * Hit results taken at ACTION_DOWN; the latter two let a tap that stays on the top or content
	 * child skip the snap logic.
	 */
	private boolean isTouchInside;
	private boolean isDownOnTop;
	private boolean isDownOnContent;

	public ExpendView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ExpendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
		setFocusableInTouchMode(true);

		final float density = getResources().getDisplayMetrics().density;
		// Converts 400 dp per second to pixels, so with density 2 a fling must reach 800 px/s to
		// count as one.
		final float minVel = 400 * density;

		dragCallback = new DragCallback();

		dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);
		dragHelper.setMinVelocity(minVel);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpendView);
		// The attribute is read before children are inflated, so the content's LayoutParams pick
		// it up as their initial offset.
		offset = ta.getFloat(R.styleable.ExpendView_default_offset, 1.0f);
		ta.recycle();
	}

	public void setDefaultOffset(final float offset) {
		// Posting defers the change to the message queue, because the runnable dereferences
		// contentView, which is only assigned in onFinishInflate. isOpen is not updated here.
		post(new Runnable() {

			@Override
			public void run() {
				LayoutParams lp = (LayoutParams) contentView.getLayoutParams();

				ExpendView.this.offset = offset;
				lp.offset = ExpendView.this.offset;
				contentView.setLayoutParams(lp);
				requestLayout();
			}
		});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Child order is fixed: index 0 is the full-height bottom panel, 1 is the strip shown
		// above the content, and 2 is the draggable content.
		bottomView = getChildAt(0);
		topView = getChildAt(1);
		contentView = getChildAt(2);

		if (topView == null || bottomView == null || contentView == null) {
			throw new RuntimeException("You must special three child in your layout.xml file.");
		}
	}

	@Override
	public void addView(View child, android.view.ViewGroup.LayoutParams params) {
		// Every child added through this overload is switched to a hardware layer before being
		// attached.
		setChildLayerType(child, true);
		super.addView(child, params);
	}

	private void setChildLayerType(View view, boolean enable) {
		if (view.getLayerType() != View.LAYER_TYPE_HARDWARE && enable) {
			view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else if (view.getLayerType() != View.LAYER_TYPE_NONE && !enable) {
			view.setLayerType(View.LAYER_TYPE_NONE, null);
		}
	}

	@Override
	public void computeScroll() {
		// Advances the settle animation that settleCapturedViewAt starts on release, and keeps
		// posting frames until it ends.
		if (dragHelper.continueSettling(true))
			ViewCompat.postInvalidateOnAnimation(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams ? new LayoutParams((LayoutParams) p)
				: p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
		// Rejects plain FrameLayout params so that the casts to this LayoutParams in measure and
		// layout always succeed.
		return p instanceof LayoutParams && super.checkLayoutParams(p);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		// Runs before any interception decision, so raw swipe tracking sees every event, including
		// those a child later consumes.
		handleTouchPosition(ev);
		
		boolean shouldIntecept = false;

		// A new gesture always starts on the drag-helper path, whatever a child requested during
		// the previous one.
		if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_DOWN) {
			disallowIntercept = false;
		}
		
		if (disallowIntercept) {
			shouldIntecept = super.onInterceptTouchEvent(ev);
		} else {
			boolean interceptForDrag = false;
			final int actionIndex = MotionEventCompat.getActionMasked(ev);

			try {
				interceptForDrag = dragHelper.shouldInterceptTouchEvent(ev);
			} catch (Exception e) {
			}

			switch (actionIndex) {
			case MotionEvent.ACTION_DOWN:
				final float x = ev.getX();
				final float y = ev.getY();
				isCapturedTop = false;
				disallowIntercept = false;
				break;
			default:
				break;
			}

			// The view takes the stream once the helper starts dragging the content or
			// isCapturedTop is set.
			shouldIntecept = interceptForDrag || isCapturedTop;
		}

		return shouldIntecept;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		boolean processHandle = true;

		if (disallowIntercept) {
			processHandle = super.onTouchEvent(ev);
		} else {
			try {
				dragHelper.processTouchEvent(ev);
			} catch (Exception e) {
				e.printStackTrace();
			}

			final int action = ev.getAction();
			switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				final float x = ev.getX();
				final float y = ev.getY();
				isCapturedTop = false;
				disallowIntercept = false;
				break;
			}

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				isCapturedTop = false;
				disallowIntercept = false;
				break;
			}
			}
		}

		// Stays true on the drag path, so the helper keeps receiving the MOVE and UP events it
		// needs.
		return processHandle;
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
		// While expanded, a child's request is passed to the framework but not recorded, so this
		// view's own drag handling keeps working.
		if (!isOpen) {
			this.disallowIntercept = disallowIntercept;
		}
	}

	public void setExpendListener(ExpendListener expendListener) {
		this.expendListener = expendListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(widthSize, heightSize);

		LayoutParams topLp = (LayoutParams) topView.getLayoutParams();
		int topWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, topLp.leftMargin + topLp.rightMargin, topLp.width);
		// The top child's height is capped at one seventh of the width, rounded; a 720 px width
		// allows at most 103 px.
		int topHeightMeasureSpec = getChildMeasureSpec(
				MeasureSpec.makeMeasureSpec((int) ((widthSize / 7.0f) + 0.5f), MeasureSpec.AT_MOST),
				topLp.topMargin + topLp.bottomMargin, topLp.height);
		topView.measure(topWidthMeasureSpec, topHeightMeasureSpec);

		if (DEBUG) {
			LogUtil.debug("[expendview] onMeasure, top width=" + MeasureSpec.getSize(topWidthMeasureSpec) + ", height="
					+ MeasureSpec.getSize(topHeightMeasureSpec));
		}

		LayoutParams bottomLp = (LayoutParams) bottomView.getLayoutParams();
		int bottomWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, bottomLp.leftMargin + bottomLp.rightMargin, bottomLp.width);
		int bottomHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, bottomLp.topMargin + bottomLp.bottomMargin,
				bottomLp.height);
		bottomView.measure(bottomWidthMeasureSpec, bottomHeightMeasureSpec);

		LayoutParams contentLp = (LayoutParams) contentView.getLayoutParams();
		int contentWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, contentLp.leftMargin + contentLp.rightMargin, contentLp.width);
		// The top child's measured height is subtracted from the space available, so the content
		// fits below that strip.
		int contentHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, contentLp.topMargin + contentLp.bottomMargin
				+ topView.getMeasuredHeight(), contentLp.height);
		contentView.measure(contentWidthMeasureSpec, contentHeightMeasureSpec);

		if (DEBUG) {
			LogUtil.debug("[expendview] onMeasure, width=" + widthSize + ", height=" + heightSize);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		LayoutParams contentLp = (LayoutParams) contentView.getLayoutParams();
		float offset = contentLp.offset;

		if (DEBUG) {
			LogUtil.debug("[expendview] onLayout, changed=" + changed + ", left=" + left + ", top=" + top + ", right=" + right + ", bottom="
					+ bottom + ", offset=" + offset);
		}

		final int bWidth = bottomView.getMeasuredWidth();
		final int bHeight = bottomView.getMeasuredHeight();
		final int tWidth = topView.getMeasuredWidth();
		final int tHeight = topView.getMeasuredHeight();

		// The content's travel distance. For example, a 500 px bottom with a 100 px top gives 400
		// px.
		final int eHeight = bHeight - tHeight;

		for (int index = 0, N = getChildCount(); index < N; index++) {
			View childView = getChildAt(index);

			if (childView.getVisibility() == GONE) {
				continue;
			}

			if (childView == topView) {
				// At offset 1 the top child sits fully above the view, at -tHeight; at 0 it rests
				// at 0. With tHeight 100 and offset 0.5 its top is -50.
				final int topTop = (int) (-offset * tHeight);

				topView.layout(0, topTop, tWidth, topTop + tHeight);
			} else if (childView == bottomView) {
				bottomView.layout(0, 0, bWidth, bHeight);
			} else if (childView == contentView) {
				// With eHeight 400, tHeight 100 and offset 0.5, the content top is 200 + 100 =
				// 300. It ranges from 100 when collapsed to 500 when expanded.
				final int contentTop = (int) (eHeight * offset);
				contentView.layout(0, contentTop + tHeight, contentView.getMeasuredWidth(), contentTop + tHeight
						+ contentView.getMeasuredHeight());
			}
		}

		applyOffset(offset);
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		return super.drawChild(canvas, child, drawingTime);
	}

	private void applyOffset(float offset) {
		// The bottom child is passed to a_2.a along with the same fraction on every layout pass.
		a_2.a(bottomView, offset);
	}

	private void handleTouchPosition(final MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downRawX = (int) ev.getRawX();
			downRawY = (int) ev.getRawY();
			isTouchInside = isPointInView(downRawX, downRawY, bottomView);
			isDownOnTop = isPointInView(downRawX, downRawY, topView);
			isDownOnContent = isPointInView(downRawX, downRawY, contentView);
			break;
		case MotionEvent.ACTION_UP:
			if (isTouchInside) {
				int y = (int) ev.getRawY();
				int x = (int) ev.getRawX();

				// A tap that starts and ends on the top child, or starts and ends on the content,
				// leaves the offset unchanged.
				if ((isDownOnTop && isPointInView(x, y, topView)) || (isDownOnContent && isPointInView(x, y, contentView))) {
					break;
				}

				LayoutParams lp = (LayoutParams) contentView.getLayoutParams();

				// An upward swipe that is mostly vertical collapses the content if it covers more
				// than half the bottom height, and expands it otherwise. Horizontal or downward
				// swipes collapse it.
				if (Math.abs(x - downRawX) < (downRawY - y)) {
					if (downRawY - y > bottomView.getHeight() / 2) {
						lp.offset = 0.0f;
					} else {
						lp.offset = 1.0f;
					}
				} else {
					lp.offset = 0.0f;
				}
				offset = lp.offset;
				// State 1 means expanded and 2 means collapsed, the same codes that onViewReleased
				// reports.
				isOpen = lp.offset > 0.5f;
				if (expendListener != null) {
					expendListener.onStateChanged(isOpen ? 1 : 2);
				}
				requestLayout();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (isTouchInside) {
				int x = (int) ev.getRawX();
				int y = (int) ev.getRawY();

				// This only reacts to upward moves of more than 15 px that are at least as
				// vertical as they are horizontal.
				if ((downRawY - y) > 15 && Math.abs(x - downRawX) <= downRawY - y) {
					LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
					int tHeight = topView.getMeasuredHeight();
					int eHeight = bottomView.getMeasuredHeight() - tHeight;
					// Subtracts the swipe distance from the current content top, floored at
					// tHeight, then normalises. With a top at 500, a 40 px swipe, tHeight 100 and
					// eHeight 400, the result is (460 - 100) / 400 = 0.9.
					offset = (float) (Math.max(tHeight, contentView.getTop() - (downRawY - y)) - tHeight) / eHeight;
					lp.offset = offset;

					requestLayout();
				}
			}
			break;
		}
	}

	// Hit test against the given view's size, anchored at the bottom view's window location.
	private boolean isPointInView(int x, int y, View view) {
		int[] location = new int[2];
		bottomView.getLocationInWindow(location);
		int left = location[0];
		int top = location[1];
		if (x >= left && x <= left + view.getWidth() && y > top && y <= top + view.getHeight()) {
			return true;
		}
		return false;
	}

	public static interface ExpendListener {
		/**
		 * 偏移变化后回调方法
		 */
		public void onOffsetChanged(float offset);

		/**
		 * 当状态改变之后调用该方法
		 */
		public void onStateChanged(int state);
	}

	public class LayoutParams extends FrameLayout.LayoutParams {

		public float offset = ExpendView.this.offset;

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public LayoutParams(ViewGroup.LayoutParams p) {
			super(p);
		}

		public LayoutParams(MarginLayoutParams source) {
			super(source);
		}

	}

	private class DragCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			// Only the content child can be dragged; touches on the other two are never captured.
			return contentView == child;
		}

		@Override
		public int getViewVerticalDragRange(View child) {
			// A nonzero range lets the helper detect vertical drags past the touch slop.
			return bottomView.getMeasuredHeight() - topView.getMeasuredHeight();
		}

		@Override
		public void onViewDragStateChanged(int state) {
			super.onViewDragStateChanged(state);

			if (DEBUG) {
				LogUtil.info("[expendview] statechanged, state=" + state);
			}
		}

		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			final int tTop = topView.getMeasuredHeight();
			final int bTop = bottomView.getMeasuredHeight();

			// Keeps the content between the collapsed top (tHeight) and the expanded top (bottom
			// height).
			final int y = Math.min(bTop, Math.max(top, tTop));

			if (DEBUG) {
				LogUtil.debug("[expendview] clamp, top=" + top + ", dy=" + dy + ", y=" + y);
			}

			return y;
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			super.onViewPositionChanged(changedView, left, top, dx, dy);

			int tHeight = topView.getMeasuredHeight();
			int eHeight = bottomView.getMeasuredHeight() - tHeight;
			int clampedTop = Math.max(tHeight, top);
			// Reverses the layout formula. A content top of 300 with tHeight 100 and eHeight 400
			// gives 0.5.
			offset = (float) (clampedTop - tHeight) / eHeight;

			LayoutParams lp = (LayoutParams) changedView.getLayoutParams();
			lp.offset = offset;

			if (expendListener != null) {
				expendListener.onOffsetChanged(offset);
			}

			if (DEBUG) {
				LogUtil.debug("[expendview] positon changed, left=" + left + ", top=" + top + ", dx=" + dx + ", dy=" + dy + ", offset="
						+ offset);
			}

			// The new fraction is written only into the params, so a layout pass is needed for
			// onLayout to reposition the top child and apply the offset to the bottom child.
			requestLayout();
			invalidate();
		}

		@Override
		public void onViewCaptured(View capturedChild, int activePointerId) {
			super.onViewCaptured(capturedChild, activePointerId);
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			super.onViewReleased(releasedChild, xvel, yvel);

			// A downward fling expands the content and an upward fling collapses it; with no
			// velocity, it snaps to whichever end is nearer based on offset.
			isOpen = (yvel > 0 || (yvel == 0 && offset > 0.5f));

			final int top = isOpen ? bottomView.getMeasuredHeight() : topView.getMeasuredHeight();

			if (expendListener != null) {
				expendListener.onStateChanged(isOpen ? 1 : 2);
			}

			// The settle runs over later frames through computeScroll, and each step comes back
			// through onViewPositionChanged.
			dragHelper.settleCapturedViewAt(0, top);
			requestLayout();
			invalidate();
		}

	}

}
