/*
 * Shows a paged list of voice items in a dialog sized to most of the screen, loading pages from
 * AlmanacApi as the list reaches its end. onViewCreated wires the container, the recycler view and
 * a LoadMoreAdapter around a multi-type adapter over voiceItems, then requests the first page.
 * currentPage and totalPage drive paging: onLoadMore advances the page before requesting, and a
 * failed load-more steps it back. Play taps from the item binder arrive through call, which moves
 * the playing flag between items. Dismissing the dialog stops playback and cancels AlmanacApi
 * requests for TAG.
 */
package com.velviria.almanac.almanac.home.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.listener.AdapterHost;

import app.net.gson.GsonResponseCallback;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.DailyVoiceModel;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.VoiceListResponse;
import almanac.api.AlmanacApi;
import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreHandler;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager;
import com.velviria.almanac.util.res.ResourceUtils;

import net.garberix.ApiResult;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.decoration.MMCRecycleViewDivider;

import voice.AudioPlayerManager;
import voice.DailyStatistics;
import voice.VoiceItemBinder;

public class YuyinListDialog extends DialogFragment implements View.OnClickListener, LoadMoreHandler, AdapterHost {

    public static final String TAG = YuyinListDialog.class.getSimpleName();

    public LoadMoreRecyclerViewContainer loadMoreContainer;
    public SubscribeRecyclerView recyclerView;
    public LoadMoreAdapter loadMoreWrapper;
    public View reloadLayout;

    public static final int FIRST_PAGE_NUM = 1;
    public volatile int currentPage = FIRST_PAGE_NUM;
    /**
     * Both counters start at 1, so the first request passes the currentPage > totalPage guard;
     * totalPage is then taken from any response that reports a positive value.
     */
    public volatile int totalPage = currentPage;
    public DailyVoiceModel voiceModel;

    public List<Object> voiceItems = new ArrayList<>();

    // 正在播放的音频位置
    public int playingPosition = -1;

    // 是否有播放过音频
    public boolean hasPlayed;

    /**
     * Set by show and told only about the first play; it may be null.
     */
    public PlayListener playListener;

    public interface PlayListener {
        void onPlay();
    }

    /**
     * The model travels in the arguments under ext_data so that onViewCreated can read it back,
     * including after the fragment is recreated.
     */
    public static YuyinListDialog newInstance(DailyVoiceModel voiceModel) {
        YuyinListDialog dialog = new YuyinListDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data", voiceModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void call(int i, View view, Object o) {
        // Action 0 is a play request whose payload is the adapter position of the tapped item;
        // other action codes are ignored.
        if (i == 0) {
            int position = (int) o;
            // When an item is already playing, its flag is cleared, the new item's flag is set and
            // both rows are rebound. The first play instead sets hasPlayed and informs
            // playListener, without touching the item flags here.
            if (playingPosition != -1) {
                DailyVoiceModel.VoiceBean playingVoiceBean = ((DailyVoiceModel.VoiceBean) voiceItems.get(playingPosition));
                DailyVoiceModel.VoiceBean newVoiceBean = ((DailyVoiceModel.VoiceBean) voiceItems.get(position));
                playingVoiceBean.setPlaying(false);
                newVoiceBean.setPlaying(true);
                loadMoreWrapper.notifyItemChanged(playingPosition);
                loadMoreWrapper.notifyItemChanged(position);
            } else {
                hasPlayed = true;
                if (playListener != null) {
                    playListener.onPlay();
                }
            }
            // Stored even when the same position is tapped again; tapping 3 while 3 plays clears
            // and then sets the same flag.
            playingPosition = position;
        }
    }

    public final void requestVoiceList(final boolean isLoadMore) {
        // Stops once the counter has passed the last known page. With 3 pages, a load-more after
        // page 3 raises currentPage to 4 and no request is sent.
        if (currentPage > totalPage) {
            return;
        }
        AlmanacApi.reqAllVoiceList(getActivity(), currentPage, new GsonResponseCallback<VoiceListResponse>() {
            @Override
            public void onError(ApiResult<VoiceListResponse> response) {
                super.onError(response);

                showLoadFailure(isLoadMore);
            }

            @Override
            public void onSuccess(ApiResult<VoiceListResponse> response) {
                super.onSuccess(response);

                // A null response or body is shown as a load failure.
                if (response == null || response.body() == null) {
                    showLoadFailure(isLoadMore);
                    return;
                }

                VoiceListResponse body = response.body();
                // An empty page also counts as a failure, so on load-more the page counter is
                // stepped back.
                if (body.getVoices() == null || body.getVoices().size() <= 0) {
                    showLoadFailure(isLoadMore);
                    return;
                }

                // Non-positive paging values in the response leave the local counters unchanged.
                if (body.getTotalPage() > 0) {
                    totalPage = body.getTotalPage();
                }
                if (body.getPage() > 0) {
                    currentPage = body.getPage();
                }

                showVoices(body.getVoices(), isLoadMore);

            }
        });
    }

