/*
 * Collects a name, birthday and wish for a lamp order identified by the "listId" extra and sends
 * them to the server. initView makes the birthday field open a lunar date picker instead of the
 * keyboard; the picker's callback stores birthday as epoch seconds and the lunar flag. The OK
 * button checks that name, birthday and wish are all filled, then submitWish posts them. On a
 * response whose status is "1" and whose content has a lamp id, it broadcasts UPDATE_ACTION,
 * returns the parsed lamp as the result and finishes.
 */
package galmerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.velviria.almanac.qifu.R;
import app.almanac.util2.MmkvSettings;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import i9.FinishCallback;

import galmerio.MDMainActivity;
import galmerio.model.MyLampModel;
import galmerio.util.LampApi;
import galmerio.util.StatsUtil;

import o9.HttpResponse;

import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.LunarPickerDialog;

import org.json.JSONException;
import org.json.JSONObject;

import ss.LoadingDialog;

/**
 * 许愿
 */
public class WishActivity extends AppCompatActivity {
    /**
     * Stays "0" until the date picker sets it from the lunar flag it reports.
     */
    public String isLunar = "0";
    /**
     * Epoch seconds as a string; empty until a date is picked, which the OK check uses to require
     * a birthday.
     */
    public String birthday = "";
    public String listId = "";
    /**
     * From the "needDaoLiang" extra; when true it is forwarded on the update broadcast.
     */
    public boolean needDaoLiang = false;

    public EditText nameInput;
    public EditText birthdayInput;
    public EditText contentInput;

    public LunarPickerDialog datePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_wish_content);
        listId = getIntent().getStringExtra("listId");
        needDaoLiang = getIntent().getBooleanExtra("needDaoLiang", false);
        // finish() only schedules the close, so initView still runs below.
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        initView();
    }

    public final void initView() {
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WishActivity.this.finish();
            }
        });
        TextView mTitleNameView = findViewById(R.id.qfmdTitleNameView);
        mTitleNameView.setText(R.string.md_fill_info);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);

        ImageView mainBgView = findViewById(R.id.qfmdMainTopBg);
        mainBgView.setBackgroundResource(R.drawable.qifu_main_top_bg2);

        nameInput = findViewById(R.id.qfmdWishName);
        birthdayInput = findViewById(R.id.qfmdWishBirthday);
        contentInput = findViewById(R.id.qfmdWishContent);

        birthdayInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                birthdayInput.clearFocus();
                // 不弹出软键盘，改用日期选择器
                birthdayInput.setInputType(InputType.TYPE_NULL);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(birthdayInput.getWindowToken(), 0);
                }
                showDatePicker();
                return false;
            }
        });
        findViewById(R.id.qfmdWishOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatsUtil.onEvent(getApplicationContext(), "明灯_灯_点灯：v1024_qfmd_qingdengge_diandeng_diandeng_OK");

                // Checks run in order name, birthday, wish; the first missing one shows its toast
                // and stops the submit.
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
        // The typed name is sent as wish_bless, while wish_name is sent empty.
        params.put("wish_bless", nameInput.getText().toString());
        params.put("wish_content", contentInput.getText().toString());
        params.put("wish_name", "");
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        LampApi.updateLampWishInfo(this, listId, params, new FinishCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    // Success needs status "1" and content that parses to a lamp with an id; any
                    // other response only dismisses the dialog and leaves the screen open.
                    if ("1".equals(json.getString("status"))) {
                        MyLampModel lampModel = new Gson().fromJson(json.getString("content"), MyLampModel.class);
                        if (lampModel != null && lampModel.getLamp_id() != null) {
                            Intent intent = new Intent();
                            intent.setAction(MDMainActivity.UPDATE_ACTION);

                            if (needDaoLiang) {
                                intent.putExtra("needDaoLiang", true);
                            }

                            // needComment is added when MmkvSettings reports the user has not
                            // commented.
                            if (!MmkvSettings.isCommented()) {
                                intent.putExtra("needComment", true);
                            }
                            WishActivity.this.sendBroadcast(intent);

                            Intent goodIntent = new Intent();
                            // Putting the model into an Intent requires MyLampModel to be
                            // Parcelable or Serializable.
                            goodIntent.putExtra("data", lampModel);
                            WishActivity.this.setResult(Activity.RESULT_OK, goodIntent);
                            WishActivity.this.finish();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response body shows a retry toast and keeps the screen open.
                    e.printStackTrace();
                    Toast.makeText(WishActivity.this, "许愿失败，请重试", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        });

    }

    public final void showDatePicker() {
        // The picker is created once and reused on later touches.
        if (datePicker == null) {
            datePicker = new LunarPickerDialog(WishActivity.this, new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView view, int isLunar, int year, int month, int day, int hour, String result) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, hence month - 1; picking 1990-05-20 hour 8
                    // gives 08:00:00 local time, stored as whole seconds since the epoch.
                    calendar.set(year, month - 1, day, hour, 0, 0);
                    birthdayInput.setText(result);
                    WishActivity.this.isLunar = String.valueOf(isLunar);
                    birthday = String.valueOf(calendar.getTimeInMillis() / 1000);
                    birthdayInput.clearFocus();
                }
            });
        }

        View parent = getWindow().getDecorView();
        // The picker is shown at the bottom of the window's decor view.
        datePicker.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
