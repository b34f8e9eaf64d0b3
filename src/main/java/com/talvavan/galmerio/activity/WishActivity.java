/*
 * Collects a name, a birthday and a wish text for one list entry and posts them to the server. The
 * list id comes from the launching intent. The birthday field never takes typed text; a date popup
 * fills it and stores epoch seconds plus a lunar flag in fields. The OK button checks the three
 * values in order and calls submitWish. submitWish shows a loading dialog and sends the parameters
 * through LampApi. On a status of "1" with a lamp id it broadcasts an update and returns the
 * parsed model as the activity result.
 */
package com.talvavan.galmerio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talvavan.galmerio.R;
import com.talvavan.galmerio.model.MyLampModel;
import net.melsatia.StringCallback;
import com.lzy.okgo.model.Response;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import common.base.popup.DatePickerPopup;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import analytics.datapick.auto.track.TrackAgent;
import lib.lamp.base.net.LampApi;
import lib.lamp.base.widget.LoadingDialog;

import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

public class WishActivity extends AppCompatActivity {

    public EditText nameInput, birthdayInput, contentInput;
    /**
     * isLunar and birthday are set only by the date popup. birthday holds epoch seconds as text
     * and stays empty until a date is picked, which the OK check relies on.
     */
    public String isLunar = "0", birthday = "", listId = "";
    public DatePickerPopup datePopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_wish_content);

        // A missing or empty extra shows a toast and finishes the activity, since submitWish sends
        // this value as list_id.
        listId = getIntent().getStringExtra("listId");
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid为空", Toast.LENGTH_SHORT).show();
            finish();
        }

        initViews();
    }

    public final void initViews() {
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                finish();
            }
        });

        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(R.string.md_fill_info);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.qfmdMainTopBg)).setBackgroundResource(R.drawable.qifu_main_top_bg2);

        nameInput = findViewById(R.id.qfmdWishName);
        birthdayInput = findViewById(R.id.qfmdWishBirthday);
        contentInput = findViewById(R.id.qfmdWishContent);

        birthdayInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                birthdayInput.clearFocus();
                // TYPE_NULL plus hiding the soft keyboard keeps the field from being typed into,
                // so its value only ever comes from the date popup.
                birthdayInput.setInputType(InputType.TYPE_NULL);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(birthdayInput.getWindowToken(), 0);
                }
                showDatePicker();
                // Returning false lets the EditText still run its own touch handling after the
                // popup is requested.
                return false;
            }
        });

        findViewById(R.id.qfmdWishOk).setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                // Checks run name, birthday, then content, and stop at the first empty one with
                // its own toast. Birthday is tested on the stored seconds, not on the field text.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(birthday)) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(contentInput.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
                    return;
                }

                submitWish();
            }
        });
    }

    public final void submitWish() {
        Map<String, String> params = new HashMap<>();
        params.put("wish_birthday", birthday);
        params.put("wish_islunar", isLunar);
        // The name field is sent under wish_bless while wish_name goes out empty, and is_public is
        // fixed at "0".
        params.put("wish_bless", nameInput.getText().toString());
        params.put("wish_content", contentInput.getText().toString());
        params.put("wish_name", "");
        params.put("list_id", listId);
        params.put("is_public", "0");

        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        LampApi.updateLampWishInfo(this, params, new StringCallback() {
            @Override
            public void onFinish() {
                // Closes the loading dialog when the callback reports that the request has
                // finished.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject dataJson = new JSONObject(response.body());
                    // Only status "1" with a parsed model that has a lamp id closes the screen.
                    // Any other reply, or a JSONException, leaves it open with no message.
                    if ("1".equals(dataJson.getString("status"))) {
                        MyLampModel model = new Gson().fromJson(dataJson.getString("content"), MyLampModel.class);
                        if (model != null && model.getLamp_id() != null) {
                            Intent it = new Intent();
                            // The broadcast action qifumingdeng_update lets receivers refresh. The
                            // model also goes back to the caller as the data extra with RESULT_OK.
                            it.setAction("qifumingdeng_update");
                            sendBroadcast(it);

                            Intent data = new Intent();
                            data.putExtra("data", model);
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showDatePicker() {
        // The popup is built once and reused on later taps, so its listener keeps writing to this
        // same activity's fields.
        if (datePopup == null) {
            datePopup = new DatePickerPopup(WishActivity.this, new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView dateTimeView, int isLunar, int year, int monthOfYear, int dayOfMonth, int hourOfDay, String displayTime) {
                    Calendar c = Calendar.getInstance();
                    // The picker's month is one-based and Calendar's is zero-based, so month 3
                    // becomes index 2. Minutes and seconds are zeroed. The milliseconds left over
                    // from getInstance are dropped by the division by 1000.
                    c.set(year, monthOfYear - 1, dayOfMonth, hourOfDay, 0, 0);
                    birthdayInput.setText(displayTime);
                    WishActivity.this.isLunar = String.valueOf(isLunar);
                    birthday = String.valueOf(c.getTimeInMillis() / 1000);
                    birthdayInput.clearFocus();
                }
            });
        }
        datePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
