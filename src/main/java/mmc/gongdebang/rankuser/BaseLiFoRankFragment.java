/*
 * Lists the worship ranking for one immortal type, taken from the "type" argument, in a
 * RecyclerView inside a SwipeRefreshLayout. Loading goes through LiFoRankLoader on the activity's
 * LoaderManager. initData starts the first load with the spinner on, a pull starts another unless
 * the last finished load is under 10 seconds old, and onLoadFinished sorts the result by hearts
 * and hands it to the adapter. A broadcast receiver registered in onCreate and unregistered in
 * onDestroy pushes the current list to the adapter again on each matching broadcast.
 */
package mmc.gongdebang.rankuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.LiFoRank;
import com.velviria.almanac.qifu.R;

import app.route.ShenFoNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.util.BroadcastController;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.gongdebang.BaseStaticFragment;
import mmc.gongdebang.adapter.LiFoRankRecycleAdapter;
import mmc.gongdebang.loader.LiFoRankLoader;
import mmc.gongdebang.rankonefo.OneFoRankingActivity;

public class BaseLiFoRankFragment extends BaseStaticFragment implements LoaderManager.LoaderCallbacks<List<LiFoRank>> {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public LiFoRankRecycleAdapter adapter;

    public GongDeXianReceiver gongDeReceiver;

    public long refreshStartTime;

    public List<LiFoRank> rankList = new ArrayList<LiFoRank>();

    /**
     * Starts at creation time, so a pull within 10 seconds of creation reuses rankList even before
     * any load has finished.
     */
    public long lastLoadTime = System.currentTimeMillis();

    public LiFoRankFragment.ImmortalType immortalType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves immortalType null; restartRankLoader and the adapter both
            // read it.
            immortalType = (LiFoRankFragment.ImmortalType) getArguments().getSerializable("type");

        }
        gongDeReceiver = new GongDeXianReceiver();

        BroadcastController.registerGongDeXianBroadCast(getContext(), gongDeReceiver);

    }


    @Override
    public void initData2() {
        initData();
    }

    @Override
    public void initView2(View v) {
        initView(v);
    }

    private void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        // Posting defers setRefreshing until after the current layout pass, so the spinner can
        // show while the first load runs.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                restartRankLoader();
            }
        });
    }


    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
        /*
		 * 刷新时，判断刷新的时间与上一次加载完成的时间，如果不超过10秒，不加载，直接把上一次
		 * 的数据加载到适配器中
		 */

            refreshStartTime = System.currentTimeMillis();
            // Whole seconds, truncated. 9.9 s since the last load gives 9, so the cached list is
            // shown again with no request; 10.0 s or more restarts the loader.
            long timeoff = (refreshStartTime - lastLoadTime) / 1000;

            if (timeoff < 10) {
                adapter.loadData(rankList);
                refreshLayout.setRefreshing(false);

            } else {
                refreshStartTime = System.currentTimeMillis();
                restartRankLoader();
            }

        }
    };


    public LiFoRankRecycleAdapter.RankActionCallback itemClickListener = new LiFoRankRecycleAdapter.RankActionCallback() {

        @Override
        public void goToFoRank(int godid) {

            EventTagUtil.onEvent("V550_qifu_fudebang_neirong_click", "\u793c\u62dc\u699c-\u5355\u795e\u4ed9\u6392\u884c\u699c\u70b9\u51fb");
            OneFoRankingActivity.launchActivity(getActivity(), godid);

        }

        @Override
        public void goToQingFo(int godid, LiFoRankFragment.ImmortalType type) {

            EventTagUtil.onEvent("V550_qifu_fudebang_neirong_click", "\u793c\u62dc\u699c-\u53bb\u606d\u8bf7\u70b9\u51fb");

            Bundle bundle = new Bundle();
            bundle.putInt("godid", godid);
            // The int code goes in through putSerializable, so it is stored boxed as an Integer,
            // not as the enum.
            bundle.putSerializable("godtype", type.getIntType());
            ShenFoNavigator.gotoQiFuTai(AlmanacApplication.getContext(), 8, bundle);

        }

        @Override
        public void goToGongFeng(int godid) {

            EventTagUtil.onEvent("V550_qifu_fudebang_neirong_click", "\u793c\u62dc\u699c-\u53bb\u4f9b\u5949\u70b9\u51fb");

            Bundle bundle = new Bundle();
            bundle.putInt("godid", godid);
            ShenFoNavigator.gotoQiFuTai(getActivity(), 9, bundle);

        }
    };


    private void initView(View v) {

        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.rank_refresh);
        recyclerView = (RecyclerView) v.findViewById(R.id.rank_base_recycleview);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiFoRankRecycleAdapter(getActivity(), itemClickListener, immortalType);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_rank_lifo_fragment, container, false);
    }

    @Override
    public Loader<List<LiFoRank>> onCreateLoader(int id, Bundle args) {

        // A fresh loader is built for each restart, carrying the current immortalType.
        return new LiFoRankLoader(getActivity(), immortalType);

    }

    @Override
    public void onLoadFinished(Loader<List<LiFoRank>> loader, List<LiFoRank> data) {

        // The spinner stops even when nothing came back; an empty result keeps the old list and
        // leaves lastLoadTime unchanged, so the next pull asks the server again.
        refreshLayout.setRefreshing(false);
        if (data == null || data.size() == 0) {
            return;
        }
        lastLoadTime = System.currentTimeMillis();
        updateRankList(data);
        adapter.loadData(rankList);


    }

    public final void restartRankLoader() {


        int rankType = immortalType.getIntType();

        // 类型 1 使用 loader 5，其余使用 loader 6
        getActivity().getSupportLoaderManager().restartLoader(rankType == 1 ? 5 : 6, null, this);

    }

    @Override
    public void onLoaderReset(Loader<List<LiFoRank>> loader) {

    }

    public final void updateRankList(List<LiFoRank> ranks) {
        // Skipping the clear when the same list comes back keeps the incoming data from being
        // wiped before it is stored.
        if (rankList != ranks) {
            rankList.clear();
        }
        rankList = ranks;
        // Sorts in place by hearts, highest first; equal hearts compare as 0, and Collections.sort
        // is stable, so those keep their received order. For example, hearts 5, 9, 5 become 9, 5,
        // 5.
        Collections.sort(rankList, new Comparator<LiFoRank>() {
            @Override
            public int compare(LiFoRank lhs, LiFoRank rhs) {
                if (lhs.getHearts() > rhs.getHearts()) {
                    return -1;
                } else if (lhs.getHearts().equals(rhs.getHearts())) {
                    return 0;
                }
                return 1;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gongDeReceiver != null)
            BroadcastController.unregisterGongDeXianBroadCast(getContext(), gongDeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * 功德线广播接收
     */
    public class GongDeXianReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Other actions delivered here are ignored; a matching one only re-sends the current
            // list and does not reload it.
            if ("lingji_gongdexian_broadcast".equals(intent.getAction())) {
                if (adapter != null && rankList != null) {
                    adapter.loadData(rankList);
                }

            }

        }
    }
}
