/*
 * Shows the personal center: an avatar and nickname when logged in, or two prompt texts when not,
 * plus entries for login or profile and for orders. onViewCreated fetches the click handler, binds
 * the views and then fills them through refreshUserInfo, which onRestart calls again. isLogin is
 * refreshed each time and decides whether a tap on the header opens the profile or the login
 * screen.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import account.AccountManager;
import account.OtherPackageProvider;

import helper.LoginUIHelper;

import image.ImageLoader2;

public class UserCenterFragment extends BaseLoginFragment implements View.OnClickListener {

    public LoginUIHelper loginHelper;
    /**
     * Starts true and is overwritten by every refreshUserInfo; onClick reads the last value.
     */
    public boolean isLogin = true;
    /**
     * Fetched in onViewCreated; when it is null, header taps are ignored.
     */
    public OtherPackageProvider userCenterClick;

    public RelativeLayout loginLayout;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView tipText;
    public TextView tipText2;
    public FrameLayout orderLayout;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_personal_frag, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before the view exists.
        loginHelper = new LoginUIHelper();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userCenterClick = AccountManager.getMsgHandler().getMsgClick();

        initTitleBar();
        initView(view);

        // Must follow initView, because it writes to the views bound there.
        refreshUserInfo();
    }


    @Override
    public void onRestart() {
        // Refreshing on restart shows the current login state after the user returns from the
        // login or profile screens.
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        isLogin = AccountManager.getMsgHandler().isLogin();
        if (isLogin) {
            nameText.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            tipText2.setVisibility(View.GONE);

            int defaultImageRes = R.drawable.talvavan_login_user_img;
            // The default image is set first, so a null user or an empty avatar URL keeps it, and
            // the loader uses it as the placeholder.
            avatarImage.setImageResource(defaultImageRes);

            TalvavanUserInFo user = AccountManager.getMsgHandler().getUserInFo();
            if (user == null) {
                // A null user returns after the visibility changes, leaving nameText with whatever
                // text it had before.
                return;
            }

            String image = user.getAvatar();
            if (!TextUtils.isEmpty(image)) {
                ImageLoader2.getInstance().getmImageLoader().loadUrlImageToRound(getActivity(), avatarImage, image, defaultImageRes);
            }

            String nickname = user.getNickName();
            if (!TextUtils.isEmpty(nickname)) {
                nameText.setText(nickname);
            } else {
                // An empty or null nickname shows a fixed placeholder text.
                nameText.setText("暂未设置昵称");
            }
        } else {
            nameText.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            tipText2.setVisibility(View.VISIBLE);
        }
    }

    public void initTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_user_center);
    }

    public void initView(View view) {
        loginLayout = view.findViewById(R.id.talvavan_user_center_login_layout);
        loginLayout.setOnClickListener(this);

        avatarImage = view.findViewById(R.id.talvavan_user_center_img);
        nameText = view.findViewById(R.id.talvavan_user_center_name);
        tipText = view.findViewById(R.id.talvavan_user_center_tip);
        tipText2 = view.findViewById(R.id.talvavan_user_center_tip2);

        orderLayout = view.findViewById(R.id.talvavan_user_center_order_layout);
        orderLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the fields bound in initView.
        if (v == loginLayout) {
            if (userCenterClick != null) {

                if (isLogin) {
                    userCenterClick.goProfile(getActivity(), false);
                } else {
                    userCenterClick.goLogin(getActivity());
                }
            }
        } else if (v == orderLayout) {
            // Orders open whether or not the user is logged in.
            userCenterClick.goUserOrder(getActivity());
        }

    }
}
