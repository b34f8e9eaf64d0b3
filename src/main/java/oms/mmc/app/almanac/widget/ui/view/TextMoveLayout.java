/*
 * A ViewGroup that never positions its children, so each child stays where a caller put it with
 * View.layout(). The config screen uses it to slide the alpha percent label.
 */
package oms.mmc.app.almanac.widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class TextMoveLayout extends ViewGroup{

	public TextMoveLayout(Context context) {
		super(context);
	}
	
	public TextMoveLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public TextMoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// Children are positioned manually via View.layout()
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}


}
