/*
 * Shared base for the screens that bind a phone or email to the logged-in account. onCreate runs
 * initViews, which either redirects to login or sets up the bind-phone layout with the user and
 * verify inputs and a button that calls the subclass's complete. checkUserLegal asks the server
 * whether the user may bind. Status "1" continues with proceedBinding; any other answer opens
 * login model 8 with request code 7 and closes this screen. getAction supplies the action handed
 * to the login screen.
 */
package oms.mmc.liba_login;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.session.LoginSession;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ViewUtils;

import oms.mmc.liba_login.base.BaseActivity;
import oms.mmc.liba_login.model.LoginAction;

/**
 * Bind基类
 */

public abstract class BaseBindActivity extends BaseActivity {

    /**
     * {@link R.id#userEdit}
     */
    public EditText userEdit;
    /**
     * {@link R.id#verifyEdit}
     */
    public EditText verifyEdit;


    /**
     * If there is no login, initViews finishes this screen and returns before setting the layout,
     * and userEdit and verifyEdit stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is closed for both inputs before going back.
            ViewUtils.closeInputMethod(this, userEdit, verifyEdit);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method does not show the progress dialog itself; it only dismisses it on success, so a
     * caller that wants a dialog shows one before calling.
     */
    public void checkUserLegal() {
        UserService.getInstance(context).checkUserIsLegal(this, new RequestCallback(this) {

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                dismissDialog();

                String status = JsonUtils.getString(data, "status");
                // Only the exact string "1" counts as allowed; a missing or different status takes
                // the redirect branch.
                if ("1".equals(status)) {
                    proceedBinding();
                } else {
                    LoginAction.openLoginModel(8, context, 7);
                    finish();
                }
            }
        });
    }

    public void initViews() {
        // Without a login, the login screen is started with the subclass action and this activity
        // is finished. All subclasses share the bind-phone layout and title.
        if (!LoginSession.getInstance(context).isLogin()) {
            LoginActivity.start(context, "没有登录不能绑定电话或邮箱", getAction());
            finish();
            return;
        }
        setContentView(R.layout.liba_login_activity_bind_phone);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_bind_phone);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userEdit = (EditText) findViewById(R.id.userEdit);
        verifyEdit = (EditText) findViewById(R.id.verifyEdit);
        // The subclass decides what the button does through complete().
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {

            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                complete();
            }
        });
    }

    /**
     * 获取做什么绑定
     */
    public abstract int getAction();

    /**
     * 验证结束后，做什么操作。
     */
    public abstract void proceedBinding();

    /**
     * 结束做什么
     */
    public abstract void complete();

}
