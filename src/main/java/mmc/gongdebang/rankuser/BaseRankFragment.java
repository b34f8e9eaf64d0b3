/*
 * Shows one user ranking list, picked by the "type" argument, with paging done on the client and a
 * bottom bar for the signed-in user's own rank. A support Loader fetches the whole list, and
 * processRanks pulls out the user's own entry and sorts the rest into ranks. buildPage then copies
 * 20 entries at a time into pageRanks for the adapter. Pull-to-refresh reloads only once 10
 * seconds have passed since the last load. Scrolling to the bottom appends the next page. A login
 * broadcast or the login dialog switches the bottom area from the login button to the rank bar.
 */
package mmc.gongdebang.rankuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.bean.qifu.BaseRank;
import com.velviria.almanac.qifu.R;

import app.evlenix.dialog.LoginPromptDialog;

import account.AccountManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.util.PrefsUtil;
import mmc.gongdebang.BaseStaticFragment;
import mmc.gongdebang.adapter.RankRefreshAdapter;
import mmc.gongdebang.loader.BaseRankLoader;

import oms.mmc.util.ReceiverUtils;

public class BaseRankFragment extends BaseStaticFragment implements LoaderManager.LoaderCallbacks<List<BaseRank>> {

    public List<BaseRank> ranks = new ArrayList<>();//原始全部数据,储存所有用户信息，包含未加载，可以根据分页规则加载
    public List<BaseRank> pageRanks = new ArrayList<>();//加载后的数据

    public TextView rankLabel;//自己排名显示TEXT
    public TextView rankNumberText;//自己排名显示
    public TextView heartText;//自己总功德数
    public TextView scoreText;//总功德数／神明共同功德数

    public View bottomRoot;
    public TextView loginButton;
    //开始结束位置
    public int pageStart = 0, pageEnd = 20;

    public int lastVisiblePosition;//最后一个可见的item位置

    /**
     * Both are read from the fragment arguments in onCreate. rankType picks the loader id, the
     * score label and whether the user's hearts are saved to prefs.
     */
    public int godId, rankType;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RankRefreshAdapter adapter;
    public LoginPromptDialog loginDialog;
    public boolean loginClicked;
    public BaseRank userRank;
    /**
     * Starts at construction time and is reset on each non-empty load, so the refresh throttle
     * measures from the most recent data.
     */
    public long loadTime = System.currentTimeMillis();
    public long lastRefreshTime;
    /**
     * A refresh within 10 seconds of the last load does not hit the loader again. It rebuilds the
     * first page from the cached ranks and stops the spinner at once.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            lastRefreshTime = System.currentTimeMillis();
            // The division is integer seconds. For example, a load at t and a pull at t+9.9s give
            // 9, which is below 10 and so rebuilds locally, while a pull at t+10s gives 10 and
            // restarts the loader.
            if ((lastRefreshTime - loadTime) / 1000 < 10) {
                pageStart = 0;
                pageEnd = 20;
                buildPage();
                adapter.loadData(pageRanks);
                refreshLayout.setRefreshing(false);
            } else {
                lastRefreshTime = System.currentTimeMillis();
                restartLoader2();
            }
        }
    };

    /**
     * Loads the next page only when scrolling has stopped with the adapter's last item visible.
     * lastVisiblePosition is kept current by onScrolled.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int totalCount = adapter.getItemCount();//item总数
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == totalCount) {
                // Status codes passed to changeMoreStatus are only used as codes here: 3 for short
                // lists, 1 while a page is pending, 0 after it is inserted, and 2 otherwise.
                if (totalCount < 6) {//父view高度能容纳几条即可，无分页机制
                    adapter.changeMoreStatus(3);
                } else {
                    // totalCount minus one is compared with ranks.size(). Once they match, no
                    // further page is built.
                    if (totalCount >= 20 && totalCount - 1 != ranks.size()) {//更多数据
                        adapter.changeMoreStatus(1);
                        // The next page is built and appended after a 1500 ms delay.
                        // insertMoreData receives only the newly built slice, because buildPage
                        // clears pageRanks first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                buildPage();
                                adapter.insertMoreData(pageRanks);
                                adapter.changeMoreStatus(0);
                            }
                        }, 1500);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //dx:X轴上的移动距离   dy：Y轴上的移动距离
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private void initData() {
        // The spinner is turned on and the first load started inside a post, so they run on a
        // later pass of the main thread queue rather than during view setup.
        refreshLayout.setOnRefreshListener(refreshListener);
        recyclerView.addOnScrollListener(scrollListener);
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                restartLoader2();
            }
        });
    }

    private void initView(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.rank_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.rank_base_recycleview);
        rankNumberText = (TextView) view.findViewById(R.id.bottom_rank_number);
        heartText = (TextView) view.findViewById(R.id.bottom_rank_heart);
        rankLabel = (TextView) view.findViewById(R.id.bottom_rank_text);
        scoreText = (TextView) view.findViewById(R.id.bottom_rank_score);
        loginButton = (TextView) view.findViewById(R.id.rank_bottom_login);
        bottomRoot = view.findViewById(R.id.rank_bottom_root);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RankRefreshAdapter(getActivity(), headImageListener);
        recyclerView.setAdapter(adapter);

        // Types 1 and 2 show the user-heart label, and every other type shows the shared god-heart
        // label.
        if (rankType != 1 && rankType != 2) {//神明共同功德
            scoreText.setText(R.string.fojing_rank_one_fo_heart);
        } else {//自己功德
            scoreText.setText(R.string.fojing_rank_user_heart);
        }

        // Login state is read once here. Afterwards, only the login broadcast switches the bottom
        // area back.
        if (AccountManager.getMsgHandler().isLogin()) {
            bottomRoot.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
        } else {
            bottomRoot.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoginDialog();
                }
            });
        }
    }

    /**
     * Maps rankType 1, 2, 3, 4 to loader ids 4, 3, 2, 1. Any other type starts no loader, so the
     * spinner set by the caller stays on.
     */
    private void restartLoader2() {
        if (rankType == 1) {
            getActivity().getSupportLoaderManager().restartLoader(4, null, this);
        } else if (rankType == 2) {
            getActivity().getSupportLoaderManager().restartLoader(3, null, this);
        } else if (rankType == 3) {
            getActivity().getSupportLoaderManager().restartLoader(2, null, this);
        } else if (rankType == 4) {
            getActivity().getSupportLoaderManager().restartLoader(1, null, this);
        }
    }

