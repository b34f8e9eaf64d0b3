/*
 * Callback handed each newly created guide page view with its position.
 */
package hy;

import android.view.View;

/**
 * 引导页的页面创建回调：ViewPagerAdapter 每实例化一页就通知一次。
 */
public interface GuideItemCallback {

    void onCreateItemView(View view, int position);
}
