/*
 * Wraps a view's margin layout params so size and margins can be read or changed one value at a
 * time. Each setter writes the shared params object back through setLayoutParams, so the view lays
 * out again.
 */
package app.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MarginLayoutHelper {

	public final View view;
	public final ViewGroup.MarginLayoutParams layoutParams;

	/**
	 * Throws ClassCastException if the view's params are not MarginLayoutParams. For LinearLayout
	 * params it also forces gravity to START as a side effect.
	 */
	public MarginLayoutHelper(View view) {
		this.view = view;
		this.layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
		}
	}

	/**
	 * Rounds to the nearest pixel, so 12.5f becomes 13.
	 */
	public void setWidth(float width) {
		layoutParams.width = Math.round(width);
		view.setLayoutParams(layoutParams);
	}

	public void setHeight(float height) {
		layoutParams.height = Math.round(height);
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Returns the requested layout width, which can be MATCH_PARENT or WRAP_CONTENT, not the
	 * measured width.
	 */
	public int getWidth() {
		return layoutParams.width;
	}

	public int getHeight() {
		return layoutParams.height;
	}

	public int getMarginLeft() {
		return layoutParams.leftMargin;
	}

	public void setMarginLeft(int leftMargin) {
		layoutParams.leftMargin = leftMargin;
		view.setLayoutParams(layoutParams);
	}

	public int getMarginRight() {
		return layoutParams.rightMargin;
	}

	public void setMarginRight(int rightMargin) {
		layoutParams.rightMargin = rightMargin;
		view.setLayoutParams(layoutParams);
	}

	public int getMarginTop() {
		return layoutParams.topMargin;
	}

	public void setMarginTop(int topMargin) {
		layoutParams.topMargin = topMargin;
		view.setLayoutParams(layoutParams);
	}

	public int getMarginBottom() {
		return layoutParams.bottomMargin;
	}

	public void setMarginBottom(int bottomMargin) {
		layoutParams.bottomMargin = bottomMargin;
		view.setLayoutParams(layoutParams);
	}
}
