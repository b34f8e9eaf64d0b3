package oms.mmc.app.fragment;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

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
}
