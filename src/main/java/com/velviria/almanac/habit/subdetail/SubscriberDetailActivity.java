/*
 * Hosts a single fragment that fills the screen and receives the launching intent's extras
 * unchanged. The action bar starts hidden and carries a fixed title. updateTitle and showTitleBar
 * are public, and both do nothing when there is no action bar. The back key and the toolbar home
 * arrow are both sent to the fragment's finishAfterNote, but only once the fragment and its
 * reqHelper exist. Otherwise default handling runs.
 */
package com.velviria.almanac.habit.subdetail;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.habit.R;

/**
 * 打卡栏目详情：页面内容全由 SubscriberDetailFragment 显示，列表顶部自带返回、分享和标题，
 * 滑过顶部后才显示标题栏。
 */
@Route(path = "/habit/act/subscriberdetail")
public class SubscriberDetailActivity extends AlcBaseAdActivity {

    /**
     * Held so the back handlers can reach the fragment. It is null until onCreate has run.
     */
    private SubscriberDetailFragment detailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_subscribe_detail_fragment);
        updateTitle(getString(R.string.alc_subscriber_detail));
        showTitleBar(false);

        detailFragment = SubscriberDetailFragment.newInstance(getIntent().getExtras());
        // replace swaps out whatever already sits in the container. commitAllowingStateLoss
        // commits even if state has already been saved, rather than throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, detailFragment).commitAllowingStateLoss();
    }

    /**
     * 标题栏显示栏目标题；没有标题栏时什么也不做
     */
    public void updateTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * 列表顶部可见时隐藏标题栏，滑过顶部后显示
     */
    public void showTitleBar(boolean show) {
        if (getSupportActionBar() == null) {
            return;
        }
        if (show) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 返回箭头与返回键相同：先通知列表页更新，再关闭
        if (item.getItemId() == android.R.id.home && detailFragment != null && detailFragment.reqHelper != null) {
            detailFragment.finishAfterNote();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This uses the same condition as the home arrow. While reqHelper is still null, the key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && detailFragment != null && detailFragment.reqHelper != null) {
            detailFragment.finishAfterNote();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
