/*
 * onCreateView inflates the layout and runs initViews before loadList, because the load callbacks
 * use refreshLayout and adapter. loadList asks CeSuanDataManager for the sections of tabName. On
 * success it swaps the adapter's data and reads the manager's separate floating data to show or
 * hide the draggable entry; on failure it shows the error text as a toast. A pull-to-refresh drops
 * this tab's cache entry and calls loadList again.
 */
package calravio.talvavan.com.lib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.CanDragLayout;
import calravio.talvavan.com.lib.weight.DividerItemDecoration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import cache.CacheManager;

import callback.ApiCallback;

import drag.DragHelper;

import imageloader.ImageLoader2;

import manager.CeSuanDataManager;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.AlbumUtils;

/**
 * Lists the CalraVioEntity sections for one tab. The tab comes from the "location" argument and
 * defaults to "calravio-tab". The list has pull-to-refresh and an optional draggable floating entry.
 */
public class CalraVioFragment extends BaseFragment {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private CalraVioAdapter adapter;
    /**
     * Starts empty and is handed to the adapter. Later loads pass their own list to setNewData, so
     * this field keeps the initial list.
     */
    private List<CalraVioEntity> entities = new ArrayList<>();
    private View rootView;
    /**
     * Used by loadList, the refresh cache key, the divider choice and showFloatingEntry. It must
     * be replaced from the arguments before the first load.
     */
    private String tabName = "calravio-tab";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.lingji_ce_suan_fragment, container, false);
        // Any exception from setup or from starting the first request is swallowed, and the
        // inflated view is still returned.
        try {
            initViews();
            loadList();
        } catch (Exception e) {

        }
        return rootView;
    }

    private void loadList() {
        CeSuanDataManager.getInstance().getList(getActivity(), tabName, new ApiCallback() {
            @Override
            public void onFail(String errorMessage) {
                // The callback can arrive once the host activity is finishing. Returning early
                // then avoids touching the views or showing a toast.
                if (AlbumUtils.isFinishing(getActivity())) return;
                refreshLayout.finishRefresh(false);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<CalraVioEntity> entities) {
                if (AlbumUtils.isFinishing(getActivity())) return;
                refreshLayout.finishRefresh(true);
                // The callback's entities parameter shadows the field, so only the adapter
                // receives the new list.
                adapter.setNewData(entities);

                // The floating entry is checked again on every successful load, after the list
                // data is set. A later result can therefore hide an entry shown earlier.
                showFloatingEntry(CeSuanDataManager.getInstance().getXuanFuData());
            }
        });

    }


    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getString("location") != null) {
            tabName = bundle.getString("location");
        }
        // This static setter registers the library-wide default header creator, not one tied to
        // this fragment's layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });

        recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the "more-tab" list gets a divider drawn between rows.
        if(tabName.equals("more-tab")){
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,40,R.color.lineView));
        }
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With the default tab the removed key is "CALRAVIO_CACHE_KEYcalravio-tab". The
                // key must match the tabName in use when the refresh happens.
                CacheManager.getInstance().remove("CALRAVIO_CACHE_KEY" + tabName);//清空缓存
                loadList();
            }
        });
        // The same handler from CeSuanDataManager serves both the list items and the floating
        // entry's click.
        adapter = new CalraVioAdapter(getActivity(), entities, CeSuanDataManager.getInstance().getClickItemInterface());
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
    }

    private void showFloatingEntry(final CalraVioEntity entity) {
        CanDragLayout canDragLayout = (CanDragLayout) rootView.findViewById(R.id.canDragLayout);
        // Shown only on "calravio-tab" when the entity has at least one material. Only the first
        // material supplies the image and the click. In every other case the entry is hidden,
        // including after a later load.
        if (entity != null && entity.getMaterial().size() > 0 && tabName.equals("calravio-tab")) {
            canDragLayout.setOnDragLayoutClickListener(new CanDragLayout.OnDragLayoutClickListener() {
                @Override
                public void onClick() {
                    //点击
                    CeSuanDataManager.getInstance().getClickItemInterface().click(getActivity(), entity.getMaterial().get(0));
                }
            });
            canDragLayout.setVisibility(View.VISIBLE);
            ImageView ivSuan = rootView.findViewById(R.id.iv_xuanfu);
            DragHelper.drag(ivSuan);
            ImageLoader2.getInstance().loadUrlImage(getActivity(), entity.getMaterial().get(0).getImg_url(), ivSuan, 0);
        } else {
            canDragLayout.setVisibility(View.GONE);
        }

    }

}
