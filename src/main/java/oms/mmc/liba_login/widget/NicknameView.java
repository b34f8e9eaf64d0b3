/*
 * Inflates a nickname input layout, fills its EditText with the given nickname and keeps the
 * nickname field in step with every edit. The constructor stores the nickname before calling
 * initView, which reads it, so that order matters. After that, getNickname returns the trimmed
 * current text.
 */
package oms.mmc.liba_login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.almanac.util3.TextLengthUtils;

import oms.mmc.liba_login.R;

public class NicknameView extends LinearLayout {

    public EditText editText;
    public String nickname;

    public NicknameView(Context context, String nickname) {
        this(context, nickname, null);
    }

    public NicknameView(Context context, String nickname, AttributeSet attrs) {
        super(context, attrs);

        this.nickname = nickname;
        initView(context);
    }

    /**
     * The nickname must be non-null, since its length is read. A 12-character nickname is still
     * shown in full, but the field is cut to its first 10 characters and the cursor is placed at
     * index 10.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.liba_login_layout_nickname, this);
        editText = (EditText) findViewById(R.id.nicknameEdit);

        editText.setText(nickname);
        // 昵称最多保留 10 个字符
        if (nickname.length() >= 10) {
            nickname = nickname.substring(0, 10);
        }
        editText.setSelection(nickname.length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change replaces the field with the trimmed text, so "  ab " is stored as
                // "ab"; empty text stores "" rather than null, and later edits are no longer cut
                // to 10 characters.
                if (!TextUtils.isEmpty(s)) {
                    setNickname(s.toString().trim());
                } else {
                    setNickname("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void closeEd(Context context) {
        editText.clearFocus();
        TextLengthUtils.hideSoftInputFromWindow(editText);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
