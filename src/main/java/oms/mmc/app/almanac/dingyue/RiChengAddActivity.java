/*
 * Lets a calendar's author add one schedule item. start passes a RiChengBean that supplies the
 * calendar id and the time. onCreate shows that time and wires the save button. onClick sends the
 * trimmed title and the login token through DingYueApi.addRiCheng. A reply whose status is 1 ends
 * the page with RESULT_OK; any other reply, or an HTTP error, shows a failure message and leaves
 * the page open, so the user can press save again.
 */
package oms.mmc.app.almanac.dingyue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velviria.base.http.error.HttpError;
import com.velviria.core.callback.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

import login.lib.core.session.LoginSession;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.dingyue.api.DingYueApi;
import oms.mmc.app.almanac.dingyue.model.RiChengBean;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.util.LogUtil;

/**
 * 作者给共享日历添加一个日程：标题，时间为所选的那一天；添加成功时返回 RESULT_OK
 */
public class RiChengAddActivity extends AlcBaseActivity implements View.OnClickListener {

    /**
     * Bean from the intent; saving reads only its sid and r_time, and the time is not editable on
     * this page.
     */
    private RiChengBean mBean;
    private EditText mTitleEdit;

    /**
     * @param bean 带日历编号（sid）与时间（r_time，秒）
     */
    public static void start(Activity activity, RiChengBean bean, int requestCode) {
        Intent intent = new Intent(activity, RiChengAddActivity.class);
        intent.putExtra("ext_data", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_dy_richeng_add);
        mBean = (RiChengBean) getIntent().getSerializableExtra("ext_data");
        // A missing bean would leave nothing to save, so the page closes at once and the save
        // button is never wired.
        if (mBean == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.alc_dy_richeng_add_time)).setText(DateUtils.format(mBean.r_time, "yyyy-MM-dd HH:mm"));
        mTitleEdit = (EditText) findViewById(R.id.alc_dy_richeng_add_title);
        findViewById(R.id.alc_dy_richeng_add_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming means a title made only of spaces counts as empty. It is rejected with a
        // message before any request is sent.
        String title = mTitleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            LogUtil.showMessage(this, R.string.alc_dy_richeng_add_empty);
            return;
        }
        // The token is read at click time, so the current login session is used even if it changed
        // while the page was open.
        String token = LoginSession.getInstance(getApplication()).getToken();
        DingYueApi.addRiCheng(this, token, mBean.sid, title, mBean.r_time, new HttpCallback(this) {
            @Override
            public void onSuccess(String response) {
                // status defaults to 0, so unparseable JSON or a missing status field is handled
                // as a failure, the same as a status other than 1.
                int status = 0;
                try {
                    status = new JSONObject(response).optInt("status");
                } catch (JSONException e) {
                }
                if (status == 1) {
                    // The returned Intent carries no extras; the caller only learns through
                    // RESULT_OK that an item was added.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    LogUtil.showMessage(RiChengAddActivity.this, R.string.alc_dy_richeng_add_fail);
                }
            }

            @Override
            public void onError(HttpError error) {
                // The base HttpCallback handling runs first, then the page's own failure message
                // is shown.
                super.onError(error);
                LogUtil.showMessage(RiChengAddActivity.this, R.string.alc_dy_richeng_add_fail);
            }
        });
    }
}
