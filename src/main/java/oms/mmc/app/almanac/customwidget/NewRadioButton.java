package oms.mmc.app.almanac.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import oms.mmc.app.almanac.R;

/**
 * A RadioButton that can draw an extra drawable, read from the newkey attribute, at the top of the
 * button after its normal drawing, placed horizontally from the width of the top compound
 * drawable. setRedDotVisibility flips a flag that draw checks and forces a redraw.
 */
public class NewRadioButton extends RadioButton {

	private Drawable redDot;
	
	private int redDotWidth;
	
	private int redDotHeight;
	
	private boolean redDotVisible = true;

	/**
	 * No attributes are read here, so redDot stays null and draw adds nothing.
	 */
	public NewRadioButton(Context context) {
		super(context);
	}
	
	public NewRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.NewRadioButton);
		redDot = a.getDrawable(R.styleable.NewRadioButton_newkey);
		// Index 1 of getCompoundDrawables is the top drawable; its minimum width, read once here,
		// positions the dot later, and both sizes stay 0 if there is none.
		Drawable drawable = getCompoundDrawables()[1];
		if (drawable != null) {
			redDotWidth = drawable.getMinimumWidth();
			redDotHeight = drawable.getMinimumHeight();
		}
		a.recycle();
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		
		setGravity(Gravity.CENTER);
		int left = getMeasuredWidth();
		if (redDotVisible && redDot != null) {
			int width = redDot.getMinimumWidth();
			int height = redDot.getMinimumHeight();
			
			// With a measured width of 200, a top drawable 40 wide and a dot 10 wide, offset is
			// 100 + 20 - 5 = 115, so the dot spans x 115 to 125 over the right edge of the centred
			// top drawable.
			int offset = left / 2 + redDotWidth / 2 - width / 2;
			// The translation comes after super.draw, so it moves only the dot and not the button
			// content.
			canvas.translate(offset, 0);
			redDot.setBounds(0, 0, width, height);
			redDot.draw(canvas);
		} 
		
	}
	
	public void setRedDotVisibility(boolean visible) {
		redDotVisible = visible;
		invalidate();
	}
}
