/*
 * Base fragment activity that stores the support FragmentManager in onCreate and offers add and
 * replace helpers that commit a single transaction each. It restyles the top bar with a white
 * background and gold-toned text and buttons. It also provides toast shortcuts and static generic
 * findViewById wrappers, which optionally attach a click listener. The fragment helpers depend on
 * mFragmentManager, so they must be called after onCreate has run.
 */
package com.velviria.almanac.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velviria.almanac.base.R;

import oms.mmc.fortunetelling.independent.base.ui.activity.BaseMMCFragmentActivity;
import oms.mmc.widget.MMCTopBarView;

public class BaseLingJiActivity extends BaseMMCFragmentActivity {
    //---------------------------------------------------------
    // 用于操作Fragment
    public FragmentManager mFragmentManager;

    /**
     * 添加
     */
    public final void addFragment(int mContentId, Fragment mFragment, String mTag) {
        // commit() is asynchronous. The fragment is attached later on the main thread, and
        // committing after the state has been saved throws IllegalStateException.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.add(mContentId, mFragment, mTag);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mFragmentManager stays null until this line runs.
        super.onCreate(savedInstanceState);
        //----------------------------------------------------
        // 初始化Manager
        //----------------------------------------------------
        mFragmentManager = getSupportFragmentManager();
    }

    /**
     * The int overload takes a string resource id, not a number to display.
     */
    public void toast(int string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    public void toast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * 替换
     */
    public final void replaceFragment(int mContentId, Fragment mFragment, String mTag, int enter,
                                 int exit) {
        FragmentTransaction transaction = this.mFragmentManager.beginTransaction();
        // Custom animations apply only to operations added after them, so this call must come
        // before replace.
        transaction.setCustomAnimations(enter, exit);
        transaction.replace(mContentId, mFragment, mTag);
        transaction.commit();
    }

    /**
     * This is an empty hook for subclasses; the base class never calls it.
     */
    public void initListener() {
    }

    @Override
    public void onResume() {
        // This only delegates to the superclass.
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();// 别忘记调用
    }

    //增加快速添加或者查找View的方式
    public static <T extends View> T findViewInActivity(Activity activity, int id) {
        try {
            // findViewById returns null when the id is absent, and that null is passed straight
            // back to the caller.
            View viewById = activity.findViewById(id);
            return (T) viewById;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }


    public static <T extends View> T findViewInView(View viewInstance, int id) {
        try {
            View viewById = viewInstance.findViewById(id);
            return (T) viewById;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }

    public static <T extends View> T findViewInActivityWithClick(Activity activity, int id, View.OnClickListener listener) {
        try {
            View viewById = activity.findViewById(id);
            // The id must exist in the activity's layout, because a null result makes this call
            // throw a NullPointerException.
            viewById.setOnClickListener(listener);
            return (T) viewById;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }

    public static <T extends View> T findViewInViewWithClick(View viewInstance, int id, View.OnClickListener listener) {
        try {
            View viewById = viewInstance.findViewById(id);
            // As above, the id must resolve inside viewInstance, or setting the listener fails.
            viewById.setOnClickListener(listener);
            return (T) viewById;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }


    /**
     * 初始化topbar的颜色
     *
     * @param topbarView 顶部Bar
     */
    @Override
    public void onTopBarReady(MMCTopBarView topbarView) {
        super.onTopBarReady(topbarView);
        // Context.getColor(int) resolves the colour resource against the current theme.
        topbarView.setBackgroundColor(getColor(R.color.oms_mmc_white));
        TextView topTextView = topbarView.getTopTextView();
        topTextView.setTextColor(getColor(R.color.qifu_d2a771));

        // The left and right buttons share the title's text colour and get a translucent
        // background, so the white bar shows through.
        topbarView.getLeftButton().setBackgroundColor(getColor(R.color.translucent));
        topbarView.getLeftButton().setTextColor(getColor(R.color.qifu_d2a771));

        topbarView.getRightButton().setBackgroundColor(getColor(R.color.translucent));
        topbarView.getRightButton().setTextColor(getColor(R.color.qifu_d2a771));
    }

    /**
     * This is an empty hook for subclasses; nothing here calls it.
     */
    public void initData2() {
    }
}
