package oms.mmc.app.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;


/**
 * 页面 Fragment：子类在 getFragmentView 中给出自己的内容，顶部栏是所在页面的 ActionBar
 */
public abstract class BaseMMCFragment extends BaseFragment {

    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getFragmentView(inflater, container, savedInstanceState);
    }

    /**
     * 显示或隐藏所在页面的顶部栏；所在页面没有 ActionBar 时不做处理
     */
    public void requestTopView(boolean visible) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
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

    /**
     * 是否请求广告；广告 SDK 不出广告，两种回答都不改变页面
     */
    public void requestAds(boolean show) {
    }

    /**
     * 是否显示公司版本的广告位；广告 SDK 不出广告，两种回答都不改变页面
     */
    public void requestAdsSize(boolean show) {
    }

    /**
     * 所在页面的 Application（应用里是 MMCApplication）；未附着到页面时为 null
     */
    public Application getMMCApplication() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : activity.getApplication();
    }
}
