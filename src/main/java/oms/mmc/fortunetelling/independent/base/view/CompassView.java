/*
 * Draws a dial bitmap that can be rotated, an optional pointer at its centre, and a crosshair with
 * a triangle marker above the dial; the user can pinch-zoom it between 1.0 and 1.7, drag it within
 * limits and reset it with a double tap. Touch events go from onTouchEvent to a
 * ScaleGestureDetector (onScaleEvent, then consumeScale) and a GestureDetector (handleScroll, then
 * moveBy, and handleDoubleTap, then resetCompass). These update the shared scale, offset and size
 * fields and request a redraw, and onDraw builds each frame from those fields. setupCompass must
 * run after layout, because nothing is drawn until it sets initialized and the geometry. The
 * listener is told about full-screen changes and about the first move or zoom in each gesture.
 */
package oms.mmc.fortunetelling.independent.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import oms.mmc.fortunetelling.independent.base.R;

import com.velviria.almanac.base.dialog.BaseDialogFragment;

public class CompassView extends View {
    /**
     * consumeScale reports full screen when the clamped zoom is at or above this value.
     */
    public static final float FULL_SCREEN_SCALE = 1.2f;
    /**
     * The field initializer runs after the super constructor, so getContext() is already available
     * here.
     */
    public final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return CompassView.this.onScaleEvent(detector);
        }
    });
    public final GestureDetector gestureDetector;
    /**
     * onDraw draws nothing until setupCompass sets this.
     */
    public boolean initialized = false;
    /**
     * Degrees, stored negated by update and applied around the dial centre in onDraw.
     */
    public float rotation = 0.0f;
    public double[] angles = null;
    public Bitmap compassBitmap;
    public Bitmap correctedBitmap;
    public Bitmap uncorrectedBitmap;
    public Bitmap pointerBitmap;
    public final Bitmap triangleBitmap;
    public final Paint bitmapPaint = new Paint();
    public final Paint linePaint = new Paint();
    public final Matrix compassMatrix;
    public final Matrix pointerMatrix;
    /**
     * Width and height of the area given to setupCompass; compassSize is the smaller of the two.
     */
    public int designWidth;
    public int designHeight;
    public int viewWidth;
    public int viewHeight;
    public int compassSize;
    public int pointerWidth;
    public int pointerHeight;
    /**
     * Factor that maps the compass bitmap's width to compassSize times the current zoom.
     */
    public float compassScale;
    public float pointerScale;
    /**
     * Current zoom, kept within 1.0 to 1.7 by consumeScale; onDraw multiplies the centre and sizes
     * by it.
     */
    public float scale = 1.0f;
    /**
     * Pan in pixels, added to the scaled centre when drawing.
     */
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float topOffset;
    public float bottomSpace;
    public float centerX;
    public float centerY;
    public boolean showCrosshair = true;
    public boolean showPointer = false;
    public final int touchSlop;
    /**
     * Set on ACTION_DOWN and cleared by the first move or zoom that notifies the listener, so each
     * gesture sends at most one of onTouchMoveEvent or onTouchScaleEvent.
     */
    public boolean touchStarted = false;
    public boolean touchEnabled = true;
    public boolean moveEnabled = true;
    public boolean scaleEnabled = true;
    public boolean canScale = true;
    public float lastTouchX = 0.0f;
    public float lastTouchY = 0.0f;
    public boolean fullScreen = false;
    public CompassListener listener;

    public CompassView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CompassView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return CompassView.this.handleDoubleTap(event);
            }

            @Override
            public boolean onScroll(MotionEvent from, MotionEvent to, float distX, float distY) {
                return CompassView.this.handleScroll(from, to, distX, distY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                return CompassView.this.handleSingleTap(event);
            }
        });
        this.bitmapPaint.setAntiAlias(true);
        this.linePaint.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CompassView);
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.CompassView_compass, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.CompassView_correctedBubble, 0);
        int resourceId3 = obtainStyledAttributes.getResourceId(R.styleable.CompassView_uncorrectedBubble, 0);
        int resourceId4 = obtainStyledAttributes.getResourceId(R.styleable.CompassView_pointer, 0);
        obtainStyledAttributes.recycle();
        this.compassBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        this.correctedBitmap = BitmapFactory.decodeResource(getResources(), resourceId2);
        this.uncorrectedBitmap = BitmapFactory.decodeResource(getResources(), resourceId3);
        this.pointerBitmap = BitmapFactory.decodeResource(getResources(), resourceId4);
        this.triangleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fslp_fangxiang_triangle);
        this.linePaint.setStrokeWidth(BaseDialogFragment.Companion.dp2px(context, 1.0f));
        this.linePaint.setColor(-65536);
        this.compassMatrix = new Matrix();
        this.pointerMatrix = new Matrix();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Example: compassSize 600, bitmap width 1200, factor 1.5 gives 600 * 1.5 / 1200 = 0.75.
     * Returns 1 when there is no bitmap.
     */
    public final float widthScale(float factor) {
        Bitmap bitmap = this.compassBitmap;
        if (bitmap != null) {
            return (((float) this.compassSize) * factor) / ((float) bitmap.getWidth());
        }
        return 1.0f;
    }

    /**
     * Same as widthScale, but uses pointerHeight and the pointer bitmap's height.
     */
    public final float heightScale(float factor) {
        Bitmap bitmap = this.pointerBitmap;
        if (bitmap != null) {
            return (((float) this.pointerHeight) * factor) / ((float) bitmap.getHeight());
        }
        return 1.0f;
    }

    /**
     * The detector returns the change since the previous event, so it is multiplied into the
     * stored zoom and then clamped to 1.0 to 1.7.
     */
    public boolean consumeScale(float factor) {
        float newScale = this.scale * factor;
        if (!(newScale == 1.0f || newScale == 1.7f)) {
            if (newScale < 1.0f) {
                newScale = 1.0f;
            }
            if (newScale > 1.7f) {
                newScale = 1.7f;
            }
            CompassListener compassListener = this.listener;
            if (compassListener != null) {
                boolean full;
                // The fullScreen field only changes when a listener is set.
                if (newScale >= FULL_SCREEN_SCALE) {
                    full = true;
                } else {
                    full = false;
                }
                this.fullScreen = full;
                compassListener.onFullScreen(full);
            }
            if (this.touchStarted) {
                CompassListener compassListener2 = this.listener;
                if (compassListener2 != null) {
                    this.touchStarted = false;
                    compassListener2.onTouchScaleEvent();
                }
            }
            this.compassScale = widthScale(newScale);
            this.pointerScale = heightScale(newScale);
            // Keeps the dial centre fixed while zooming. Example: viewWidth 1080, zoom 1.0 to 1.5:
            // offsetX -= 0.5 * 1080 / 2 = 270, and the scaled centre 1.5 * 540 = 810 becomes 810 -
            // 270 = 540 again.
            this.offsetX -= ((newScale - this.scale) * ((float) this.viewWidth)) / 2.0f;
            // compassSize / 2 + topOffset equals centerY when designHeight is the smaller side.
            // Example: top 100, compassSize 800, 1.0 to 1.5: offsetY -= 0.5 * 500 = 250, so 750 -
            // 250 = 500 stays put.
            this.offsetY -= (newScale - this.scale) * ((((float) this.compassSize) / 2.0f) + this.topOffset);
            this.scale = newScale;
            postInvalidate();
        }
        return true;
    }

    /**
     * Uses the view's current size with no top or bottom margin, so it only gives real geometry
     * after layout.
     */
    public final void setupFromView() {
        setupCompass(getWidth(), getHeight(), 0, 0);
    }

    /**
     * Recycles the four decoded bitmaps and drops the references; any exception is swallowed.
     */
    public void destroy() {
        try {
            if (this.compassBitmap != null) this.compassBitmap.recycle();
            if (this.correctedBitmap != null) this.correctedBitmap.recycle();
            if (this.pointerBitmap != null) this.pointerBitmap.recycle();
            if (this.uncorrectedBitmap != null) this.uncorrectedBitmap.recycle();
            this.compassBitmap = null;
            this.correctedBitmap = null;
            this.pointerBitmap = null;
            this.uncorrectedBitmap = null;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("reason:");
            sb.append(e.getLocalizedMessage());
        }
    }

    /**
     * Restores zoom 1 and zero pan, then reports that full screen has ended.
     */
    public boolean handleDoubleTap(MotionEvent motionEvent) {
        resetCompass();
        CompassListener compassListener = this.listener;
        if (compassListener != null) {
            this.fullScreen = false;
            compassListener.onFullScreen(false);
        }
        return true;
    }

    /**
     * Returning true in the early exits keeps the detector measuring from the latest event, so
     * later factors stay step-by-step.
     */
    public boolean onScaleEvent(ScaleGestureDetector scaleGestureDetector) {
        if (!this.scaleEnabled) {
            return true;
        }
        if (this.compassBitmap == null) {
            return true;
        }
        if (!this.canScale) {
            return true;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        if (scaleFactor == 1.0f) {
            return true;
        }
        return consumeScale(scaleFactor);
    }

    /**
     * The GestureDetector gives the previous position minus the current one, so the values are
     * negated to follow the finger.
     */
    public boolean handleScroll(MotionEvent from, MotionEvent to, float distX, float distY) {
        if (!this.moveEnabled) {
            return true;
        }
        moveBy(-distX, -distY);
        return true;
    }

    public boolean handleSingleTap(MotionEvent motionEvent) {
        return false;
    }

    // Drops any movement that would push the compass past the view edges
    public final void moveBy(float dx, float dy) {
        if (this.compassBitmap == null) {
            return;
        }
        // Horizontally, the dial centre may go past the edge by up to a quarter of the scaled dial
        // size minus 10 px. Example: size 800 at zoom 1 and centerX 540 blocks further left
        // movement once 540 + offsetX + 190 <= 0, that is offsetX <= -730. Only the move that
        // heads outward is zeroed, so the dial can always be dragged back.
        if ((this.scale * this.centerX) + this.offsetX + ((((float) this.compassSize) * this.scale) / 4.0f) - 10.0f <= 0.0f && dx < 0.0f) {
            dx = 0.0f;
        }
        if ((this.scale * this.centerX) + this.offsetX - ((((float) this.compassSize) * this.scale) / 4.0f) + 10.0f >= ((float) this.viewWidth) && dx > 0.0f) {
            dx = 0.0f;
        }
        // Vertically, the dial centre must stay more than 10 px inside the top and bottom edges.
        if ((this.scale * this.centerY) + this.offsetY - 10.0f <= 0.0f && dy < 0.0f) {
            dy = 0.0f;
        }
        if ((this.scale * this.centerY) + this.offsetY + 10.0f >= ((float) this.viewHeight) && dy > 0.0f) {
            dy = 0.0f;
        }
        if (dx != 0.0f || dy != 0.0f) {
            if (this.touchStarted) {
                CompassListener compassListener = this.listener;
                if (compassListener != null) {
                    this.touchStarted = false;
                    compassListener.onTouchMoveEvent();
                }
            }
            this.offsetX += dx;
            this.offsetY += dy;
            postInvalidate();
        }
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public void drawExtras(Canvas canvas, float halfSize) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.initialized) {
            // postScale adds to whatever the matrix already holds, so both matrices are reset each
            // frame to stop scales building up.
            this.compassMatrix.reset();
            this.pointerMatrix.reset();
            float currentScale = this.scale;
            float scaledCenterX = this.centerX * currentScale;
            float scaledCenterY = this.centerY * currentScale;
            float size = ((float) this.compassSize) * currentScale;
            float scaledPointerWidth = ((float) this.pointerWidth) * currentScale;
            float scaledPointerHeight = ((float) this.pointerHeight) * currentScale;
            // The zoom is already part of the sizes and bitmap scales above, so the canvas itself
            // is not scaled.
            // The rotation is saved and restored so that the crosshair and triangle drawn after
            // restore stay upright while the dial turns.
            canvas.save();
            // Rotates about the dial's on-screen centre, which is the scaled centre plus the pan.
            canvas.rotate(this.rotation, this.offsetX + scaledCenterX, this.offsetY + scaledCenterY);
            float halfSize = size / 2.0f;
            // Moves the origin to the dial's top-left corner so the bitmaps draw at (0,0).
            canvas.translate(this.offsetX + (scaledCenterX - halfSize), this.offsetY + (scaledCenterY - halfSize));
            this.compassMatrix.postScale(this.compassScale, this.compassScale, 0.0f, 0.0f);
            canvas.drawBitmap(this.compassBitmap, this.compassMatrix, this.bitmapPaint);
            if (this.showPointer) {
                this.pointerMatrix.postScale(this.pointerScale, this.pointerScale, 0.0f, 0.0f);
                canvas.save();
                // Centres the pointer inside the dial, which is size pixels square.
                canvas.translate((size - scaledPointerWidth) / 2.0f, (size - scaledPointerHeight) / 2.0f);
                canvas.drawBitmap(this.pointerBitmap, this.pointerMatrix, this.bitmapPaint);
                canvas.restore();
            }
            // Subclasses draw in the dial's local, rotated coordinates, where (halfSize, halfSize)
            // is the centre.
            drawExtras(canvas, halfSize);
            canvas.restore();
            if (this.showCrosshair) {
                // After restore, only the translation is applied again, so the crosshair keeps the
                // dial's position and size but not its rotation.
                canvas.translate(this.offsetX + (scaledCenterX - halfSize), this.offsetY + (scaledCenterY - halfSize));
                canvas.drawLine(halfSize, 0.0f, halfSize, size, this.linePaint);
                canvas.drawLine(0.0f, halfSize, size, halfSize, this.linePaint);
                Bitmap bitmap = this.triangleBitmap;
                if (bitmap != null) {
                    // Places the triangle centred horizontally, with its bottom edge 10 px above
                    // the top of the dial.
                    canvas.drawBitmap(bitmap, halfSize - (((float) bitmap.getWidth()) / 2.0f), (-10.0f) - ((float) this.triangleBitmap.getHeight()), this.bitmapPaint);
                }
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.touchEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        // ACTION_DOWN is the start of a gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchStarted = true;
        }
        // Stops parents such as scroll containers from taking over drags and pinches after they
        // have started.
        getParent().requestDisallowInterceptTouchEvent(true);
        // The non-short-circuit | passes every event to both detectors.
        return this.scaleDetector.onTouchEvent(motionEvent) | this.gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * The pointer is a third of the dial size and keeps its aspect ratio. Example: compassSize 900
     * gives pointerHeight 300; a 100x200 pointer bitmap gives scale 1.5 and width 150.
     */
    public void resetCompass() {
        this.scale = 1.0f;
        this.compassSize = Math.min(this.designWidth, this.designHeight);
        this.compassScale = widthScale(this.scale);
        this.pointerHeight = this.compassSize / 3;
        float heightScale = heightScale(this.scale);
        this.pointerScale = heightScale;
        Bitmap bitmap = this.pointerBitmap;
        if (bitmap != null) {
            this.pointerWidth = (int) (((float) bitmap.getWidth()) * heightScale);
        }
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        postInvalidate();
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public void setImageResource(int resId) {
        // The pointer is shown only for this one drawable.
        this.showPointer = resId == R.drawable.fslp_fangxiang_dish;
        this.compassBitmap = BitmapFactory.decodeResource(getResources(), resId);
        resetCompass();
    }

    public void setIsNeedHandleMoveEvent(boolean enabled) {
        this.moveEnabled = enabled;
    }

    public void setIsNeedHandleTouchEvent(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setOnFullScreenListener(CompassListener compassListener) {
        this.listener = compassListener;
    }

    /**
     * getWidth and getHeight must already be measured. The dial is centred horizontally in the
     * view and vertically in the height-tall band that starts top pixels down.
     */
    public void setupCompass(int width, int height, int top, int bottom) {
        this.initialized = true;
        this.designWidth = width;
        this.designHeight = height;
        this.viewWidth = getWidth();
        int measuredHeight = getHeight();
        this.viewHeight = measuredHeight;
        this.centerX = ((float) this.viewWidth) / 2.0f;
        this.centerY = (((float) height) / 2.0f) + ((float) top);
        this.topOffset = (float) top;
        this.bottomSpace = (float) (measuredHeight - bottom);
        resetCompass();
    }

    /**
     * Shows a fixed dial with a pointer. Moving and zooming are turned off, and post delays setup
     * until layout has given the view a size.
     */
    public void setupSingleCompass(int resId) {
        setImageResource((Bitmap) null, resId, true);
        this.moveEnabled = false;
        this.scaleEnabled = false;
        post(() -> setupFromView());
    }

    /**
     * Calls invalidate, so it must be used on the UI thread, unlike the postInvalidate calls
     * elsewhere. The angle is negated so the dial turns the opposite way to the given degree.
     */
    public void update(float degree) {
        this.rotation = -degree;
        invalidate();
    }

    public void update(float degree, double[] values) {
        this.rotation = -degree;
        this.angles = values;
        invalidate();
    }

    public void setImageResource(Bitmap bitmap, int resId) {
        setImageResource(bitmap, resId, false);
    }

    /**
     * resId is decoded only when no bitmap is passed in.
     */
    public void setImageResource(Bitmap bitmap, int resId, boolean showPointer) {
        this.showPointer = showPointer;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        this.compassBitmap = bitmap;
        resetCompass();
    }

    /**
     * Callbacks for full-screen changes and for the first move or zoom of a gesture.
     */
    public interface CompassListener {
        void onFullScreen(boolean fullScreen);

        void onTouchMoveEvent();

        void onTouchScaleEvent();
    }
}
