/*
 * Shows the user's subscribed columns from the local store in a pull-to-refresh list grouped under
 * sticky per-day headers, and lets the user unsubscribe. onViewCreated finds the views and then
 * calls initEvent, which wires the adapter, decorations and observer before the first loadData, so
 * the view fields must be set first. An unsubscribe stores status 0 locally, reloads the list
 * after 300 ms and either sends the change to the server or flags it for a later sync;
 * SyncCallback sets the same flag when a request fails or is rejected.
 */
package com.velviria.almanac.habit.submanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.decoration.DividerDecoration;
import oms.mmc.decoration.stick.StickyRecyclerHeadersDecoration;

import app.mission.UserServiceBridge;
import app.comment.store.CommentRepository;
import app.comment.store.HabitApi;
import config.DefaultConfigAccess;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;
import app.unlock.AppContextHolder;

public class SubscriberManagerFragment extends AlcBaseFragment implements SwipeRefreshLayout.OnRefreshListener, SubscribeManageAdapter.OnItemActionListener {
    public static final String TAG = "SubscriberManagerFragment";
    public SubscribeRecyclerView recyclerView;

    public HeaderAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The same list object is passed to HeaderAdapter, so loadData refills it in place rather than
     * assigning a new list.
     */
    public List<SubscribeColumnBean> columns;
    public ViewGroup noDataView;
    public SwipeRefreshLayout refreshLayout;

	public static SubscriberManagerFragment getInstance() {
		return new SubscriberManagerFragment();
	}

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_subscribe_fragment_manager, container, false);
    }

    public void initEvent() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        columns = new ArrayList<>();
        adapter = new HeaderAdapter(columns);
        adapter.register(SubscribeColumnBean.class, new SubscribeManageAdapter(this));
        adapter.registerAnimLoadMore();
        recyclerView.setAdapter(adapter);

        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), false, decoration));

        // The sticky headers are rebuilt on every full data change, such as the
        // notifyDataSetChanged in loadData, so they never show dates from the previous rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request tagged with TAG, such as the unsubscribe call sent from quit.
        HabitApi.cancelRequest(getActivity(), TAG);
        adapter.onDestroy();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        noDataView = view.findViewById(R.id.alc_subscribe_no_data);
        noDataView.setVisibility(View.GONE);
        refreshLayout = view.findViewById(R.id.alc_subscribe_refreshlayout);
        recyclerView = view.findViewById(R.id.alc_subscribe_recycleview);
        refreshLayout.setColorSchemeResources(R.color.alc_hl_color_red_first, R.color.alc_base_acb_background, R.color.alc_wdt_config_save, R.color.alc_hl_color_pink_first);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this);
        initEvent();
    }

    @Override
    public void quit(final SubscribeColumnBean column) {
        column.setSubStatus(0);
        // The local store is updated before the delayed reload, which reads its rows back from
        // that store.
        CommentRepository.updateColumn(getActivity(), column);
        // new Handler() binds to the calling thread's looper; after 300 ms the list is reloaded
        // and the changed column is posted through DefaultConfigAccess.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reload(SubscriberManagerFragment.this);
                DefaultConfigAccess.getDefault().post(column);
            }
        }, 300);
        // Without an access token the change is only recorded as needing a sync; otherwise the
        // column id is sent with status 0, tagged so onDestroy can cancel it.
        if (TextUtils.isEmpty(UserServiceBridge.getAccessToken(getActivity()))) {
            AlmanacPreferences.setNeedSyncSubscribeData(getActivity(), true);
        } else {
            HabitApi.subscriberColumn(getActivity(), column.getColumnId(), UserServiceBridge.getAccessToken(getActivity()), 0, TAG, new SyncCallback(getActivity()));
        }
    }


    /**
     * Rows are read synchronously, so the spinner is turned off before returning; a null or empty
     * result hides the list container and shows the no-data view instead.
     */
    private void loadData() {
        refreshLayout.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
        List<SubscribeColumnBean> subDataFromDb = CommentRepository.getSubDataFromDb(getActivity());
        if (subDataFromDb != null && subDataFromDb.size() > 0) {
            columns.clear();
            columns.addAll(subDataFromDb);
            adapter.notifyDataSetChanged();
        } else {
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Static entry point the delayed runnable in quit uses to reach the private loadData.
     */
    public static void reload(SubscriberManagerFragment subscriberManagerFragment) {
        subscriberManagerFragment.loadData();
    }

    public static class HeaderAdapter extends StickTypeAdapter {
        public Calendar calendar = Calendar.getInstance();

        public HeaderAdapter(@NonNull List<?> list) {
            super(list);
        }

        // Items are grouped under one header per day.
        @Override
        public long getHeaderId(int position) {
            Object o = items.get(position);
            if (o instanceof SubscribeColumnBean) {
                // The time is truncated to local midnight and returned in seconds, e.g. 09:30 and
                // 18:00 of one day both yield that day's midnight; items of other types get -1.
                calendar.setTimeInMillis(((SubscribeColumnBean) o).getDefaultTime() * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                return calendar.getTimeInMillis() / 1000L;
            }
            return -1;
        }

        @Override
        public CharSequence getHeaderText(Object o, int pos) {
            if (o instanceof SubscribeColumnBean) {
                calendar.setTimeInMillis(((SubscribeColumnBean) o).getDefaultTime() * 1000L);
                StringBuilder titleBuilder = new StringBuilder();
                // Calendar.MONTH is zero-based, hence the +1; each of year, month and day is
                // followed by its unit character.
                titleBuilder.append(calendar.get(Calendar.YEAR)).append("年").append(calendar.get(Calendar.MONTH) + 1).append("月").append(calendar.get(Calendar.DAY_OF_MONTH)).append("日");
                return titleBuilder.toString();
            } else {
                return "";
            }
        }
    }

    public static class SyncCallback extends StringCallback {
        /**
         * Held weakly so the callback does not hold the context strongly; each callback returns
         * early once it has been collected.
         */
        public WeakReference<Context> contextRef;

        public SyncCallback(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onError(ApiResult<String> response) {
            super.onError(response);
            if (contextRef.get() == null) {
                return;
            }
            // A failed request leaves the server behind, so the sync flag is set for a later
            // attempt.
            AlmanacPreferences.setNeedSyncSubscribeData(contextRef.get(), true);

        }

        @Override
        public void onSuccess(ApiResult<String> response) {
            if (contextRef.get() == null) {
                return;
            }
            String strBody = response.body();
            common.model.ApiResult serverResult = common.model.ApiResult.parseResult(contextRef.get(), strBody);
            int status = serverResult.getStatus();
            // Any status other than 1 counts as rejected: the server's message is shown through
            // the application context and the sync flag is set as on error.
            if (status != 1) {
                ToastUtils.makeText(AppContextHolder.me().alc(), serverResult.getMsg());
                AlmanacPreferences.setNeedSyncSubscribeData(contextRef.get(), true);
            }
        }

    }
}