    public final void reloadFirstPage() {
        currentPage = FIRST_PAGE_NUM;
        this.requestVoiceList(false);
    }

    public final void showVoices(List<DailyVoiceModel.VoiceBean> list, boolean isLoadMore) {
        // Only a first-page reload replaces the list; every other result is appended after the
        // existing real items. With 20 items and 10 new ones, an insert of 10 is reported at
        // position 20.
        if (currentPage == FIRST_PAGE_NUM && !isLoadMore) {
            voiceItems.clear();
            voiceItems.addAll(list);
            loadMoreWrapper.notifyDataSetChanged();
        } else {
            int size = loadMoreWrapper.getRealItemCount();
            voiceItems.addAll(list);
            loadMoreWrapper.notifyItemRangeInserted(size, list.size());
        }
        // The argument says whether pages remain: with totalPage 3, more loads stay enabled after
        // page 2 and stop after page 3.
        loadMoreContainer.loadMoreFinish(totalPage > currentPage);
        loadMoreContainer.setVisibility(View.VISIBLE);
        reloadLayout.setVisibility(View.GONE);
    }

    /**
     * A failed load-more undoes the increment from onLoadMore so that the same page is tried again
     * next time. A failed first load hides the list and shows the reload view instead.
     */
    public final void showLoadFailure(boolean isLoadMore) {
        if (isLoadMore) {
            currentPage--;
            loadMoreContainer.loadMoreError();
        } else {
            loadMoreContainer.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the reload view restarts from page 1.
        if (v.getId() == R.id.almanac_yuyin_load_more_reload_lay) {
            reloadFirstPage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be removed before the dialog's content is set, which is why it
        // runs here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.almanac_yuyin_list, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Audio is reset only if something was played in this dialog. The play state is cleared so
        // that the next play counts as the first again.
        if (hasPlayed) {
            // 停止点评音播放
            AudioPlayerManager.getInstance().onReset();
            hasPlayed = false;
            playingPosition = -1;
        }

        AlmanacApi.cancelReq(getActivity(), TAG);
    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        // Needs voiceModel from the arguments. The page is advanced before the request, and
        // showLoadFailure steps it back if the request fails.
        DailyStatistics.listMore(getActivity(), voiceModel.getVoice().getTitle());
        currentPage++;
        requestVoiceList(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 设置大小
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sizes the window to 95% of screen width and 70% of screen height; a 1080 by 1920 pixel
        // screen gives 1026 by 1344.
        int w = (int) (displayMetrics.widthPixels * .95);
        int h = (int) (displayMetrics.heightPixels * .7);
        attributes.height = h;
        attributes.width = w;
        window.setAttributes(attributes);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadMoreContainer = view.findViewById(R.id.almanac_yuyin_load_more_container);
        recyclerView = view.findViewById(R.id.almanac_yuyin_load_more_recyclerview);
        reloadLayout = view.findViewById(R.id.almanac_yuyin_load_more_reload_lay);

        Bundle bundle = getArguments();
        if (bundle != null) {
            voiceModel = (DailyVoiceModel) bundle.getSerializable("ext_data");
        }

        reloadLayout.setVisibility(View.GONE);
        reloadLayout.setOnClickListener(this);

        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(this);

        RFLinearLayoutManager manager = new RFLinearLayoutManager(getActivity());
        manager.setCanScroll(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);

        Drawable drawable = ResourceUtils.getDrawable(R.drawable.almanac_yuyin_list_divider);
        recyclerView.addItemDecoration(new MMCRecycleViewDivider(getActivity(), manager.getOrientation(), drawable));

        // The adapter reads voiceItems directly, so showVoices changes that list and then notifies
        // the wrapper rather than the inner adapter.
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(voiceItems);
        adapter.register(DailyVoiceModel.VoiceBean.class, new VoiceItemBinder(this));

        loadMoreWrapper = new LoadMoreAdapter(adapter);
        recyclerView.setAdapter(loadMoreWrapper);

        loadMoreContainer.setRecyclerViewAdapter(loadMoreWrapper);
        loadMoreContainer.useDefaultFooter();

        // Runs last because a response ends in showVoices or showLoadFailure, which use the
        // container, the wrapper and the reload view set above.
        reloadFirstPage();

    }

    /**
     * The listener is stored before showNow, which adds the fragment right away, so a play can
     * already reach it.
     */
    public void show(FragmentManager manager, PlayListener listener) {
        this.playListener = listener;
        super.showNow(manager, "YuyinListDialog");
    }
}
