/*
 * Lets a logged-in user write either a top-level comment or a reply to an existing comment, chosen
 * by the CommentTransData passed in the "ext_data" extra. A TextWatcher caps the text at 200
 * characters, and the keyboard is requested shortly after each resume. Tapping the toolbar add
 * item builds a CommentBean or ReplyBean from the user's profile and the transfer data, posts it
 * on the event bus, logs an analytics event and closes the screen. The isPosting flag keeps a
 * second tap from posting twice.
 */
package oms.mmc.app.almanac.ui.note.userhabit.comment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.velviria.util.ResourceUtils;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentApiHelper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentTransData;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.subdetail.SubDetailReqHelper;
import oms.mmc.liba_login.model.LoginManager;
import oms.mmc.liba_login.util.LogUtil;
import oms.mmc.liba_login.util.TextUtil;

/**
 * 回复对应评论
 */

public class ReplyActivity extends AlcBaseActivity {
    // TAG
    public static final String TAG = ReplyActivity.class.getSimpleName();

    /**
     * 定义 输入框内容区域
     */
    private EditText inputView;

    /**
     * 定义 输入框管理
     */
    private InputMethodManager inputMethodManager;

    /**
     * 定义 事件传输对象
     */
    private CommentTransData transData;

    /**
     * 定义 管理登录管理类
     */
    private LoginManager loginManager;


    /**
     * 定义 是否提交状态
     */
    private boolean isPosting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是否传递了参数过来，若无，直接取消用户操作退出页面
        if (getIntent() == null) {
            finish();
        } else {
            // initView must run before watchTextLimit, because the watcher is attached to the
            // inputView that initView assigns.
            initView();
            watchTextLimit();
        }

    }

    private void watchTextLimit() {
        inputView.addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged to the sequence being edited; afterTextChanged reads its
            // length for the limit check.
            CharSequence text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                text = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editStart = inputView.getSelectionStart();
                int editEnd = inputView.getSelectionEnd();
                // Limit of 200 characters. When exceeded, the characters over the limit are
                // removed before the cursor. Typing a 201st character at the end gives selection
                // 201..201, so [200, 201) is deleted and the cursor goes to 200.
                if (text.length() > 200) {
                    LogUtil.log(getActivity() , ResourceUtils.getString(R.string.alc_edittext_limit, 200));
                    s.delete(editStart - (text.length() - 200), editEnd);
                    inputView.setText(s);
                    // setText resets the cursor, so setSelection(200) places it at the end of the
                    // kept text.
                    inputView.setSelection(200);
                }
            }
        });
    }

    private void initView() {
        setContentView(R.layout.alc_subscribe_activity_reply);
        inputView = (EditText) findViewById(R.id.alc_comment_reply_ed);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        transData = getIntent().getParcelableExtra("ext_data");
        // A reply's hint names the nickname being answered, while a top-level comment uses a fixed
        // hint string.
        if (!transData.isComment()) {
            inputView.setHint(ResourceUtils.getString(R.string.alc_comment_reply_hit, transData.getReplyNickname()));
        } else {
            inputView.setHint(R.string.alc_insist_title);
        }

        // Kept for the user id, nickname and avatar that submitReply copies into the posted bean.
        loginManager = LoginManager.getInstance(getActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 500 ms after every resume, so the keyboard is requested again when the user comes
        // back to this screen.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(inputView, 0);
            }
        }, 500L);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeAndFinish();
            return true;
        } else if (item.getItemId() == R.id.alc_note_menu_add) {
            // When the user is not logged in, the tap gets only the default handling and nothing
            // is posted.
            if (LoginManager.getInstance(this).isLogin()) {
                // isPosting stays true once submitReply posts, so a reply is posted at most once per
                // activity. Empty input or a post limit clears it, and the item takes the next tap.
                item.setEnabled(false);
                if (isPosting) {
                    return super.onOptionsItemSelected(item);
                }
                isPosting = true;
                submitReply();
                item.setEnabled(!isPosting);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void closeAndFinish() {
        // The keyboard is dismissed through the field's window token before finishing, so it does
        // not stay up over the previous screen.
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        finish();
    }

    /**
     * 提交回复
     */
    private void submitReply() {
        String summary = inputView.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty. The toast text
        // depends on comment or reply mode.
        if (TextUtils.isEmpty(summary)) {
            String message = transData.isComment() ? getString(R.string.alc_comment_text_empty) : getString(R.string.alc_reply_text_empty);
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            isPosting = false;
            return;
        }
        //受限时不提交
        if (CommentApiHelper.isPostLimited(this)) {
            isPosting = false;
            return;
        }
        if (transData.isComment()) {

            CommentBean comment = new CommentBean();
            comment.setUserId(loginManager.getUserInfo().getId());
            String nickname = loginManager.getUserInfo().getNickname();
            // An empty nickname is replaced by "我", so the posted bean always carries a display
            // name.
            comment.setNickname(TextUtil.isEmpty(nickname) ? "我" : nickname);
            comment.setAvatar(loginManager.getUserInfo().getAvatar());
            comment.setColumnId(transData.getColumnId());
            comment.setContent(summary);
            // createdAt is stored in seconds: 12,345 ms since the epoch becomes 12 after integer
            // division.
            comment.setCreatedAt(System.currentTimeMillis() / 1000);
            comment.setIsPosted(false);
            // The bean goes out on the event bus with isPosted false. This activity neither
            // uploads it nor waits for a result.
            com.velviria.framework.event.EventBus.getInstance().post(comment);
            AnalyticsUtils.onCommentAdd(this, SubDetailReqHelper.columnTitle);

        } else {
            ReplyBean reply = new ReplyBean();
            reply.setUserId(loginManager.getUserInfo().getId());
            String nickname = loginManager.getUserInfo().getNickname();
            reply.setNickname(TextUtil.isEmpty(nickname) ? "我" : nickname);
            reply.setAvatar(loginManager.getUserInfo().getAvatar());
            // A reply carries the parent comment id and its list position, the user being
            // answered, and getReplyReplyId from the transfer data.
            reply.setCommentId(transData.getCommentId());
            reply.setContent(summary);
            reply.setReplyUserId(transData.getReplyUserId());
            reply.setReplyNickname(transData.getReplyNickname());
            reply.setIsPosted(false);
            reply.setColumnId(transData.getColumnId());
            reply.setCommentPosition(transData.getCommentPosition());
            reply.setCreatedAt(System.currentTimeMillis() / 1000);
            reply.setReplyReplyId(transData.getReplyReplyId());
            com.velviria.framework.event.EventBus.getInstance().post(reply);

            AnalyticsUtils.onReplyAdd(this, SubDetailReqHelper.columnTitle);
        }
        // The screen closes only after a bean is posted. Both early returns above leave it open so
        // the text can still be edited.
        closeAndFinish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
