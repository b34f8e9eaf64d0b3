/*
 * Lets a signed-in user either bind a phone number or replace the current one, depending on the
 * flag passed to newInstance. In binding mode the new-number form is shown at once. In change mode
 * the user first re-enters the old number, and onClick checks it against the account's stored
 * phone before swapping to the new-number form. confirmBtnClick then submits the new number and
 * verification code to the server. On success, setResult saves the number locally, returns it to
 * the calling activity and finishes it.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.toast.TipUtil;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.view.CountryListView;

import account.AccountManager;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import net.garberix.ErrorInfoParser;

import app.login.check.LoginInputChecker;

import com.velviria.talvavan.login.http.LoginHttpApi;

public class PhoneFragment extends LoginCommonFragment {
    public TipUtil tipUtil = TipUtil.getTipUtil();
    public View oldPhoneLayout;
    public EditText phoneEditText;
    public Button areaCodeBtn;
    public Button nextBtn;
    /**
     * Position in the inherited area tables of the region chosen for the old number; onClick
     * treats index 0 as China.
     */
    public int areaIndex;
    /**
     * Dialing code paired with areaIndex, prefixed to non-China numbers before they are compared
     * with the stored phone.
     */
    public int areaCode;
    public PopupWindow areaPopup;
    public CountryListView countryListView;
    /**
     * True to bind a first phone, false to change an existing one; read from the arguments in
     * onViewCreated.
     */
    public boolean isBinding;

    /**
     * Number held by the account, loaded in onViewCreated and used both in the tip text and to
     * verify the re-entered old number.
     */
    public String currentPhone;
    public LinearLayout oldPhoneContainer, newPhoneContainer;

    /**
     * Stores the mode under the ext_data key so it survives fragment re-creation and can be read
     * back in onViewCreated.
     */
    public static PhoneFragment newInstance(boolean binding) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ext_data", binding);
        PhoneFragment fragment = new PhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // Also releases the keyboard from the old-number field before the area popup opens or the
        // form switches.
        inputMethodManager.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        submitPhoneChange();
    }

    /**
     * Sends the new number with the code typed in phoneInput. The progress dialog stays up until
     * either callback dismisses it, and only the success path reaches setResult.
     */
    public void submitPhoneChange() {
        final String phone = getFinalPhone();
        String verificationCode = phoneInput.getText().toString().trim();

        api.showDialog(getActivity());
        // 提交修改手机号请求
        api.modifyPhone(getActivity(), isChina(), phone, verificationCode, new StringCallback() {

            @Override
            public void onError(ApiResult<String> error) {
                api.dismissDialog();
                tipUtil.showMsg(getActivity(), ErrorInfoParser.getErrorInfo(error).getMsg());

            }

            @Override
            public void onSuccess(ApiResult<String> result) {
                api.dismissDialog();

                if (isBinding) {
                    tipUtil.showMsg(getActivity(), R.string.talvavan_login_hint_binding_succ);
                } else {
                    tipUtil.showMsg(getActivity(), R.string.talvavan_login_hint_change_succ);
                }
                // Uses the number captured before the request rather than re-reading the input.
                setResult(phone);
            }
        });
    }

    public void updateTitle(boolean isBinding) {
        if (isBinding) {
            getLoginTitleBar().setTitle(R.string.talvavan_login_hint_phone_4);
        } else {
            getLoginTitleBar().setTitle(R.string.talvavan_login_hint_phone_5);
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_phone_fragment, container, false);
    }

    // 加载页面
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Reads the mode set by newInstance; the title and both visibility branches below depend
        // on it.
        isBinding = bundle.getBoolean("ext_data");
        updateTitle(isBinding);
        oldPhoneContainer = view.findViewById(R.id.talvavan_login_binding_old_container);
        newPhoneContainer = view.findViewById(R.id.talvavan_login_binding_container);
        TextView tipView = view.findViewById(R.id.talvavan_login_binding_phone_tip_tv);

        loginInput.setHint(R.string.talvavan_login_hint_phone_8);
        currentPhone = AccountManager.getMsgHandler().getPhone();

        if (isBinding) {
            newPhoneContainer.setVisibility(View.VISIBLE);
            oldPhoneContainer.setVisibility(View.GONE);
            tipView.setText(R.string.talvavan_login_hint_phone_10);
        } else {
            newPhoneContainer.setVisibility(View.GONE);
            oldPhoneContainer.setVisibility(View.VISIBLE);
            tipView.setText(getString(R.string.talvavan_login_hint_phone_11, currentPhone));
        }


        if (isBinding) {
            tipTextView.setText(R.string.talvavan_login_hint_phone_6);
        } else {
            tipTextView.setText(R.string.talvavan_login_hint_phone_7);
        }

        oldPhoneLayout = view.findViewById(R.id.talvavan_login_phone_old_layout);

        phoneEditText = oldPhoneLayout.findViewById(R.id.talvavan_login_phone_number_et);
        phoneEditText.setHint(R.string.talvavan_login_hint_phone);

        areaCodeBtn = oldPhoneLayout.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaCodeBtn.setOnClickListener(this);

        nextBtn = oldPhoneContainer.findViewById(R.id.talvavan_login_old_confirm_btn);
        nextBtn.setOnClickListener(this);
        nextBtn.setText("下一步");

        // The popup and list are built only when these fields are still null, so they are reused
        // if the view is re-created. The popup fills the width and half the screen height, and
        // closes on an outside touch.
        if (areaPopup == null) {
            areaPopup = new PopupWindow();
            areaPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            areaPopup.setHeight((int) (screenSize.y * 0.5f));
            areaPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            areaPopup.setFocusable(true);
            areaPopup.setOutsideTouchable(true);
        }

        if (countryListView == null) {
            countryListView = new CountryListView(getActivity());
        }

        // areaIndex starts at 0 while areaCode takes the code at defaultAreaIndex; picking a list
        // item later sets both from the same position.
        areaIndex = 0;
        areaCode = areaCodes[defaultAreaIndex];

        countryListView.setItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaIndex = position;
                areaCode = areaCodes[areaIndex];
                areaCodeBtn.setText(areaNames[areaIndex]);
                areaPopup.dismiss();
            }
        });
        countryListView.setItems(countryNames);

        areaPopup.setContentView(countryListView);


    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The area button opens the country popup anchored at the bottom of the root view.
        if (view == areaCodeBtn) {
            hideKeyboard();
            areaPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } else if (view == nextBtn) {
            hideKeyboard();

            // Non-China numbers are rebuilt in international form so they can match the stored
            // string. For example, areaCode 852 with input 12345678 gives 0085212345678.
            boolean china = (areaIndex == 0);
            String account = phoneEditText.getText().toString().trim();

            if (!china) {
                account = "00" + String.valueOf(areaCode) + account;
            }

            // 检查手机号码是否正确
            if (!LoginInputChecker.phoneNumOK(getActivity(), china, account)) {
                return;
            }

            // This is an exact string match, so a stored number written in another format is
            // rejected.
            if (!account.equals(currentPhone)) {
                TipUtil.getTipUtil().showMsg(getActivity(), "输入的原手机号码不对");
                return;
            }

            // Only a validated old number reaches this switch to the new-number section, where
            // confirmBtnClick takes over.
            oldPhoneContainer.setVisibility(View.GONE);
            newPhoneContainer.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setPasswordVisiblity() {
    }

    /**
     * Updates the locally stored phone and returns it under the same ext_data key with RESULT_OK.
     * It then closes the hosting activity, so nothing in this fragment should run after this call.
     */
    public void setResult(String phone) {
        LoginHttpApi.modifiedLocalUserPhone(getActivity(), phone);
        Intent data = new Intent();
        data.putExtra("ext_data", phone);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

}
