/*
 * Wraps each login page in a shared base layout. onCreateView inflates that layout, asks the
 * subclass for its content with the container as parent, adds the content to the container and
 * returns the base root.
 */
package com.velviria.talvavan.login.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.base.databinding.TalvavanLoginBaseFragBinding;

/**
 * 登录模块页面的基类：标题栏在上，子页面的内容（getFragmentView）放在下方的容器里
 */
public abstract class BaseLoginFragment extends Fragment {

    private TalvavanLoginBaseFragBinding baseBinding;

    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseBinding = TalvavanLoginBaseFragBinding.inflate(inflater, container, false);
        ViewGroup content = baseBinding.talvavanLoginFragContainer;
        content.addView(getFragmentView(inflater, content, savedInstanceState));
        return baseBinding.getRoot();
    }

    /**
     * baseBinding is null until onCreateView has run, so calling this earlier throws
     * NullPointerException.
     */
    public LoginTitleBar getLoginTitleBar() {
        return baseBinding.talvavanLoginTitle;
    }
}
