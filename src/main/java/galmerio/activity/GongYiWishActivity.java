/*
 * Collects a wish (a name, a birthday and the wish text) for the lamp named by the "listId" extra,
 * submits it and hands the updated lamp back to the caller. onCreate reads the extras, initView
 * wires up the form, and loadGongyiData fetches the count and amount shown on the screen. The OK
 * button checks the fields and then submitWish posts them. On a successful reply the activity
 * sends an UPDATE_ACTION broadcast and shows a dialog; closing that dialog returns the MyLampModel
 * as the activity result. The amount fetched earlier sets the digits in that dialog. The birthday
 * can only come from the lunar date picker, which fills wish_birthday and wishIsLunar.
 */
package galmerio.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import app.almanac.util2.MmkvSettings;
import app.dialog.LoadingDialog;
import app.lamp2.LampApi;
import lampdialog.GoodLightDialog;

import com.google.gson.Gson;
import com.velviria.almanac.qifu.R;

import account.AccountManager;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import image.ImageLoader2;

import config.ConfigStore;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import galmerio.MDMainActivity;
import galmerio.GalmeRioConfig;
import galmerio.model.MyLampModel;

import oms.mmc.util.ViewClickListener;
import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.LunarDateTimePopup;

import org.json.JSONException;
import org.json.JSONObject;

public class GongYiWishActivity extends AppCompatActivity {
    public LunarDateTimePopup datePicker;
    public EditText et_wishBirthday;
    public EditText et_wishContent;
    public EditText et_wishName;
    /**
     * Default shown in the success dialog until GongyiDataCallback replaces it with the server
     * value.
     */
    public String amount = "99";
    public boolean needDaoLiang = false;
    /**
     * Holds the picker's dateType as a string and is sent as "wish_islunar".
     */
    public String wishIsLunar = "0";
    /**
     * Seconds since the epoch, stored as a string. Empty means no date has been picked, and the OK
     * button checks this field rather than the text shown in the field.
     */
    public String wish_birthday = "";
    public String listId = "";

