/*
 * Shows the user's short notes in a list grouped under sticky year headers, lets the user add a
 * note from an edit box, and keeps the list in step with a sync API, two local stores and event
 * messages. Every page fetch goes through loadNotes. The first view setup, pull-to-refresh, login
 * confirmation and unrecognised event actions replace the list, while load-more appends older
 * rows, and a loading flag stops requests from overlapping. Login state arrives by a broadcast
 * receiver registered in onCreate and by a LiveData observer set in onViewCreated, and both toggle
 * the login prompt. Adds, edits, deletes and finished loads end in updateEmptyState, which
 * switches between the empty view and the list.
 */
package com.velviria.almanac.note.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;
import com.velviria.almanac.manager.LoginManager;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.api.NoteSyncApiManager;
import com.velviria.almanac.note.bean.JishiResultList;
import com.velviria.almanac.note.fragment.base.NoteRecyclerBaseFragment;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import app.jishi.JishiDao;
import app.callback.ConfirmDialog;
import app.mission.UserServiceBridge;
import app.provider.ModuleRegistry;
import almanac.appext.EventTracker;
import app.note.nav.NoteRouter;
import app.scroll3.ChildScrollChecker;
import app.adapter.ListItemAdapter;
import common.model.ActionMessage;
import account.AccountManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreHandler;

import callback.DailyDataCallback;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.decoration.DividerDecoration;
import oms.mmc.decoration.stick.StickyRecyclerHeadersDecoration;
import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.ReceiverUtils;

public class BianQianFragment extends NoteRecyclerBaseFragment<JishiMap, JishiMap> implements TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreHandler {


    /**
     * Created in onViewCreated, so every method that touches it assumes the fragment's view has
     * already been built.
     */
    private NoteAdapter noteAdapter;
    private EditText editText;
    private RefreshLayout refreshLayout;
    private LoadMoreRecyclerViewContainer loadMoreContainer;
    /**
     * Set when loadNotes starts a request and cleared only in the callback's onFinish. While it is
     * set, further loadNotes calls return at once, so a refresh that arrives during a load-more is
     * dropped, not queued.
     */
    private boolean loading;
    /**
     * Kept from onAttach and handed to the sync API, while the other calls in this class use
     * getActivity().
     */
    private Activity activity;

    public StickTypeAdapter<JishiMap> getAdpter() {
        return noteAdapter;
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_note_bianqian, null);
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    private View emptyView;
    private View emptyLine;
    /**
     * Read once in onCreate. It decides whether a login receiver is registered and sets the login
     * prompt's first visibility in onViewCreated; later changes reach the prompt directly, not
     * through this field.
     */
    private boolean loggedIn;
    /**
     * Set together with pendingIntent when a login broadcast arrives while the fragment is not
     * resumed; onResume consumes and clears both.
     */
    private boolean pendingResume;
    private Intent pendingIntent;
    private View loginRoot;
    private Button loginButton;

    /**
     * Set in onDestroy so a broadcast that arrives late skips all view work and only returns its
     * result extras.
     */
    private boolean destroyed;

