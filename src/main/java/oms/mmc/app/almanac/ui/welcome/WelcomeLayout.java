/*
 * Builds a swipeable welcome sequence entirely in code: a rotating earth image, two stacked page
 * images that cross-fade, a logo, a next button and a gesture hint, all sized from a 640x1136
 * design grid once layout supplies the real size. Touches pass through onInterceptTouchEvent and
 * onTouchEvent, and when a drag is recognized and then released, onDragReleased turns the sign of
 * the x distance into a forward or backward step. Each step starts two animation groups at once:
 * animateEarthRotation turns the earth 56 degrees and, between pages 3 and 4, swaps the earth for
 * the logo and button, while animatePage loads the image pair for currentPage from the forward or
 * backward table and fades one into the other. Steps are refused while isAnimating is true and at
 * the ends of the page range 0 to 4.
 */
package oms.mmc.app.almanac.ui.welcome;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.Collection;

import oms.mmc.app.almanac.R;
import oms.mmc.log.Logger;

public class WelcomeLayout extends FrameLayout {

    /**
     * Means no finger is being followed; it is set after up or cancel so later moves are ignored
     * until a new down.
     */
    private static final int INVALID_POINTER = -1;

    /**
     * One static linear interpolator is shared by every animator, so the fades and the earth
     * rotation all progress evenly.
     */
    private static Interpolator interpolator = new LinearInterpolator();

    /**
     * Obtained lazily on the first touch event and recycled by resetDragState; it is fed every
     * event both touch methods see.
     */
    private VelocityTracker velocityTracker;
    /**
     * Density-scaled distance a finger must travel before a drag is recognized.
     */
    private int touchSlop;
    /**
     * Upper bound passed to computeCurrentVelocity on release.
     */
    private int maxFlingVelocity;
    /**
     * Reference point for per-event movement; onTouchEvent moves lastX only on down and on pointer
     * changes, so at release diffx is measured from there.
     */
    private float lastX;
    private float lastY;
    private boolean isDragging;
    /**
     * Where the gesture began; the intercept test measures vertical travel from downY rather than
     * from lastY.
     */
    private float downX;
    private float downY;
    /**
     * Id of the tracked finger; coordinates are looked up by id on each event because pointer
     * indexes shift when other fingers go down or up.
     */
    private int activePointerId = INVALID_POINTER;
    /**
     * Set once interception rules a gesture out; later non-down events then return false at once,
     * until the next down clears it.
     */
    private boolean isUnableToDrag;
    private boolean isTouchEnabled = true;


    //地球图片
    private ImageView earthView;
    //pageOne图片
    private ImageView pageOneView;
    //pageTwo图片
    private ImageView pageTwoView;
    //logo图片
    private ImageView logoView;
    //进入按钮
    TextView nextButton;
    //手势图片显示
    private ImageView gestureView;
    //记录地球旋转角度
    private float rotationAngle = 0;


    /**
     * Checked by onDragReleased; while true, releases start no new step.
     */
    boolean isAnimating = false;
    InteractionListener interactionListener;
    /**
     * Index of the page on screen, 0 to 4; row currentPage of the image tables gives the pair for
     * the next swap, and page 4 is the logo page, which has no table row.
     */
    int currentPage = 0;

    /**
     * 向前翻页时使用的图片资源
     */
    private static final int[][] forwardPageImages = new int[][] {
            {
                    R.drawable.alc_welcome_p_1,
                    R.drawable.alc_welcome_p_2
            },
            {
                    R.drawable.alc_welcome_p_2,
                    R.drawable.alc_welcome_p_3
            },
            {
                    R.drawable.alc_welcome_p_3,
                    R.drawable.alc_welcome_p_4
            },
            {
                    R.drawable.alc_welcome_p_4,
                    0
            },
    };
    /**
     * 向后翻页时使用的图片资源
     */
    private static final int[][] backwardPageImages = new int[][] {
            {
                    0,
                    R.drawable.alc_welcome_p_1
            },
            {
                    R.drawable.alc_welcome_p_2,
                    R.drawable.alc_welcome_p_1
            },
            {
                    R.drawable.alc_welcome_p_3,
                    R.drawable.alc_welcome_p_2
            },
            {
                    R.drawable.alc_welcome_p_4,
                    R.drawable.alc_welcome_p_3
            }
    };

