/*
 * Builds the user's text into a CommentBean or a ReplyBean, depending on
 * CommentTransData.isComment(), and hands it off without any network or database work of its own.
 * Login state, nickname and avatar come from UserServiceBridge at submit time. Up and a successful
 * submit both go through closeAndFinish, which hides the keyboard first.
 */
package com.velviria.almanac.habit.comment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;
import com.velviria.almanac.util.res.ToastUtils;

import app.mission.UserServiceBridge;
import config.DefaultConfigAccess;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;

/**
 * 写评论或回复评论（ext_data 为 CommentTransData）：提交时只把评论/回复发到事件总线，
 * 由栏目详情或评论详情页保存并上传，本页随即关闭。
 */
@Route(path = "/habit/act/reply")
public class ReplyActivity extends AlcBaseAdActivity {

    /**
     * 最多 200 字
     */
    public static final int TEXT_LIMIT = 200;

    private EditText inputView;
    private CommentTransData transData;
    private boolean isPosting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the transfer data the page cannot tell a comment from a reply, so it closes
        // before any view is set up.
        transData = getIntent().getParcelableExtra("ext_data");
        if (transData == null) {
            finish();
            return;
        }
        setContentView(R.layout.alc_subscribe_activity_reply);
        inputView = findViewById(R.id.alc_comment_reply_ed);
        // Caps the text at TEXT_LIMIT characters as it is typed or pasted. The submitted text is
        // then at most 200 characters, or fewer after trimming.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_LIMIT)});
        if (transData.isComment()) {
            inputView.setHint(R.string.alc_insist_title);
        } else {
            // The reply hint is a format string that receives the nickname of the person being
            // answered.
            inputView.setHint(getString(R.string.alc_comment_reply_hit, transData.getReplyNickname()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaves through closeAndFinish so the soft keyboard is not left open over the
            // previous screen.
            closeAndFinish();
            return true;
        } else if (item.getItemId() == R.id.alc_note_menu_add) {
            // 未登录不提交；每个页面只提交一次
            if (UserServiceBridge.isLogin(this) && !isPosting) {
                // If the user is not logged in, a tap does nothing and shows no message.
                submitReply();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void closeAndFinish() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the input's window token, which must be read before
        // finish() tears the window down.
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        finish();
    }

    /**
     * 提交：空内容只提示；评论和回复都记下当前用户和秒级时间，尚未上传(isPosted false)
     */
    private void submitReply() {
        // Trimming makes input that is only whitespace count as empty. isPosting is not set yet,
        // so the user can correct the text and tap again.
        String summary = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(summary)) {
            ToastUtils.makeText(this, transData.isComment() ? R.string.alc_comment_text_empty : R.string.alc_reply_text_empty);
            return;
        }
        // Set before anything is posted, so a second tap before the page closes cannot post the
        // same text twice.
        isPosting = true;
        String nickname = UserServiceBridge.getNickname(this);
        if (TextUtils.isEmpty(nickname)) {
            // Fallback display name for an account that has no nickname.
            nickname = "我";
        }
        if (transData.isComment()) {
            CommentBean comment = new CommentBean();
            comment.setUserId(UserServiceBridge.getUid(this));
            comment.setNickname(nickname);
            comment.setAvatar(UserServiceBridge.getAvatar(this));
            comment.setColumnId(transData.getColumnId());
            comment.setContent(summary);
            // Milliseconds are divided down to whole seconds. For example, 1700000000123 ms is
            // stored as 1700000000.
            comment.setCreatedAt(System.currentTimeMillis() / 1000);
            // Marks the item as not yet uploaded, so whoever receives it knows it still has to be
            // sent.
            comment.setIsPosted(false);
            DefaultConfigAccess.getDefault().post(comment);
        } else {
            ReplyBean reply = new ReplyBean();
            reply.setUserId(UserServiceBridge.getUid(this));
            reply.setNickname(nickname);
            reply.setAvatar(UserServiceBridge.getAvatar(this));
            reply.setCommentId(transData.getCommentId());
            reply.setContent(summary);
            // The reply carries its target user, the reply it answers and the comment's list
            // position, all copied unchanged from the transfer data.
            reply.setReplyUserId(transData.getReplyUserId());
            reply.setReplyNickname(transData.getReplyNickname());
            reply.setReplyReplyId(transData.getReplyReplyId());
            reply.setColumnId(transData.getColumnId());
            reply.setCommentPosition(transData.getCommentPosition());
            reply.setCreatedAt(System.currentTimeMillis() / 1000);
            reply.setIsPosted(false);
            DefaultConfigAccess.getDefault().post(reply);
        }
        closeAndFinish();
    }
}
