/*
 * Base for entry screens. It inflates a shared entry layout with the top bar hidden, lets touches
 * on the touch area show or hide that bar, and wires up the enter button. After the activity is
 * created, it dims the introduction background and calls the onIntroduceReady and
 * onEnterButtonReady hooks. A click on the enter button calls onEnterClicked, and subclasses fill
 * in these empty hooks.
 */
package com.velviria.almanac.almanac.garratix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;

import oms.mmc.util.ClickUtil;

/**
 * 测算入口基类
 *
 */
public abstract class EntryFragment extends BaseGarraTixFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry screens start with the top bar hidden; the touch area set up below is what brings
        // it back.
        requestTopView(false);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.garratix_fragment_entry, null);
        setupTouchListener(inflate.findViewById(R.id.garratix_touch));
        return inflate;
    }

    public void setupTouchListener(View touch) {
        // On every press-down the top bar is toggled. Returning true consumes the whole
        // gesture, so the touch area passes nothing to views below it.
        touch.setOnTouchListener(new View.OnTouchListener() {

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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Button btn = (Button) findViewById(R.id.garratix_enter_measure);
        btn.setOnClickListener(this);
        // An alpha of 200 out of 255 leaves the introduction background about 78% opaque.
        findViewById(R.id.garratix_group_introduce).getBackground().setAlpha(200);
        onIntroduceReady((TextView) findViewById(R.id.garratix_introduce));
        // Both hooks run after the click listener is set and the background is dimmed, so
        // subclasses may still change the text, the button label or the listener.
        onEnterButtonReady(btn);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.garratix_enter_measure) {
            ClickUtil.postClickInterval(v);
            onEnterClicked();
        }
    }

    public void onIntroduceReady(TextView tv) {

    }

    public void onEnterButtonReady(Button btn) {

    }

    public void onEnterClicked() {
    }

}
