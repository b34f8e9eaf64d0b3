/*
 * Shows the privacy text as a page in the login flow. newInstance creates the page without
 * arguments and the inherited setup inflates its layout. onViewCreated then sets the title bar and
 * fills the single text view from a string resource.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

public class PrivacyFragment extends BaseLoginFragment {
    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    public void setPrivacyTitle() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_regist2);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_privacy_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPrivacyTitle();
        TextView categoryTV = view.findViewById(R.id.talvavan_privacy_tv);
        categoryTV.setText(R.string.talvavan_privacy_txt);
    }
}
