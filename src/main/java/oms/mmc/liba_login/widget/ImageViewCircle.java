/*
 * Image view that draws its drawable clipped to an oval filling the view, inset by a margin
 * derived from the border width. onDraw paints the drawable into an offscreen layer, then draws a
 * cached oval mask over it with DST_IN so that only pixels under the oval remain. The mask is
 * rebuilt whenever the view size changes. A null or nine-patch drawable draws nothing. Border
 * color and width come from XML attributes, and the width defaults to 2dp.
 */
package oms.mmc.liba_login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import oms.mmc.liba_login.R;

/**
 * This class is responsible for showing the image in oval shape.
 */
public class ImageViewCircle extends ImageView {
	/**
	 * Used only by the one-argument constructor; the attribute constructor replaces it with the
	 * XML value or 2dp.
	 */
	private int borderWidth = 10;
	private int borderColor = Color.parseColor("#f2f2f2");
	/**
	 * the bitmap which is used as image mask. it will be initialized when first
	 * time onDraw() is invoked.
	 */
	private Bitmap maskBitmap;

	/**
	 * Specifies whether to use default draw.
	 */
	private boolean useDefaultDraw = false;

	/** xfermode for combining bitmaps. */

	private static final Xfermode xfermode = new PorterDuffXfermode(
			PorterDuff.Mode.DST_IN);

	/** paint for drawing bitmap and mask. */
	private Paint paint;

	public ImageViewCircle(Context context) {
		super(context);
	}

	public ImageViewCircle(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageViewCircle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CircularImage);
		borderColor = a.getColor(R.styleable.CircularImage_border_color,
				borderColor);
		// 2dp in pixels, rounded: at density 3.0 this gives (int)6.5 = 6.
		int px = (int) (2 * context.getResources().getDisplayMetrics().density+0.5f);
		borderWidth = a.getDimensionPixelOffset(R.styleable.CircularImage_border_width, px);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (useDefaultDraw) {
			super.onDraw(canvas);
		} else {
			Drawable drawable = getDrawable();
			if (null != drawable &&  !(drawable instanceof NinePatchDrawable) ) {
				// Created once and reused; anti-aliasing smooths the oval edge, and the DST_IN
				// mode makes the mask cut the layer.
				if (paint == null) {
					paint = new Paint();
					paint.setFilterBitmap(false);
					paint.setAntiAlias(true);
					paint.setXfermode(xfermode);
				}

				int width = getWidth();
				int height = getHeight();
				// The offscreen layer isolates the DST_IN blend, so the mask cuts only the
				// drawable and not what lies beneath the view.
				int layer = canvas.saveLayer(0f, 0f, width, height, null,
						Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
								| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
								| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
								| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
				// The drawable is stretched to the full view size, so the scaleType and padding
				// are not applied.
				drawable.setBounds(0, 0, width, height);
				drawable.draw(canvas);

				// Built at the drawn size and reused on later draws until the size changes.
				if (maskBitmap == null || maskBitmap.isRecycled()
						|| maskBitmap.getWidth() != width || maskBitmap.getHeight() != height) {
					maskBitmap = createMask(width, height);
				}
				// DST_IN keeps layer pixels only where the mask is opaque, scaled by the mask's
				// alpha.
				canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
				// Restoring the layer composites the masked image back onto the view's canvas.
				canvas.restoreToCount(layer);
			}
		}
	}

	/**
	 * Returns an ARGB_8888 bitmap that is transparent except for an opaque oval inset on each side
	 * by borderWidth minus 3, with the inset kept at least 1.
	 */
	public Bitmap createMask(int w, int h) {
		Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mask);

		Paint paint = new Paint();
		int wh = 3;
		int borderWidth = this.borderWidth - wh;
		// For example, borderWidth 6 gives an inset of 3, so a 100x100 view gets an oval from 3 to
		// 97; borderWidth 3 or less gives an inset of 1.
		if(borderWidth <= 0) {
			borderWidth = 1;
		}
        // The default paint is opaque, and only its alpha matters to the mask.
        canvas.drawOval(new RectF(borderWidth, borderWidth, w-borderWidth, h-borderWidth), paint);
		return mask;
	}
}