    /**
     * Every constructor ends in initViews, so the children exist whichever inflation path is used;
     * their sizes are set later in onLayout.
     */
    public WelcomeLayout(Context context) {
        super(context);
        initViews(context);
    }

    public WelcomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WelcomeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * The four-argument super constructor only exists from API 21, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WelcomeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * 设置最上层的横向格式
     */
    private FrameLayout.LayoutParams createTopCenterParams() {
        // Each child needs its own params object, because setupViews changes every child's params
        // separately; a shared instance would give all children the same size and margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        return params;
    }

    private ImageView createImageView(int imageResId) {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(imageResId);
        return iv;
    }

    /**
     * Only the sign of diffx matters: negative, a leftward swipe, means forward. Example: down at
     * x=600 and up at x=400 gives diffx=-200, so a forward step. diffy is only logged.
     */
    private void onDragReleased(float diffx, float diffy) {
        logDebug("diffx=" + diffx + ", diffy=" + diffy);

        boolean isForward = false;
        if (diffx < 0) {
            isForward = true;
        }

        // Backward from page 0 and forward from page 4 have nowhere to go; otherwise, when no
        // animation is running, the earth and page animations start together.
        if (!isForward && currentPage == 0) {
        } else if (isForward && currentPage == 4) {
        } else if (!isAnimating) {
            animateEarthRotation(isForward);
            animatePage(isForward);
        }
    }

