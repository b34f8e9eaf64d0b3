/*
 * Form for writing or editing the wish on one purchased item. initDatas reads the item and an
 * update flag from the intent, and onCreate fills the fields when editing. On commit the form is
 * validated and the wish is sent through ShopApi. A successful reply copies the new values into
 * the item, saves it to ShengPinDatabase and finishes with WISH_RESULT_CODE. A failed reply or a
 * transport error shows a network-error toast and leaves the form open.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.util.AddressNavigator;
import com.velviria.cangbaoge.util.ChannelUtils;
import com.velviria.cangbaoge.util.ShopApi;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import data.store.ShengPinDatabase;
import treasure.data.BaseData;
import treasure.data.BaseDataConverter;

/**
 * 为恭请的一件圣品填写（或修改）愿望：愿主、生日、心愿。
 * 提交成功后存入 ShengPinDatabase，并以 AddressNavigator.WISH_RESULT_CODE 返回，详情页据此刷新
 */
public class CbgWishActivity extends CbgBaseActivity implements View.OnClickListener {

    public ShengPin shengPin;
    public boolean isUpdate;

    public EditText nameEdit;
    public EditText birthdayEdit;
    public EditText contentEdit;

    /**
     * A missing "shengpin" extra leaves shengPin null, and a missing "isUpdate" extra defaults to
     * false.
     */
    @Override
    public void initDatas() {
        Intent intent = getIntent();
        shengPin = (ShengPin) intent.getSerializableExtra("shengpin");
        isUpdate = intent.getBooleanExtra("isUpdate", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_wish_layout);

        findViewById(R.id.cbg_back_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.cbg_top_title)).setText(isUpdate ? R.string.cbg_sp_update_wish : R.string.cbg_sp_fill_wish_title);
        nameEdit = findViewById(R.id.cbg_wish_name_edt);
        birthdayEdit = findViewById(R.id.cbg_wish_birthday_edt);
        contentEdit = findViewById(R.id.cbg_wish_content_edt);
        Button commitButton = findViewById(R.id.cbg_wish_commit_btn);
        commitButton.setOnClickListener(this);

        // 修改时带上原来的愿望
        if (isUpdate && shengPin != null) {
            nameEdit.setText(shengPin.getWish_name());
            birthdayEdit.setText(shengPin.getWish_birthday_str());
            contentEdit.setText(shengPin.getWish_content());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_back_btn) {
            finish();
        } else if (v.getId() == R.id.cbg_wish_commit_btn) {
            commitWish();
        }
    }

    /**
     * 愿主和生日必填；心愿可空
     */
    private void commitWish() {
        // Inputs are trimmed first, so a name or birthday made only of spaces counts as empty.
        final String name = nameEdit.getText().toString().trim();
        final String birthday = birthdayEdit.getText().toString().trim();
        final String content = contentEdit.getText().toString().trim();
        // The content may be blank; it is then sent as an empty string.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birthday)) {
            Toast.makeText(this, R.string.cbg_wish_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // shengPin must be present here, because its user goods id is read directly for the
        // request.
        String token = ChannelUtils.getAccessToken(this);
        ShopApi.getInstance(this).updateUserGoodsWish(token, shengPin.getUser_goods_id(), name, birthday, content, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                // An HTTP success can still carry a failed business result. Only isSuccess saves
                // the wish; otherwise the same toast as a transport error appears.
                BaseData result = BaseDataConverter.convert(response.body());
                if (result.isSuccess()) {
                    // The local copy changes only after the server has accepted the wish, so this
                    // page writes nothing locally that the server rejected.
                    shengPin.setWish_name(name);
                    shengPin.setWish_birthday_str(birthday);
                    shengPin.setWish_content(content);
                    ShengPinDatabase.getInstance(getActivity()).insertOrUpdateOneShengPinBuyInfo(shengPin);
                    // The result code equals the request code that AddressNavigator uses, so the
                    // caller can match on either to refresh.
                    setResult(AddressNavigator.WISH_RESULT_CODE);
                    finish();
                } else {
                    Toast.makeText(getActivity(), R.string.cbg_network_err, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiResult<String> response) {
                // Runs the base callback's error handling before showing the toast.
                super.onError(response);
                Toast.makeText(getActivity(), R.string.cbg_network_err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
