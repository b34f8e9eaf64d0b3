/*
 * Lists the user's rewards page by page through a PagedList that owns the list view, the empty
 * view and the shared `rewards` list, and calls back into load(page) whenever it needs a page.
 * Every request, whether binding or listing, is tagged with TAG. Each listing response reaches
 * pages.show with the page it asked for, and pages.finished follows every request, failed ones
 * included. The exchange flag links the list adapter to the activity's lifecycle: the adapter sets
 * it and onRestart clears it and reloads.
 */
package com.velviria.almanac.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.bean.NetResponseBean;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.UserRewardList;

import java.util.ArrayList;
import java.util.List;

import app.user.reward.UserApi;
import net.garberix.ApiResult;
import net.melsatia.JsonCallback;
import oms.mmc.adapter.MultiTypeAdapter;
import user.UserRewardAdapter;

/**
 * 我的奖品：用户的奖品一页页列出，滑到底再取下一页。从签到卡的领奖进来时（ext_data 为 1，ext_data_1 为活动编号）
 * 先领取这个活动的奖品，再列出。点一件可用的奖品打开兑换页，回来时重新列出。
 */
@Route(path = "/user/act/reward")
public class UserRewardActivity extends AlcBaseActivity {

    private static final String TAG = "UserRewardActivity";

    /**
     * Final and passed to the adapter in onCreate, so the adapter reads this very instance.
     */
    private final List<UserRewardList.UserRewardBean> rewards = new ArrayList<>();
    /**
     * Built in onCreate; load's callbacks use it, so load must not run before onCreate has created
     * it.
     */
    private PagedList<UserRewardList.UserRewardBean> pages;
    /** 打开了兑换页：回到这页时重新列出 */
    private boolean exchanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_user_reward);
        setTitle(R.string.alc_user_reward_title);
        MultiTypeAdapter<UserRewardList.UserRewardBean> adapter = new MultiTypeAdapter<>(rewards);
        adapter.register(UserRewardList.UserRewardBean.class, new UserRewardAdapter(this));
        // The Loader forwards whatever page PagedList asks for straight to load, so PagedList
        // decides paging and this class only fetches.
        pages = new PagedList<>((RecyclerView) findViewById(R.id.alc_user_reward_list), adapter,
                findViewById(R.id.alc_user_reward_empty), new PagedList.Loader() {
                    @Override
                    public void load(int page) {
                        UserRewardActivity.this.load(page);
                    }
                });

        String activityId = getIntent().getStringExtra("ext_data_1");
        // Both checks are needed: ext_data 1 with a missing or empty ext_data_1 falls through to a
        // plain load(1) without binding.
        if (getIntent().getIntExtra("ext_data", 0) == 1 && !TextUtils.isEmpty(activityId)) {
            obtain(activityId);
        } else {
            load(1);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before the reload, so a later restart without a new exchange does
        // not reload again.
        if (exchanged) {
            exchanged = false;
            load(1);
        }
    }

    /**
     * 兑换页打开前由列表调用
     */
    public void backFromExchange() {
        exchanged = true;
    }

    /**
     * 领取签到活动的奖品，领到后告诉签到卡（RESULT_OK），无论领到与否都列出奖品
     */
    private void obtain(String activityId) {
        UserApi.bindingReward(this, TAG, new JsonCallback<NetResponseBean>(NetResponseBean.class) {
            @Override
            public void onSuccess(ApiResult response) {
                // Only a successful binding sets RESULT_OK; a failure leaves the result as it was.
                setResult(RESULT_OK);
            }

            @Override
            public void onFinish() {
                load(1);
            }
        }, activityId);
    }

    private void load(final int toPage) {
        UserApi.getReward(this, TAG, new JsonCallback<UserRewardList>(UserRewardList.class) {
            @Override
            public void onSuccess(ApiResult response) {
                UserRewardList result = (UserRewardList) response.body();
                // A null body or null list becomes an empty list for toPage, e.g. page 1 with no
                // list shows an empty first page.
                pages.show(toPage, result == null || result.getList() == null
                        ? new ArrayList<UserRewardList.UserRewardBean>() : result.getList());
            }

            @Override
            public void onFinish() {
                // Called after every listing request, including failed ones where show never ran.
                pages.finished();
            }
        }, toPage);
    }
}