    /**
     * Only the login button is handled here. Other clicks, including the empty view, are left to
     * the base class.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == loginButton) {
            EventTracker.loginGuideDialog(getActivity(), "便签_点击登录");
            AccountManager.getMsgHandler().getMsgClick().goOldLogin(getContext());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loggedIn = UserServiceBridge.isLogin(getActivity());
        // When the user is already logged in at creation, or the user module is absent, no receiver
        // is made or registered, which is why onDestroy checks for null.
        if (loggedIn) {
            return;
        }
        // A priority of -1 is below the default of 0, so during an ordered broadcast, receivers at
        // default priority run before this one.
        IntentFilter filter = new IntentFilter();
        filter.setPriority(-1);
        boolean hasUserService = ModuleRegistry.hasModule("/user/service/main");
        if (hasUserService) {
            loginReceiver = new LoginStatusReceiver();
            filter.addAction(UserServiceBridge.login());
            ReceiverUtils.registerReceiver(getActivity(), loginReceiver, filter, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (loginReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(loginReceiver);
        }
    }

    //处理登录状态变化。
    private void onLoginStatusChanged(Integer integer) {
        // Values other than 1 and 2 leave the prompt's visibility unchanged.
        if (2 == integer) {
            loginRoot.setVisibility(View.VISIBLE);
        } else if (1 == integer) {
            loginRoot.setVisibility(View.GONE);
        }
    }

    protected LoginStatusReceiver loginReceiver;

    private class LoginStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The result extras are set before the destroyed check, so a destroyed fragment still
            // hands this flag back in the ordered broadcast's result.
            Bundle bundle = new Bundle();
            bundle.putBoolean("bianqiqn_discovery", true);
            setResultExtras(bundle);
            if (destroyed) {
                return;
            }
            // The current login state is read from the bridge, not from the intent. This branch
            // can only hide the prompt; it never shows it again.
            boolean loggedIn = UserServiceBridge.isLogin(context);
            if (loggedIn) {
                if (loginRoot != null) {
                    loginRoot.setVisibility(View.GONE);
                }
            }
            // A resumed page handles the intent at once; otherwise it is kept, and onResume
            // handles it and then clears it.
            if (isResumed()) {
                handleLoginIntent(intent);
            } else {
                pendingIntent = intent;
                pendingResume = true;
            }

        }

    }


    @Override
    public boolean isDrawlastLine() {
        return false;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Send, Done, or an Enter key-down event submits the note. An Enter key-up, or any other
        // action, returns false so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER
                == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
            String content = v.getText().toString();
            // Empty text consumes the action, so the keyboard does nothing else, but no note is
            // saved.
            if (TextUtils.isEmpty(content)) {
                return true;
            }
            // Each accepted entry reports one mission event: "103" when a task exists for that
            // event, otherwise "404".
            if (UserServiceBridge.hasTaskByEvent(getActivity(), "103")) {
                UserServiceBridge.sendMissionDone(getActivity(), "103");
            } else {
                UserServiceBridge.sendMissionDone(getActivity(), "404");
            }
            // The note is shown at the top of the list whether or not the insert reports success.
            // Only the second store write and the tracking event depend on that result.
            JishiMap map = JishiDBUtils.createBianQian(content);
            boolean insertBianQian = JishiDBUtils.getInstance(getActivity()).insertBianQian(map);
            if (insertBianQian) {
                EventTracker.bianqianfeastAdd(getActivity());
                JishiDao.getInstance(getActivity()).insert(map);
            }
            noteAdapter.add(0, map);
            editText.setText("");
            updateEmptyState();
            return true;
        }
        return false;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with an empty list, and a single delegate handles every JishiMap row.
        noteAdapter = new NoteAdapter(new ArrayList<>());
        noteAdapter.register(JishiMap.class, new NoteItemDelegate());
        loginRoot = view.findViewById(R.id.alc_note_login_root);
        loginButton = view.findViewById(R.id.alc_note_login_btn);
        loginButton.setOnClickListener(this);
        editText = (EditText) view.findViewById(R.id.alc_note_bianqian_edit);
        emptyView = view.findViewById(R.id.alc_note_empty_view);
        emptyLine = view.findViewById(R.id.alc_note_bianqian_line);
        // The empty view is shown at first. updateEmptyState later uses the refresh layout's
        // visibility to tell which of the two states is on screen.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(this);
        editText.setOnEditorActionListener(this);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.alc_note_bianqian_refresh);
        SubscribeRecyclerView subscribeView = view.findViewById(R.id.alc_note_recycleview);
        loadMoreContainer = view.findViewById(R.id.alc_note_bianqian_load_more);
        refreshLayout.setColorSchemeResources(com.velviria.almanac.base.R.color.alc_hl_color_red_first, R.color.alc_base_acb_background, R.color.alc_wdt_config_save, R.color.alc_hl_color_pink_first);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHandler(new ChildScrollChecker(), subscribeView);
        // The container gets the load-more wrapper around noteAdapter, and with auto load-more on
        // it calls onLoadMore when the list reaches its footer.
        LoadMoreAdapter loadMoreWrapper = new LoadMoreAdapter<>(noteAdapter);
        loadMoreContainer.setRecyclerViewAdapter(loadMoreWrapper);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(this);
        subscribeView.setAdapter(loadMoreWrapper);
        subscribeView.setLayoutManager(new LinearLayoutManager(getActivity()));
        subscribeView.setAdapter(getAdpter());
        // The sticky header decoration reads getHeaderId and getHeaderText from the adapter, and
        // the divider decoration is told where these headers sit.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(getAdpter());
        subscribeView.addItemDecoration(headersDecor);
        subscribeView.addItemDecoration(new DividerDecoration(getActivity(), isDrawlastLine(), headersDecor));
        // Header positions are cached by the decoration. Invalidating them on every full data
        // change makes the year headers follow refresh and notifyDataSetChanged.
        getAdpter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        loginRoot.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // The adapter is still empty here, so loadNotes sends Integer.MAX_VALUE as its time
        // cursor.
        loadNotes(false, "/note/last/");

        // The observer is bound to the view lifecycle, so it stops once the view is destroyed and
        // never touches a loginRoot that is gone.
        LoginManager.INSTANCE.getLoginStatusData()
                .observe(getViewLifecycleOwner(), it -> onLoginStatusChanged(it));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login broadcast received while paused is handled once here, then cleared so the next
        // resume does not show the dialog again.
        if (pendingResume) {
            handleLoginIntent(pendingIntent);
            pendingResume = false;
            pendingIntent = null;
        }
    }

    /**
     * Only an intent whose action equals the bridge's login action opens the dialog. The dialog
     * cannot be cancelled, and its callback reloads the list whatever value confirm has.
     */
    private void handleLoginIntent(Intent pendingIntent) {
        if (pendingIntent != null) {
            String action = pendingIntent.getAction();
            if (!TextUtils.isEmpty(action)
                    && action.equals(UserServiceBridge.login())) {
                ConfirmDialog dialog =
                        new ConfirmDialog(BianQianFragment.this.getActivity());
                dialog.setCancel(false)
                        .setTitle(ResourceUtils.getString(R.string.alc_mission_sync_dialog_title))
                        .setContent(ResourceUtils.getString(R.string.alc_mission_sync_dialog_content))
                        .callback(new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onClickConfirm(boolean confirm) {
                                loadNotes(false, "/note/last/");
                            }
                        });
                dialog.show();
            }
        }
    }

    @Override
    public void onEventMainThread(ActionMessage event) {
        // Only JISHI-type messages change the list. Action 1 removes a row, 2 replaces one, 0
        // inserts at the top, and any other action reloads. Rows are matched by CId.
        // updateEmptyState runs for every message, even one of another type.
        if (event.type == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) {
            if (event.action == 1) {
                for (JishiMap jishiMap : noteAdapter.getItem()) {
                    // The loop breaks right after the removal, so the for-each iterator is never
                    // advanced over a list that changed under it.
                    if (jishiMap.getCId().equals(((JishiMap) event.jishiMap).getCId())) {
                        noteAdapter.remove(jishiMap);
                        break;
                    }
                }
            } else if (event.action == 2) {
                for (int i = 0; i < noteAdapter.getItem().size(); i++) {
                    if (noteAdapter.getItem().get(i).getCId().equals(((JishiMap) event.jishiMap).getCId())) {
                        // The item is replaced in the backing list directly. notifyDataSetChanged
                        // then redraws it, and it also fires the observer that rebuilds the
                        // headers.
                        noteAdapter.getItem().set(i, (JishiMap) event.jishiMap);
                        noteAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (event.action == 0) {
                noteAdapter.add(0, (JishiMap) event.jishiMap);
            } else {
                loadNotes(false, "/note/last/");
            }
        }
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Visibility changes only when the state flips, so calling this often costs nothing. With
        // zero rows the list is hidden behind the empty view.
        if (noteAdapter.getItemCount() == 0) {
            if (refreshLayout.getVisibility() != View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                emptyLine.setVisibility(View.VISIBLE);//显示横线
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            if (refreshLayout.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
                emptyLine.setVisibility(View.GONE);//隐藏横线
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The reload starts two seconds after the pull. The spinner stays until the request's
        // onFinish turns it off.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadNotes(false, "/note/last/");
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(LoadMoreContainer event) {
        // Appending uses the createTime of the last row as its cursor, so the request starts from
        // the oldest note shown.
        loadNotes(true, "/note/prev/");
    }

    @Override
    public void delNote(int position) {
        // The note is deleted from both stores, by CId and by object, before its row leaves the
        // adapter. The edit window, if open, is closed afterwards.
        JishiMap jishiMap = noteAdapter.get(position);
        if (jishiMap != null) {
            JishiDBUtils.getInstance(getActivity()).deleteByCId(jishiMap.getCId());
            JishiDao.getInstance(getActivity()).delete(jishiMap);
        }
        noteAdapter.remove(position);
        updateEmptyState();
        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    @Override
    public void editNote(int position) {
        JishiMap item = noteAdapter.get(position);
        // The details screen opens with the item at the given position, and the edit window is
        // closed if it is showing.
        NoteRouter.launchBianQianDetails(getActivity(), item, true);
        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    private class NoteAdapter extends StickTypeAdapter<JishiMap> {

        public NoteAdapter(@NonNull List<JishiMap> items) {
            super(items);
        }

        /**
         * createTime is in seconds, so it is multiplied by 1000 to get milliseconds. The header id
         * is the calendar year in the device's default time zone, so notes from the same year
         * share one header.
         */
        @Override
        public long getHeaderId(int postion) {
            JishiMap jishiMap = get(postion);
            long time = jishiMap.getCreateTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            return calendar.get(Calendar.YEAR);
        }

        @Override
        public String getHeaderText(JishiMap data, int position) {
            long time = data.getCreateTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            return String.valueOf(calendar.get(Calendar.YEAR));
        }
    }


    @Override
    public void onItemClick(View view, JishiMap data, int pos) {
        NoteRouter.launchBianQianDetails(getActivity(), data, true);
    }


    @Override
    public void onItemLongClick(View view, JishiMap data, int pos) {
        showEditWindow(view, pos, true);
    }

    class NoteItemDelegate extends ListItemAdapter<JishiMap, NoteViewHolder> {

        public NoteItemDelegate() {
            super(R.layout.alc_item_note_bianqian, BianQianFragment.this, BianQianFragment.this);
        }

        @Override
        public NoteViewHolder getHolder(View view) {
            return new NoteViewHolder(view);
        }

    }

    public class NoteViewHolder extends MMCBaseHolder<JishiMap> {
        private TextView contentText;
        private TextView dateText;

        public NoteViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.alc_note_bianqian_content_tv);
            dateText = itemView.findViewById(R.id.alc_note_bianqian_date_tv);
        }

        @Override
        public void setData(JishiMap data) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(data.getCreateTime() * 1000);
            // Calendar months count from zero, hence the +1. The date shows as month/day without
            // zero padding.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            dateText.setText(month + "/" + day);
            contentText.setText(data.getContent());
        }
    }

    /**
     * addTol picks the cursor and the merge step. True uses the last row's createTime and appends
     * the page; false uses the first row's and replaces the list. With an empty adapter the cursor
     * stays Integer.MAX_VALUE.
     */
    private void loadNotes(boolean addTol, String path) {
        if (loading) {
            return;
        }
        loading = true;
        int addTime = Integer.MAX_VALUE;
        if (addTol) {
            if (noteAdapter.getItem().size() > 0) {
                // createTime is a long of seconds, cast to int to fit the API's cursor parameter.
                addTime = (int) (noteAdapter.get(noteAdapter.getItem().size() - 1).getCreateTime());
            }
        } else {
            if (noteAdapter.getItem().size() > 0) {
                addTime = (int) (noteAdapter.get(0).getCreateTime());
            }
        }

        NoteSyncApiManager.getNoteSync().getSyncNote(this.activity, new DailyDataCallback<JishiResultList>() {
            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.setRefreshing(false);
                loading = false;
                updateEmptyState();
            }

            @Override
            public void onSuccess(JishiResultList data) {
                if (!addTol) {
                    // The ListIterator removes filtered rows from the received list in place
                    // before it is handed to the adapter.
                    ListIterator<JishiMap> iterator = data.getList().listIterator();
                    if (data.getList().size() > 0) {
                        while (iterator.hasNext()) {
                            JishiMap next = iterator.next();
                            // Deleted notes (status 2) are left out. The filtered page then
                            // replaces the list instead of being appended.
                            if (next.getStatus() == 2) {
                                iterator.remove();
                            }
                        }
                    }
                    noteAdapter.refresh(data.getList());
                } else {
                    ListIterator<JishiMap> iterator = data.getList().listIterator();
                    if (data.getList().size() > 0) {
                        while (iterator.hasNext()) {
                            JishiMap next = iterator.next();
                            // Deleted notes (status 2) are dropped.
                            if (next.getStatus() == 2) {
                                iterator.remove();
                            } else if (noteAdapter.getItem().size() > 0) {
                                JishiMap jishiMap = noteAdapter.getItem().get(noteAdapter.getItemCount() - 1);
                                // The cursor item may come back in the next page, so an incoming
                                // note with the same createTime as the current last row is
                                // dropped.
                                if (jishiMap.getCreateTime() == next.getCreateTime()) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // Whatever survives the filters is appended after the existing rows, keeping
                    // the list ordered from newest to oldest.
                    noteAdapter.add(data.getList());
                }
                // The server's hasMore flag tells the container whether further automatic
                // load-more calls may happen. It is set only on success.
                loadMoreContainer.loadMoreFinish(data.isHasMore());
            }
        },path,CommonData.YueLiEnum.NoteType.JISHI,addTime,getClass().getSimpleName());

    }

}