    public static Bitmap createBitmap(View view) {
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    // Builds a random character from the GB2312 level-1 range.
    public final String randomChineseChar() {
        // The offsets give a first byte from 176 to 246 and a second byte from 161 to 254.
        // byteValue keeps the low eight bits, so 176 becomes -80 with the same bit pattern, which
        // the charset decodes as an unsigned byte.
        int abs = Math.abs(new Random().nextInt(71)) + 176;
        int abs2 = Math.abs(new Random().nextInt(94)) + 161;
        byte[] bArr = {new Integer(abs).byteValue(), new Integer(abs2).byteValue()};
        try {
            return new String(bArr, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void showWishSuccessDialog(final MyLampModel myLampModel) {
        final GoodLightDialog dialog = new GoodLightDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_dialog, (ViewGroup) null, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_head);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_close);
        // The avatar loads only for a logged-in user whose avatar string is not empty; otherwise
        // the layout's own image stays.
        if (AccountManager.getMsgHandler().isLogin() && !TextUtils.isEmpty(AccountManager.getMsgHandler().getUserInFo().getAvatar())) {
            ImageLoader2.getInstance().loadUrlImageToRound(this, AccountManager.getMsgHandler().getUserInFo().getAvatar(), imageView, 0);
        }
        inflate.findViewById(R.id.tv_share).setOnClickListener(new ViewClickListener() {
            @Override
            public void onSafeClick(View view) {
            }
        });
        // The dialog is set not cancelable below, so this button is the only way to leave it. The
        // result code -1 equals RESULT_OK, and the lamp model travels back to the caller under
        // "data".
        imageView2.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSafeClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("data", myLampModel);
                GongYiWishActivity.this.setResult(-1, intent);
                GongYiWishActivity.this.finish();
            }
        });
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ly_num);
        // Clears whatever children the layout brings before the digit cells are added.
        linearLayout.removeAllViews();
        // Adds one digit cell for each character of amount; for example, "99" gives two cells that
        // each show 9.
        for (char c : this.amount.toCharArray()) {
            View inflate2 = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_num_item, (ViewGroup) null, false);
            ((TextView) inflate2.findViewById(R.id.tv_num)).setText(c + "");
            linearLayout.addView(inflate2);
        }
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        dialog.show();
    }

    private void initView() {
        this.et_wishName = (EditText) findViewById(R.id.qfmdWishName);
        this.et_wishBirthday = (EditText) findViewById(R.id.qfmdWishBirthday);
        this.et_wishContent = (EditText) findViewById(R.id.qfmdWishContent);
        ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.flipper);
        // Fills the flipper with ten fixed entries. Each entry is "**" plus one random character
        // plus the same message.
        for (int i = 0; i < 10; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.qfmd_item_gongyi_title, (ViewGroup) null, false);
            ((TextView) inflate.findViewById(R.id.tv_content)).setText("**" + randomChineseChar() + " 用爱心点亮福报灯");
            viewFlipper.addView(inflate);
        }
        findViewById(R.id.tv_detail).setOnClickListener(new ViewClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Opens the URL stored under the ConfigStore key "md_gongyi_url", falling back to
                // the built-in default, through the host's handler.
                GalmeRioConfig.getInstance().getMdClickHandler().openUrl(GongYiWishActivity.this, ConfigStore.getInstance().getKey(GongYiWishActivity.this, "md_gongyi_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage"));
            }
        });
        // TYPE_NULL keeps the keyboard from opening for this field, so the date picker is
        // the only way to enter a birthday. Returning false lets normal touch handling continue.
        this.et_wishBirthday.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                GongYiWishActivity.this.et_wishBirthday.clearFocus();
                GongYiWishActivity.this.et_wishBirthday.setInputType(InputType.TYPE_NULL);
                InputMethodManager inputMethodManager = (InputMethodManager) GongYiWishActivity.this.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(GongYiWishActivity.this.et_wishBirthday.getWindowToken(), 0);
                }
                GongYiWishActivity.this.showDatePicker();
                return false;
            }
        });
        findViewById(R.id.qfmdWishOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the name, then the birthday, then the wish text; the first empty one
                // shows its toast, and nothing is submitted.
                if (TextUtils.isEmpty(GongYiWishActivity.this.et_wishName.getText().toString())) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(GongYiWishActivity.this.wish_birthday)) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(GongYiWishActivity.this.et_wishContent.getText().toString())) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
                } else {
                    GongYiWishActivity.this.submitWish();
                }
            }
        });
    }

    public final void loadGongyiData() {
        LampApi.getGongyiData(this, new GongyiDataCallback());
    }

    private void submitWish() {
        final Map<String, String> b = new HashMap<>();
        b.put("wish_birthday", this.wish_birthday);
        b.put("wish_islunar", this.wishIsLunar);
        // The name field's text is sent as "wish_bless", while "wish_name" is always sent as an
        // empty string.
        b.put("wish_bless", this.et_wishName.getText().toString());
        b.put("wish_content", this.et_wishContent.getText().toString());
        b.put("wish_name", "");
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        LampApi.updateLampWishInfo(this, this.listId, b, new StringCallback() {
            @Override
            public void onFinish() {
                // Closes the loading dialog opened before the request.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ApiResult<String> apiResult) {
                try {
                    JSONObject jSONObject = new JSONObject(apiResult.body());
                    // Any status other than "1" ends the handler with no message to the user.
                    if (!"1".equals(jSONObject.getString("status"))) {
                        return;
                    }
                    MyLampModel myLampModel = new Gson().fromJson(jSONObject.getString("content"), MyLampModel.class);
                    // With a null model or a null lamp_id, no broadcast is sent and no dialog
                    // appears.
                    if (myLampModel != null && myLampModel.getLamp_id() != null) {
                        Intent intent = new Intent();
                        intent.setAction(MDMainActivity.UPDATE_ACTION);
                        // needDaoLiang is passed through from the launching intent, and
                        // needComment is added only while MmkvSettings reports that no comment has
                        // been made.
                        if (GongYiWishActivity.this.needDaoLiang) {
                            intent.putExtra("needDaoLiang", true);
                        }
                        if (!MmkvSettings.isCommented()) {
                            intent.putExtra("needComment", true);
                        }
                        GongYiWishActivity.this.sendBroadcast(intent);
                        GongYiWishActivity.this.showWishSuccessDialog(myLampModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDatePicker() {
        // The popup and its listener are built once and reused each time the field is touched.
        if (this.datePicker == null) {
            this.datePicker = new LunarDateTimePopup(this, new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView lunarDateTimeView, int dateType, int year, int month, int day, int hour, int minute, String str, boolean accurate) {
                    Calendar instance = Calendar.getInstance();
                    // The picker's month is 1-based, while Calendar's is 0-based, so month 5
                    // becomes 4. Minutes and seconds are set to zero, but the hour is kept.
                    instance.set(year, month - 1, day, hour, 0, 0);
                    GongYiWishActivity.this.et_wishBirthday.setText(str);
                    GongYiWishActivity.this.wishIsLunar = String.valueOf(dateType);
                    // set() does not clear the milliseconds from getInstance, so the whole-second
                    // division drops them.
                    GongYiWishActivity.this.wish_birthday = String.valueOf(instance.getTimeInMillis() / 1000);
                    GongYiWishActivity.this.et_wishBirthday.clearFocus();
                }
            });
        }
        // The picker is anchored to the bottom of the window.
        this.datePicker.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qfmd_wishgongyi_content);
        this.listId = getIntent().getStringExtra("listId");
        this.needDaoLiang = getIntent().getBooleanExtra("needDaoLiang", false);
        // finish() does not return early, so initView and loadGongyiData still run for this
        // instance before it closes.
        if (TextUtils.isEmpty(this.listId)) {
            Toast.makeText(this, "listid为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        initView();
        loadGongyiData();
    }

    class GongyiDataCallback extends StringCallback {
        GongyiDataCallback() {
        }

        @Override
        public void onSuccess(ApiResult<String> apiResult) {
            try {
                JSONObject jSONObject = new JSONObject(apiResult.body());
                // The count is shown in red and larger type through Html, followed by "次". amount
                // is kept for the success dialog. Any exception, such as a missing key or bad
                // JSON, is printed and leaves amount at its previous value.
                String string = jSONObject.getString("number");
                GongYiWishActivity.this.amount = jSONObject.getString("amount");
                ((TextView) GongYiWishActivity.this.findViewById(R.id.tv_times)).setText(Html.fromHtml(GongYiWishActivity.this.getString(R.string.qfmd_gongyi_juanzengcishu) + ("<font color='#ff0000'><big>" + string + "</big></font>") + "次"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
