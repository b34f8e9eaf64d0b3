/*
 * Makes radio buttons nested one level inside child layouts act as one exclusive group. When a
 * child layout is added, each RadioButton directly inside it gets a touch listener; on release it
 * checks that button and unchecks every other button one or two levels down, then calls the stored
 * listener. The listener is kept in a field and never handed to RadioGroup, so it fires only from
 * these taps.
 */
package oms.mmc.pay.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 多个RadioGroup之间能加Group在一起
 *
 */
public class MutiRadioGroup extends RadioGroup {
	public OnCheckedChangeListener checkedChangeListener;

	public MutiRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MutiRadioGroup(Context context) {
		super(context);
	}

	/**
	 * Does not call super, so RadioGroup's own listener stays unset and never fires for nested
	 * buttons.
	 */
	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		checkedChangeListener = listener;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Only buttons already inside the layout when it is added get the touch listener. Buttons
		// added to that layout later are not wired.
		if (child instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) child;
			final int n = group.getChildCount();
			for (int i = 0; i < n; i++) {
				View v = group.getChildAt(i);
				if (v instanceof RadioButton) {
					final RadioButton rb = (RadioButton)v;
					// Returning true consumes every event of the gesture (down, move, up). Only
					// the up event checks the button and fires the listener, once per tap.
					rb.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							// Returning true for down and move events as well keeps the gesture,
							// so the up event reaches this listener.
							if (event.getAction() != MotionEvent.ACTION_UP) {
								return true;
							}
							rb.setChecked(true);
							checkRadioButton(rb);
							if (getCheckedChangeListener(MutiRadioGroup.this) != null) {
								getCheckedChangeListener(MutiRadioGroup.this).onCheckedChanged(MutiRadioGroup.this, rb.getId());
							}
							return true;
						}
					});
				}
			}
		}
		super.addView(child, index, params);
	}
	/**
	 * Reads the public field, which may be null until setOnCheckedChangeListener is called.
	 */
	public static OnCheckedChangeListener getCheckedChangeListener(MutiRadioGroup g) {
		return g.checkedChangeListener;
	}

	/**
	 * Does nothing when the id is not found or does not name a RadioButton. It never calls the
	 * listener.
	 */
	public void checkRadioButton(int id) {
		View v = findViewById(id);
		if (v instanceof RadioButton) {
			RadioButton rb = (RadioButton) v;
			checkRadioButton(rb);
		}
	}

	/**
	 * Searches two levels only: direct children and their direct children. Buttons deeper than
	 * that keep their state. Passing a button that is not in the group, or null, unchecks every
	 * button.
	 */
	public void checkRadioButton(RadioButton selected) {
		int n = getChildCount();
		for(int i=0; i<n; i++) {
			View v = getChildAt(i);
			if (v instanceof RadioButton) {
				RadioButton rb = (RadioButton) v;
				if (v == selected) {
					rb.setChecked(true);
				} else rb.setChecked(false);
			} else if (v instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) v;
				final int n2 = group.getChildCount();
				for (int j = 0; j < n2; j++) {
					View v2 = group.getChildAt(j);
					if (v2 instanceof RadioButton) {
						RadioButton rb = (RadioButton) v2;
						if (rb == selected) {
							rb.setChecked(true);
						} else rb.setChecked(false);
					}
				}
			}
		}
	}
	/**
	 * Returns the id of the first checked button, using the same two-level order as
	 * checkRadioButton. Returns 0 when none is checked.
	 */
	public int getCheckId() {
		int n = getChildCount();
		for(int i=0; i<n; i++) {
			View v = getChildAt(i);
			if (v instanceof RadioButton) {
				RadioButton rb = (RadioButton) v;
				if (rb.isChecked() == true) {
					return rb.getId();
				}
			} else if (v instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) v;
				final int n2 = group.getChildCount();
				for (int j = 0; j < n2; j++) {
					View v2 = group.getChildAt(j);
					if (v2 instanceof RadioButton) {
						RadioButton rb = (RadioButton) v2;
						if (rb.isChecked() == true) {
							return rb.getId();
						}
					}
				}
			}
		}
		return 0;
	}

}
