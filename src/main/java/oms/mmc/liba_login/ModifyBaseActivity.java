/*
 * The base for password pages. onCreate calls initViews, which inflates the layout, fills the
 * account field with manager's username and links the button to complete. Subclasses supply
 * complete and can reuse hasNewPasswordError and showSuccessDialog. The three EditText fields are
 * public and are only filled once initViews has run.
 */
package oms.mmc.liba_login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import login.lib.core.util.ViewUtils;

import oms.mmc.liba_login.base.BaseActivity;

/**
 * Description:修改密码类页面的基类：账号、旧密码（passEditRoot）与新密码，按钮提交 complete()
 *
 * @package oms.mmc.liba_login
 */
public abstract class ModifyBaseActivity extends BaseActivity {

    public EditText userEdit;
    public EditText passEdit;
    public EditText newPassEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields that complete and onOptionsItemSelected read.
        initViews();
    }

    public void initViews() {
        setContentView(R.layout.liba_login_activity_modify);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_modify);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userEdit = (EditText) findViewById(R.id.userEdit);
        userEdit.setText(manager.getUsername());
        passEdit = (EditText) findViewById(R.id.passEdit);
        newPassEdit = (EditText) findViewById(R.id.newPassEdit);
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
    }

    public abstract void complete();

    /**
     * 新密码为空或长度不合要求时提示并返回 true
     */
    public boolean hasNewPasswordError() {
        // Returns true on an error; short-circuit evaluation skips verifyPassword when the empty
        // check already failed.
        return !helper.verify(newPassEdit, R.string.liba_login_toast_pass_new) || !helper.verifyPassword(newPassEdit);
    }

    public void showSuccessDialog() {
        // The page closes only when the positive button is pressed, not when the dialog first
        // shows.
        new AlertDialog.Builder(context).setTitle(R.string.liba_login_dialog_title)
                .setMessage(R.string.liba_login_toast_pass_modify_succeed)
                .setPositiveButton(R.string.liba_login_dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the soft keyboard for all three fields before leaving the page.
            ViewUtils.closeInputMethod(this, userEdit, passEdit, newPassEdit);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
