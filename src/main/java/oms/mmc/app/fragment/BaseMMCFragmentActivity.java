/*
 * Base activity that returns itself from getActivity and shows or hides the support ActionBar as
 * its top bar, doing nothing when there is no ActionBar.
 */
package oms.mmc.app.fragment;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 页面 Activity：顶部栏是页面的 ActionBar（与 BaseMMCFragment 的 requestTopView 一致）
 */
public class BaseMMCFragmentActivity extends AppCompatActivity {

    public Activity getActivity() {
        return this;
    }

    /**
     * 显示或隐藏顶部栏；页面没有 ActionBar 时不做处理
     */
    public void requestTopView(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (visible) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }
}
