package com.velviria.almanac.user.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.UserMessageList;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.ArrayList;
import java.util.List;

import app.listener.AdapterHost;
import app.user.reward.UserApi;
import net.garberix.ApiResult;
import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;
import oms.mmc.adapter.MultiTypeAdapter;
import user.UserMessageAdapter;

/**
 * 我的消息（互动消息）：别人对用户评论的回复，一页页列出，滑到底再取下一页；点一条打开那条评论并标为已读，
 * 菜单的全部已读把所有消息标为已读
 */
@Route(path = "/user/act/message")
public class UserMessageActivity extends AlcBaseActivity implements AdapterHost {

    private static final String TAG = "UserMessageActivity";

    private final List<UserMessageList.MessageBean> messages = new ArrayList<>();
    private MultiTypeAdapter<UserMessageList.MessageBean> adapter;
    private PagedList<UserMessageList.MessageBean> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_user_message_list);
        setupTitle(R.string.alc_user_message_title);
        adapter = new MultiTypeAdapter<>(messages);
        adapter.register(UserMessageList.MessageBean.class, new UserMessageAdapter(this, this));
        pages = new PagedList<>((RecyclerView) findViewById(R.id.alc_user_message_list), adapter,
                findViewById(R.id.alc_user_message_empty), new PagedList.Loader() {
                    @Override
                    public void load(int page) {
                        UserMessageActivity.this.load(page);
                    }
                });
        load(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.alc_user_message_read_all, 0, R.string.alc_user_message_read_all)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_user_message_read_all) {
            readAll();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 列表里点了一条未读消息（10，data 为它的位置）：刷新那一行
     */
    @Override
    public void call(int action, View view, Object data) {
        if (action == 10 && data instanceof Integer) {
            adapter.notifyItemChanged((Integer) data);
        }
    }

    private void readAll() {
        UserApi.setAllRemindRead(this, TAG, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                for (UserMessageList.MessageBean message : messages) {
                    message.setIsConfirm(0);
                }
                AlmanacPreferences.setUserMessageUnreadCount(UserMessageActivity.this, 0);
                adapter.notifyItemRangeChanged(0, messages.size());
            }
        });
    }

    private void load(final int toPage) {
        UserApi.getRemindList(this, toPage, TAG, new JsonCallback<UserMessageList>(UserMessageList.class) {
            @Override
            public void onSuccess(ApiResult response) {
                UserMessageList result = (UserMessageList) response.body();
                pages.show(toPage, result == null || result.getList() == null
                        ? new ArrayList<UserMessageList.MessageBean>() : result.getList());
            }

            @Override
            public void onFinish() {
                pages.finished();
            }
        });
    }
}
