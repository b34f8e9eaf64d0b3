/*
 * Shows a dialog version of the shared login form, which lets the user log in with a phone number
 * and a code only after accepting the privacy terms. initView wires the privacy checkbox and its
 * two links once the parent's setup has run. confirmBtnClick runs the checkbox gate before
 * doLogin, which passes the trimmed code and the phone to the inherited login helper. show drops
 * the request when the fragment manager can no longer commit a transaction.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.talvavan.pay.http.HttpHeaderFactory;
import com.velviria.talvavan.login.R;

import account.AccountManager;

import oms.mmc.util.ViewClickListener;

public class QuickLoginDialogFragment extends LoginCommonDialogFragment {

    /**
     * Passed as the last argument to loginHandle; doLogin overrides it to false only for the
     * test-service account.
     */
    public boolean useDefaultCode = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_quick_login_dialog_layout, container, false);
    }

    @Override
    public void initView(View parent) {
        // The parent's setup runs first, and the privacy views are bound after it.
        super.initView(parent);

        // privacyCheckBox must be assigned here, because checkPrivacyAccepted reads it on every
        // confirm.
        privacyCheckBox = parent.findViewById(R.id.talvavan_quick_checkbox);
        TextView tvPrivacy1 = parent.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView tvPrivacy2 = parent.findViewById(R.id.talvavan_quick_privacy_text2);
        tvPrivacy1.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // The first link passes 1 and the second passes 2 to goToPrivacyActivity, so each
                // text opens its own target.
                AccountManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
            }
        });

        tvPrivacy2.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                AccountManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
            }
        });
    }

    @Override
    public void confirmBtnClick() {
        if (!checkPrivacyAccepted()) {
            return;
        }

        doLogin();
    }

    /**
     * Returns the checkbox state and shows a long toast only when it is unchecked; final, so
     * subclasses keep the same gate.
     */
    public final boolean checkPrivacyAccepted() {
        boolean accept = privacyCheckBox.isChecked();
        if (!accept) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
        }
        return accept;
    }

    private void doLogin() {

        // The code is trimmed before use, so surrounding spaces in the field never reach the
        // helper.
        String code = codeEdit.getText().toString().trim();
        String phone = getPhone();

        // Against a test service, the test account logs in with a fixed code
        boolean defaultCode = useDefaultCode;
        if (HttpHeaderFactory.isCurrentTest() && phone.equals("13800000000")){
            defaultCode = false;
            code = "1234567";
        }
        // The fourth argument is always true here; the fifth is useDefaultCode unless the test
        // branch above cleared it.
        loginHelper.loginHandle(getActivity(), phone, code, true,defaultCode);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // DialogFragment.show commits a fragment transaction, and a commit after destruction or
        // after state is saved throws IllegalStateException, so in both cases the call silently
        // does nothing.
        if (manager.isDestroyed()) {
            return;
        }
        if (manager.isStateSaved()) {
            return;
        }

        super.show(manager, tag);
    }
}
