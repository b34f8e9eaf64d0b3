/*
 * Base for entry pages. It inflates the entry layout, wires the enter button to onMeasureClick,
 * and hands the introduction text view and the button to subclass hooks. The top view starts
 * hidden, and presses on the touch area toggle it. Subclasses override only the hooks they need.
 */
package com.velviria.almanac.garratix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;

import oms.mmc.util.AndroidVersionUtils;

/**
 * 抽象类，子类只需要重写下面的代码即可： <br />
 * {@link #onClick(View)} <br />
 * {@link #onMeasureClick()} <br />
 * {@link #setupEnterButton(Button)} <br />
 * {@link #setupIntroduce(TextView)} <br />
 * 1，onClick，实现 {@link #onMeasureClick()} <br />
 * 2，获取View，实现{@link #setupEnterButton(Button)} <br />
 * 3，获取View设置内容的，实现{@link #setupIntroduce(TextView)} <br />
 */
public abstract class EntryFragment extends BaseGarraTixFragment implements View.OnClickListener {
	/**
	 * Empty by default; it runs last in onActivityCreated, after the click listener is attached,
	 * so an override can change the button's text, look or listener.
	 */
	public void setupEnterButton(Button enterButton) {
	}

	/**
	 * Empty by default; it runs before setupEnterButton.
	 */
	public void setupIntroduce(TextView introduceTextView) {
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Button enterButton = (Button) findViewById(R.id.garratix_enter_measure);
		enterButton.setOnClickListener(this);

		// The introduction group's background is set to alpha 200 of 255, leaving it slightly
		// see-through.
		findViewById(R.id.garratix_group_introduce).getBackground().setAlpha(200);

		TextView introduceTextView = (TextView) findViewById(R.id.garratix_introduce);
		setupIntroduce(introduceTextView);

		setupEnterButton(enterButton);
	}

    @Override
    public View getFragmentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.garratix_fragment_entry, null);
		setupTouchListener(v.findViewById(R.id.garratix_touch));
		return v;
    }
	
	@Override
	public void onClick(View v) {
		// Only the enter button reaches onMeasureClick; other views passed here are ignored.
		if (v.getId() == R.id.garratix_enter_measure) {
			AndroidVersionUtils.postClickInterval(v);
			onMeasureClick();
		}
	}
	
	/**
	 * Empty by default, so the enter button does nothing until a subclass overrides it.
	 */
	public void onMeasureClick() {
	}

    /**
     * 设置触摸之后的操作
     *
     * @param touchView
     */
    public void setupTouchListener(View touchView) {
        // Every touch on this view is consumed. A press-down toggles the top view.
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isShowTopView()) {
                        requestTopView(false);
                    } else {
                        requestTopView(true);
                    }
                }
                return true;
            }
        });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

        // The top view starts hidden; a press on the touch area shows it.
        requestTopView(false);
    }
}
