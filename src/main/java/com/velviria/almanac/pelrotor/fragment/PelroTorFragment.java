/*
 * Shows the messages of type TYPE. onViewCreated first fills the list from the local cache, then
 * asks the service for messages, writes any non-empty reply into the cache and reloads the list
 * from the cache. The cache goes through almanac.message.PelroTorHelper and the request through
 * app.pelrotor.PelroTorHelper, two classes with the same simple name. The fragment passes itself
 * to the row binder as the AdapterHost, so a tap comes back through call. call marks that message
 * read in memory and in the cache, and opens its link.
 */
package com.velviria.almanac.pelrotor.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;
import com.velviria.almanac.pelrotor.R;

import java.util.ArrayList;
import java.util.List;

import almanac.message.PelroTorHelper;
import app.listener.AdapterHost;
import app.navigation.AppLauncher;
import app.pelrotor.ui.PelroTorAdapter;
import oms.mmc.adapter.MultiTypeAdapter;

/**
 * 消息列表：先显示缓存的消息，再向服务请求一页，收到后存入缓存并刷新。
 * 点一条消息标为已读，有链接时打开它。
 */
public class PelroTorFragment extends Fragment implements AdapterHost {

    /**
     * 消息类型：服务只读写类型0
     */
    private static final int TYPE = 0;

    /**
     * Starts empty and is handed to the adapter when the view is created.
     */
    private final List<PelroTorBean> messages = new ArrayList<>();
    private MultiTypeAdapter<PelroTorBean> adapter;
    private View emptyView;

    /**
     * 参数不被使用：树中没有调用方说明它们的含义
     */
    public static PelroTorFragment newInstance(Object... args) {
        return new PelroTorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_pelrotor, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.alc_message_empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.alc_message_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter<>(messages);
        adapter.register(PelroTorBean.class, new PelroTorAdapter(this));
        recyclerView.setAdapter(adapter);
        // The cached messages are shown before the request starts, so the screen is not blank
        // while the request is pending.
        showMessages(PelroTorHelper.getAllCacheMessage(requireContext(), TYPE));

        app.pelrotor.PelroTorHelper.reqestMessageList(requireContext(), this, list -> {
            // The reply can arrive after the fragment is detached, when requireContext would
            // throw, so the callback stops here.
            if (!isAdded()) {
                return;
            }
            // A null or empty reply leaves the cache unchanged, but the list is still reloaded
            // from the cache below.
            if (list != null && !list.isEmpty()) {
                PelroTorHelper.insertNetData(requireContext(), list, TYPE);
            }
            showMessages(PelroTorHelper.getAllCacheMessage(requireContext(), TYPE));
        });
    }

    private void showMessages(List<PelroTorBean> list) {
        // A null list becomes an empty one, and the empty view shows exactly when the adapter then
        // has no items.
        adapter.refresh(list == null ? new ArrayList<PelroTorBean>() : list);
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void call(int action, View view, Object data) {
        // 1: 点了一条消息，data 是它的位置
        if (action != 1 || !(data instanceof Integer)) {
            return;
        }
        // The same position picks the bean and, after its read flag is saved, redraws just that
        // row.
        PelroTorBean bean = adapter.get((Integer) data);
        bean.setIsRead(true);
        PelroTorHelper.updateReadStateById(requireContext(), bean);
        adapter.notifyItemChanged((Integer) data);
        // TextUtils.isEmpty is true for both null and an empty string, so only a message with a
        // link opens a web page, titled with the message title.
        if (!TextUtils.isEmpty(bean.getTargetUrl())) {
            AppLauncher.launchWeb(requireContext(), bean.getTargetUrl(), bean.getTitle());
        }
    }
}
