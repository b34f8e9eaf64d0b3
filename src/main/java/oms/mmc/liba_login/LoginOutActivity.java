/*
 * Shows the signed-in username and a button that calls cancelAccount. cancelAccount shows a
 * progress dialog and sends the cancel request through UserService. On success it closes the
 * dialog, sets RESULT_OK and finishes. toolbar, manager and context are fields of BaseActivity.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;

import oms.mmc.liba_login.base.BaseActivity;

/**
 * 注销账号：确认后请求注销，成功时以 RESULT_OK 返回，由账号页退出登录
 */
public class LoginOutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liba_login_activity_login_out);
        // Assigns the toolbar field held by BaseActivity.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_login_out);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.accountText)).setText(manager.getUsername());
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAccount();
            }
        });
    }

    public final void cancelAccount() {
        showDialog();
        // Only onSuccess is overridden here; any other outcome is handled by RequestCallback
        // itself.
        UserService.getInstance(context).cancelAccount(this, new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                dismissDialog();
                // The result is set before finish so the calling page receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
