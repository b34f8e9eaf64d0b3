package oms.mmc.app.fragment;

import androidx.fragment.app.Fragment;

/**
 * 承载一个 Fragment 的页面（支付 SDK 的页面基类）
 */
public class BaseFragmentActivity extends BaseMMCFragmentActivity {

    /**
     * 把容器 containerId 中的 Fragment 换成 fragment，不加入返回栈
     */
    public void replaceFragmentNo(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
