/*
 * Adapter that lets subclasses implement onViewClick instead of onClick; each click is forwarded
 * unchanged.
 */
package oms.mmc.util;

import android.view.View;

/**
 * 点击监听：点击交给 onViewClick 处理
 */
public abstract class OnViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
