/*
 * Lets a user file a support ticket with a phone number and a description of the problem, or jump
 * to customer service. The submit button checks both fields, reads an optional ThirdUserInFo from
 * the arguments, and sends all three through OrderApi.sendOrder behind a progress dialog. Either
 * callback closes the dialog and shows a toast.
 */
package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import account.AccountManager;

import net.melsatia.StringCallback;

import api.OrderApi;

import net.garberix.ApiResult;

import net.garberix.ErrorInfoParser;

import pay.ToastUtils;

public class SendErrorFragment extends BaseLoginFragment {
    public static SendErrorFragment newInstance() {
        return new SendErrorFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_senderror_frag, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSubmitTitle();

        final EditText phoneEdit = view.findViewById(R.id.edt_phone);
        final EditText remarkEdit = view.findViewById(R.id.edt_beizhu);
        // The phone is checked first, then the remark, and the first empty one stops the submit.
        // The text is not trimmed, so whitespace alone passes.
        view.findViewById(R.id.talvavan_login_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtils.show(getActivity(), "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
                    ToastUtils.show(getActivity(), "请输入您的问题");
                    return;
                }
                // Arguments and the "data" entry are both optional; with either missing, null is
                // sent as the user info.
                Bundle arguments = getArguments();

                ThirdUserInFo userinfo = null;
                if (arguments != null) {
                    userinfo = (ThirdUserInFo) arguments.getSerializable("data");
                }

                // The dialog is dismissed in both callbacks, so it closes whether the request
                // succeeds or fails.
                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.show();
                OrderApi.sendOrder(getActivity(), phoneEdit.getText().toString(), remarkEdit.getText().toString(), userinfo, new StringCallback() {
                    @Override
                    public void onError(ApiResult<String> apiResult) {
                        progressDialog.dismiss();
                        // The toast shows the message that ErrorInfoParser pulls from the failed
                        // result.
                        ToastUtils.show(getActivity(), ErrorInfoParser.getErrorInfo(apiResult).getMsg());
                    }

                    @Override
                    public void onSuccess(ApiResult<String> apiResult) {
                        progressDialog.dismiss();
                        ToastUtils.show(getActivity(), "提交成功");
                    }
                });
            }
        });

        view.findViewById(R.id.talvavan_login_kefu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer service is reached through the shared message handler rather than from
                // this fragment.
                AccountManager.getMsgHandler().getMsgClick().goKeFu(getActivity());
            }
        });
    }

    /**
     * Uses a literal title instead of a string resource.
     */
    public void setSubmitTitle() {
        getLoginTitleBar().setTitle("提交工单");
    }

}