    /**
     * Children are added in drawing order, since a FrameLayout draws later children on top: the
     * earth at the bottom, then the two pages, logo, button and gesture hint. Sizes and margins
     * are left to setupViews.
     */
    private void initViews(Context context) {

        setBackgroundColor(Color.rgb(0xff, 0xfa, 0xe7));
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Touch thresholds come from the system configuration, already scaled for screen density.
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        LayoutParams params;

        // Earth
        params = createTopCenterParams();
        earthView = createImageView(R.drawable.alc_welcome_earth);
        addView(earthView, params);

        pageOneView = createImageView(R.drawable.alc_welcome_p_1);
        params = createTopCenterParams();
        addView(pageOneView, params);

        // Page
        pageTwoView = createImageView(R.drawable.alc_welcome_p_2);
        params = createTopCenterParams();
        addView(pageTwoView, params);
        // Stays hidden until the first animatePage makes it visible for the cross-fade.
        pageTwoView.setVisibility(View.INVISIBLE);

        // Logo
        logoView = createImageView(R.drawable.alc_welcome_logo);
        params = createTopCenterParams();
        addView(logoView, params);
        // Hidden until the forward step from page 3 fades it in.
        logoView.setVisibility(View.INVISIBLE);

        // Button
        nextButton = new TextView(getContext());
        nextButton.setText(getResources().getString(R.string.alc_welcome_next));
        nextButton.setBackgroundResource(R.drawable.alc_selector_welcome_next);
        nextButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        nextButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
        // Converts 24 dp to pixels with rounding; at density 2.0 this gives 48.5, cast to 48, and
        // a vertical padding of 48/4 = 12.
        int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()) + .5f);
        nextButton.setPadding(padding, padding / 4, padding, padding / 4);
        params = createTopCenterParams();
        // Gravity is reset to horizontal centering only, so the button sits from the top edge at
        // the topMargin that setupViews computes below the logo.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        this.addView(nextButton, params);
        // Shown only when stepping onto page 4.
        nextButton.setVisibility(View.INVISIBLE);
        nextButton.setOnClickListener(new NextClickListener(this));

        // Gesture
        gestureView = createImageView(R.drawable.alc_welcome_gesture);
        params = createTopCenterParams();
        // Pinned to the bottom; setupViews gives it a scaled bottom margin.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(gestureView, params);
    }

    /**
     * Acts only when the lifted finger is the tracked one: the other of indexes 0 and 1 takes
     * over, and velocity history is cleared so the switch does not read as a jump. The caller
     * rereads both coordinates from the new finger.
     */
    private void onPointerUp(MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastY = MotionEventCompat.getY(ev, newPointerIndex);
            activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    /**
     * Sets the correct <code>View</code> layer according to the SDK.
     *
     * @param view      The <code>View</code> to set the layer to.
     * @param isEnabled Whether the hardware layer should be enabled.
     */
    private void setHardwareLayer(View view, boolean isEnabled) {
        // Layer types only exist from API 11, so older devices are left unchanged; the type is
        // changed only when it differs from the one requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (view.getLayerType() != View.LAYER_TYPE_HARDWARE && isEnabled) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else if (view.getLayerType() != View.LAYER_TYPE_NONE && !isEnabled) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Every child added through this two-argument overload gets a hardware layer, which serves
        // the alpha and rotation animations run on them.
        setHardwareLayer(child, true);
        super.addView(child, params);
    }

    private static void logDebug(String msg) {
        // Prefixes every welcome-layout message so it can be picked out in the log.
        msg = "[welcome] [layout] " + msg;
        Logger.log(msg);
    }

    /**
     * Forward steps subtract 56 degrees and backward steps add 56, and the total is kept in
     * rotationAngle so the earth keeps turning. Example: from 0, two forward steps animate 0 to
     * -56, then -56 to -112.
     */
    private void animateEarthRotation(boolean forward) {
        final float from = rotationAngle;
        if (!forward) {
            rotationAngle += 56;
        } else {
            rotationAngle -= 56;
        }
        float to = rotationAngle;

        ObjectAnimator o2 = null;
        ObjectAnimator o3 = null;

        ObjectAnimator r1 = null;

        // Forward from page 3 is the step onto the logo page.
        final boolean animateSkyElements = currentPage == 3 && forward;


        if (animateSkyElements) {
            // Three evenly spaced keyframes over 2500 ms: the fade finishes at 1250 ms and holds,
            // the same timing as the rotation below.
            r1 = ObjectAnimator.ofFloat(
                    earthView,
                    "alpha",
                    new float[]{1, 0, 0}).setDuration(2500);

            // Logo and button are made visible before fading in from alpha 0, otherwise the fade
            // could not be seen.
            logoView.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);

            o2 = ObjectAnimator.ofFloat(
                    logoView,
                    "alpha",
                    new float[]{0, 1, 1}).setDuration(2500);
            o3 = ObjectAnimator.ofFloat(
                    nextButton,
                    "alpha",
                    new float[]{0, 1, 1}).setDuration(2500);
        } else if (currentPage == 4 && !forward) {
            // Backward from page 4 plays the reverse: the earth fades back in while the logo and
            // button fade out.
            r1 = ObjectAnimator.ofFloat(
                    earthView,
                    "alpha",
                    new float[]{0, 1, 1}).setDuration(2500);

            o2 = ObjectAnimator.ofFloat(
                    logoView,
                    "alpha",
                    new float[]{1, 0, 0}).setDuration(2500);
            o3 = ObjectAnimator.ofFloat(
                    nextButton,
                    "alpha",
                    new float[]{1, 0, 0}).setDuration(2500);
        }


        // from, to, to reaches the target at the halfway point and holds it for the second half.
        ObjectAnimator o = ObjectAnimator.ofFloat(
                earthView,
                "rotation",
                new float[]{from, to, to});

        o.setDuration(2500);

        // The listener receives the step direction; it is attached only to this animation, not to
        // the page fades that animatePage starts.
        PageAnimatorListener l = new PageAnimatorListener(this, forward);

        // Both special cases set r1, o2 and o3, so playTogether gets four animators; on every
        // other step only the rotation runs.
        if (r1 != null) {
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(interpolator);
            set.playTogether(r1, o, o2, o3);
            set.addListener(l);
            set.start();
        } else {
            o.setInterpolator(interpolator);
            o.addListener(l);
            o.start();
        }
    }

    /**
     * Uses the two stacked image views as a cross-fade: pageOne gets the outgoing image and fades
     * out while pageTwo gets the incoming one and fades in, both finishing in the first half of
     * the 2500 ms.
     */
    private void animatePage(final boolean forward) {
        final int r1, r2;

        ObjectAnimator o3 = null;

        // Page 4 has no row in the tables (rows 0 to 3), so it is handled here. Only a backward
        // step reaches this, because onDragReleased stops forward steps at 4; pageTwo then fades
        // p_4 back in.
        if (currentPage == 4) {
            r1 = 0;
            r2 = forwardPageImages[3][0];
        } else {
            // Example: forward from page 1 reads forward row 1, {p_2, p_3}; backward from page 2
            // reads backward row 2, {p_3, p_2}. A 0 entry, as in forward row 3 toward the logo
            // page, leaves that view with no image.
            r1 = forward ? WelcomeLayout.forwardPageImages[currentPage][0] : WelcomeLayout.backwardPageImages[currentPage][0];
            r2 = forward ? WelcomeLayout.forwardPageImages[currentPage][1] : WelcomeLayout.backwardPageImages[currentPage][1];

            // The gesture hint fades out on the first forward step from page 0, and only while it
            // still has some opacity.
            if (currentPage == 0 && forward && 0 != ViewCompat.getAlpha(gestureView)) {
                o3 = ObjectAnimator.ofFloat(
                        gestureView,
                        "alpha",
                        new float[]{1, 0, 0}).setDuration(2500);
            }
        }

        // Images are set before the animators start, so the first frame already shows the new
        // pair.
        pageOneView.setImageResource(r1);

        pageTwoView.setImageResource(r2);
        // Has to be visible for its fade-in to show.
        pageTwoView.setVisibility(View.VISIBLE);

        ObjectAnimator o1 = ObjectAnimator.ofFloat(
                pageOneView,
                "alpha",
                new float[]{1, 0, 0}).setDuration(2500);
        o1.setInterpolator(interpolator);

        ObjectAnimator o2 = ObjectAnimator.ofFloat(
                pageTwoView,
                "alpha",
                new float[]{ 0, 1, 1}).setDuration(2500);
        o2.setInterpolator(interpolator);

        Collection<Animator> animators = new ArrayList<>();
        animators.add(o1);
        animators.add(o2);

        if (o3 != null) {
            o3.setInterpolator(interpolator);
            animators.add(o3);
        }

        // This set gets no interpolator of its own, which is why each animator above carries one.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);

        set.start();
    }

    /**
     * Clears both drag flags and hands the VelocityTracker back to its pool; the next touch event
     * obtains a fresh one.
     */
    private void resetDragState() {
        isDragging = false;
        isUnableToDrag = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Ignores x; returns true when this event moved more than 6 px horizontally in either
     * direction.
     */
    private boolean isGutterDrag(float x, float dx) {
        return (dx > 6 || dx < -6);
    }

    /**
     * Once this view is dragging, this stops ancestors such as a scrolling container from taking
     * over the gesture.
     */
    private void requestParentDisallowIntercept(boolean disallowIntercept) {
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * Scales a 640x1136 design to the real size. Worked for 1080x1920: xRatio 1.6875 and yRatio
     * about 1.690; the earth is 4580 px square and raised 51 px, yStart is 1237, y = 1437 - 1237 =
     * 200, and the page views are 1080x1237 at top 200.
     */
    private void setupViews(Context context) {
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();

        float xRatio = viewWidth / 640f;
        float yRatio = viewHeight / 1136f;

        FrameLayout.LayoutParams flp;

        // Earth
        flp = (FrameLayout.LayoutParams) earthView.getLayoutParams();
        // Both sides use xRatio so the earth stays square; at 2714 design px against a 640 width
        // it overhangs both screen edges.
        flp.width = (int) (2714 * xRatio + .5f);
        flp.height = (int) (2714 * xRatio + .5f);
        flp.topMargin = -(int) (30 * yRatio + .5f);
        earthView.setLayoutParams(flp);

        // yStart serves as the height of the page and logo images, and y is the gap left above
        // them.
        int yStart = (int) (732 * yRatio + .5f);

        int y = (int) (850 * yRatio + .5f) - yStart;
        // / Page One
        flp = (FrameLayout.LayoutParams) pageOneView.getLayoutParams();
        flp.topMargin = y;
        flp.width = (int) (640 * xRatio + .5f);
        flp.height = yStart;
        pageOneView.setLayoutParams(flp);
        // / Page Two
        flp = (FrameLayout.LayoutParams) pageTwoView.getLayoutParams();
        flp.topMargin = y;
        flp.width = (int) (640 * xRatio + .5f);
        flp.height = yStart;
        pageTwoView.setLayoutParams(flp);
        // / Logo
        flp = (FrameLayout.LayoutParams) logoView.getLayoutParams();
        flp.topMargin = y;
        flp.width = (int) (640 * xRatio + .5f);
        flp.height = yStart;
        logoView.setLayoutParams(flp);

        // The button sits 30 design px below the logo's bottom and is truncated without rounding;
        // in the example, 200 + 1237 + 50.7 gives 1487.
        y = (int) (flp.topMargin + flp.height + 30 * yRatio);
        flp = (FrameLayout.LayoutParams) nextButton.getLayoutParams();
        flp.topMargin = y;
        nextButton.setLayoutParams(flp);

        // Gesture
        flp = (FrameLayout.LayoutParams) gestureView.getLayoutParams();
        // In the example, 50 * 1.690 + 0.5 gives 85 px.
        flp.bottomMargin = (int) (50 * yRatio + .5f);
        gestureView.setLayoutParams(flp);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // getWidth and getHeight are only valid after super.onLayout; the sizes are recomputed
        // only when the bounds changed.
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setupViews(getContext());
        }
    }

    /**
     * Decides whether to take a gesture away from the children; once this returns true, the rest
     * of the gesture goes to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isTouchEnabled) {
            return false;
        }

        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        // Always take care of the touch gesture being complete.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            if (Logger.DEBUG) Logger.debug("Intercept done!");
            activePointerId = INVALID_POINTER;
            resetDragState();
            return false;
        }

        // Nothing more to do here if we have decided to drop or cancel
        if (action != MotionEvent.ACTION_DOWN) {
            if (isDragging && Logger.DEBUG) {
                Logger.debug("Intercept returning true!");
                return true;
            }
            // A gesture that has been ruled out stays with the children until the next down.
            if (isUnableToDrag) {
                if (Logger.DEBUG) Logger.debug("Intercept returning false!");
                return false;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerId = this.activePointerId;
                if (activePointerId == INVALID_POINTER) {
                    // If we don't have a valid id, the touch down wasn't on
                    // content.
                    break;
                }

                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                final float x = MotionEventCompat.getX(ev, pointerIndex);
                final float dx = x - lastX;
                final float xDiff = Math.abs(dx);
                final float y = MotionEventCompat.getY(ev, pointerIndex);
                final float dpos = y - lastY;
                // downY is set only on ACTION_DOWN, so this distance runs from the first touch.
                final float ydiff = Math.abs(y - downY);
                if (Logger.DEBUG) Logger.debug("Moved x to " + x + "," + y + " diff=" + xDiff + "," + ydiff);

                // The drag tests run only when this event moved 0 px or more than 6 px in x; a
                // small nonzero step of 1 to 6 px rules the gesture out at once.
                if (dx == 0 || isGutterDrag(lastX, dx)) {
                    // A drag starts when vertical travel from the down point passes touchSlop and
                    // is more than twice this event's x step. Example with touchSlop 24 and downY
                    // 500: an event at y=530 with dx=0 gives ydiff 30 and 15 > 0, so dragging
                    // begins.
                    if (ydiff > this.touchSlop && ydiff * .5f > xDiff) {
                        if (Logger.DEBUG) Logger.debug("Starting drag!");
                        isDragging = true;
                        requestParentDisallowIntercept(true);
                        lastX = x;
                        lastY = dpos > 0 ? downY + touchSlop : downY - touchSlop;
                    } else if (xDiff > this.touchSlop) {
                        // The finger has moved enough horizontally; stop
                        // trying to intercept this gesture.
                        if (Logger.DEBUG) Logger.debug("Starting unable to drag!");
                        isUnableToDrag = true;
                    }
                    // While dragging, lastY follows the finger.
                    if (isDragging) {
                        lastY = y;
                    }
                } else {
                    Logger.log("isGutterDrag is false");

                    lastX = x;
                    lastY = y;
                    isUnableToDrag = true;
                    return false;
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                /*
                 * Remember location of down touch. ACTION_DOWN always refers to
                 * pointer index 0.
                 */
                lastX = downX = ev.getX();
                lastY = downY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);

                // Clearing the flag here lets each new gesture be judged afresh.
                isUnableToDrag = false;
                break;
            }
        }

        // Every event that reaches here, down included, is recorded so the release velocity covers
        // the whole gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        // The only time we want to intercept motion events is if we are in the
        // drag mode.
        return isDragging;
    }

    /**
     * Handles events once interception has taken the gesture, or when no child took the down.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isTouchEnabled) {
            return super.onTouchEvent(ev);
        }

        // A down event with edge flags is not handled
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Downs that begin on a screen edge are refused.
            if (ev.getEdgeFlags() != 0) {
                return false;
            }
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Remember where the motion event started
                lastX = downX = ev.getX();
                lastY = downY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float xDiff = Math.abs(x - lastX);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    final float yDiff = Math.abs(y - lastY);
                    if (Logger.DEBUG) Logger.debug("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff + ",touchSlop:" + touchSlop);

                    // Here a drag needs horizontal travel past touchSlop that also exceeds
                    // vertical travel, unlike the mostly vertical test in onInterceptTouchEvent.
                    if (xDiff > this.touchSlop && xDiff > yDiff) {
                        if (Logger.DEBUG) Logger.debug("Starting drag!");
                        isDragging = true;
                        requestParentDisallowIntercept(true);
                        lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (isDragging) {
                    // Track the current y position
                    final int activePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                    final float y = MotionEventCompat.getY(ev, activePointerIndex);
                    lastY = y;
                }
                break;

            case MotionEvent.ACTION_UP:
                // On release of a drag the state is reset first, then the x distance from lastX
                // decides the step; lastX does not move on ACTION_MOVE in this method, so the
                // distance spans from the down or the last pointer change.
                if (isDragging) {
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int initialVelocity = (int) VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);
                    if (Logger.DEBUG) Logger.log("initialVelocity --- >" + initialVelocity);
                    activePointerId = INVALID_POINTER;
                    resetDragState();

                    float diffx = ev.getX() - lastX;
                    float diffy = ev.getY() - lastY;
                    onDragReleased(diffx, diffy);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    activePointerId = INVALID_POINTER;

                    resetDragState();
                }
                break;

            // The new finger becomes the tracked one, and the reference point moves to it so its
            // position does not read as a jump.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                final float x = MotionEventCompat.getX(ev, index);
                final float y = MotionEventCompat.getY(ev, index);
                lastX = x;
                lastY = y;
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }
            // After onPointerUp settles which finger is tracked, both reference coordinates are
            // reread from that finger by id.
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                final float x = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                lastX = x;

                final float y = MotionEventCompat.getY(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                lastY = y;
                break;
        }

        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * WelcomeActivity calls this after inflating the layout, passing a WelcomeInteractionListener.
     */
    public void setOnInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }


}