    /**
     * Rebuilds ranks from the full loader result and removes the user's own entry from the list
     * shown.
     */
    private void processRanks(List<BaseRank> list) {
        ranks.clear();
        for (int i = 0; i < list.size(); i++) {
            BaseRank rank = list.get(i);
            //用户自己的排名单独保存，其余加入数据源
            if (rank.getIs_user() == 0) {
                ranks.add(rank);
            } else {
                // Only is_user 1 sets userRank, and other non-zero values are dropped. userRank is
                // not cleared here, so it keeps an earlier load's entry when the new list has
                // none.
                if (rank.getIs_user() == 1) {
                    userRank = rank;
                }
            }
        }
        // Sorts by hearts from highest to lowest. For example, hearts 5, 9, 7 become 9, 7, 5, and
        // equal counts compare as 0.
        Collections.sort(ranks, new Comparator<BaseRank>() {
            @Override
            public int compare(BaseRank o1, BaseRank o2) {
                if (o1.getHearts() > o2.getHearts()) {
                    return -1;
                } else {
                    if (o1.getHearts().equals(o2.getHearts())) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            }
        });

    }

    /**
     * Hides the rank number when there is no user entry, or when user_num is 0 or above 100. For
     * example, 37 shows "37", while 150 shows only the title and the heart count.
     */
    public final void updateUserRankView() {
        if (userRank == null) {
            rankLabel.setText(R.string.fojing_rank_user_num_title);
            rankNumberText.setVisibility(View.GONE);
            heartText.setText("0");
        } else {
            if (userRank.getUser_num() > 100 || userRank.getUser_num() == 0) {
                rankLabel.setText(R.string.fojing_rank_user_num_title);
                rankNumberText.setVisibility(View.GONE);
                heartText.setText("" + userRank.getUser_heart());
            } else {
                rankLabel.setText(R.string.fojing_rank_user_num);
                rankNumberText.setVisibility(View.VISIBLE);
                rankNumberText.setText("" + userRank.getUser_num());
                heartText.setText("" + userRank.getUser_heart());
            }
        }

    }

    @Override
    public void initData2() {
        initData();
    }

    @Override
    public void initView2(View view) {
        initView(view);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_rank_base_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "type" gives 0 and a missing "god_id" gives 0. Type 0 matches no loader in
        // restartLoader2.
        if (getArguments() != null) {
            godId = getArguments().getInt("god_id", 0);
            rankType = getArguments().getInt("type");
        }

        //注册登录的广播
        ReceiverUtils.registerReceiver(getActivity(), loginReceiver, new IntentFilter("mmc.talvavan.login.action"), false);
    }


    @Override
    public Loader<List<BaseRank>> onCreateLoader(int id, Bundle args) {
        // The id is not used. The loader's kind comes only from rankType and godId.
        return new BaseRankLoader(getActivity(), rankType, godId);
    }

    /**
     * Only reacts to login broadcasts whose talvavan_login_pkg equals this app's package. It then
     * reloads and shows the bottom bar.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String callBackPkgName = intent.getStringExtra("talvavan_login_pkg");
            if (!TextUtils.isEmpty(callBackPkgName) && callBackPkgName.equals(context.getPackageName())) {
                // The view changes and the reload are posted to refreshLayout so they run on the
                // main thread.
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(true);
                        restartLoader2();
                        bottomRoot.setVisibility(View.VISIBLE);
                        loginButton.setVisibility(View.GONE);
                    }
                });
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(loginReceiver);
    }

    @Override
    public void onLoaderReset(Loader<List<BaseRank>> loader) {

    }

    public RankRefreshAdapter.HeadClickListener headImageListener = new RankRefreshAdapter.HeadClickListener() {
        @Override
        public void clickHeadImage(int mUserId) {
        }
    };

    @Override
    public void onLoadFinished(Loader<List<BaseRank>> loader, List<BaseRank> list) {
        // The spinner stops even for an empty result. In that case the previous list and paging
        // state stay as they were.
        refreshLayout.setRefreshing(false);
        if (list == null || list.size() == 0) {
            return;
        } else {
            // Paging restarts at the first 20 entries for every new non-empty result.
            pageStart = 0;
            pageEnd = 20;

            loadTime = System.currentTimeMillis();

            processRanks(list);
            updateUserRankView();
            // Only type 2 saves the user's heart count to prefs, as a string, and only when it is
            // present.
            if (rankType == 2 && userRank != null && userRank.getUser_heart() != null) {
                PrefsUtil.put(getActivity(), "gongdezhi_number", userRank.getUser_heart().toString());
            }
            // Fewer than 20 entries are shown at once without paging. Below 5 the code is 3,
            // otherwise it is 2.
            if (ranks.size() < 20) {//满足一页,不用loading,加载全部
                if (ranks.size() < 5) {//无分页机制
                    adapter.changeMoreStatus(3);
                } else {
                    adapter.changeMoreStatus(2);
                }
                adapter.loadData(ranks);
            } else {
                // With 20 or more entries, only the first page goes to the adapter. The scroll
                // listener then appends the rest.
                buildPage();
                adapter.loadData(pageRanks);
                adapter.changeMoreStatus(0);
            }
        }
    }


    /**
     * Copies ranks from pageStart up to pageEnd into pageRanks, then moves the window on by 20.
     */
    public final void buildPage() {
        int totalAll = ranks.size();
        pageRanks.clear();
        // Clamps the end to the list size. With 45 entries, successive calls copy 0–19, then
        // 20–39, then 40–44. The next call yields an empty page because start and end are both 45.
        if (pageEnd > totalAll) {
            pageEnd = totalAll;
        }
        for (int i = pageStart; i < pageEnd; i++) {
            BaseRank rank = ranks.get(i);
            pageRanks.add(rank);
        }
        pageStart = pageEnd;
        pageEnd = pageEnd + 20;
    }

    public void showLoginDialog() {
        // The dialog is created once and reused, but its listeners are set again on every show.
        if (loginDialog == null) {
            loginDialog = new LoginPromptDialog(getActivity());
        }
        loginDialog.setOnCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that login was chosen before handing off to the account module's login
                // screen.
                loginClicked = true;
                AccountManager.getMsgHandler().getMsgClick().goLogin(getActivity());
                loginDialog.dismiss();
            }
        });
        loginDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }
}
