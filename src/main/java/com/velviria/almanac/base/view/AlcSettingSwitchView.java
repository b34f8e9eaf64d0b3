/*
 * A SwitchCompat whose setChecked reports only real state changes to one listener, and which can
 * act as the click listener for its label. onClick calls toggle, which goes through the overridden
 * setChecked, so a label click flips the switch and notifies the listener.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 设置项的开关：点击切换开关，状态改变时通知监听者（由开关自身或其标签的点击触发）
 */
public class AlcSettingSwitchView extends SwitchCompat implements View.OnClickListener {

    public interface OnSettingSwitchCheckedListener {
        void onCheckedChanged(AlcSettingSwitchView switchView, boolean isChecked);
    }

    private OnSettingSwitchCheckedListener onSettingSwitchCheckedListener;

    public AlcSettingSwitchView(Context context) {
        super(context);
    }

    public AlcSettingSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlcSettingSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSettingSwitchCheckedListener(OnSettingSwitchCheckedListener listener) {
        this.onSettingSwitchCheckedListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Read before super.setChecked, since afterwards isChecked already equals checked and
        // every call would look unchanged.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // Only a real change is reported, so setting the stored value at binding time stays quiet.
        if (changed && onSettingSwitchCheckedListener != null) {
            onSettingSwitchCheckedListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }
}
