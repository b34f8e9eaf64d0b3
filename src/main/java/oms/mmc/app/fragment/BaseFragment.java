package oms.mmc.app.fragment;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 页面 Fragment 的基类
 */
public class BaseFragment extends Fragment {

    /**
     * 按键先交给页面；返回 true 表示页面已处理。默认不处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 按键抬起先交给页面；返回 true 表示页面已处理。默认不处理
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 是否请求广告；广告 SDK 不出广告，两种回答都不改变页面
     */
    public void requestAds(boolean show) {
    }

    /**
     * 在页面的根 View 下查找；根 View 未创建时为 null
     */
    /**
     * 宿主 Activity 的 Application；未附着时为 null
     */
    public Application getMMCApplication() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : activity.getApplication();
    }

    public <T extends View> T findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
