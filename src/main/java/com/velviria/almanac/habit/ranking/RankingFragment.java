/*
 * Paged list on top of BaseRecyclerFragment. page, totalPage, loading, dataList, loadingItem,
 * loadMoreWrapper and loadMoreView are all inherited. loadData asks for the current page of the
 * column's overall ranking, appends each non-empty page and advances page. It then tells the
 * load-more footer whether another page remains. Requests carry TAG so onDestroyView can cancel
 * them by that tag.
 */
package com.velviria.almanac.habit.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.fragment.BaseRecyclerFragment;
import com.velviria.almanac.habit.R;

import java.util.List;

import almanac.comment.NoDataAdapter;
import app.adapter.ListItemAdapter;
import app.comment.store.HabitApi;
import app.net.gson.GsonResponseCallback;
import image.ImageLoader2;
import net.garberix.ApiResult;
import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;
import oms.mmc.holder.MMCBaseHolder;

/**
 * 栏目的坚持排名，按页加载（ext_data 栏目id）：名次、头像、昵称和坚持天数；
 * 第一页为空时显示“暂无排名”，第一页失败时点击重新加载
 */
public class RankingFragment extends BaseRecyclerFragment {

    public static final String TAG = "all_ranking";

    private String columnId;

    public static RankingFragment newInstance(Bundle arguments) {
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_subscribe_rank_fragment, container, false);
    }

    @Override
    public void initData() {
        // With missing arguments columnId stays null and is passed to the request as it is.
        columnId = getArguments() == null ? null : getArguments().getString("ext_data");
    }

    @Override
    public void registerItemTypes(MultiTypeAdapter<Object> adapter) {
        // Each RankingData in dataList is drawn as a RankItemAdapter row.
        adapter.register(RankingBean.RankingData.class, new RankItemAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSubscribeViews();
        // loadData does not read isLoadMore; page alone decides which page is requested.
        loadData(false);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Returns while isRequesting() reports a load in progress. loading is set just after,
        // before the request is sent.
        if (isRequesting()) {
            return;
        }
        loading = true;
        // The false flag asks for the overall ranking. SubDetailReqHelper passes true for the
        // daily list and false for the persistence list.
        HabitApi.getRanking(getActivity(), columnId, page, TAG, false, new GsonResponseCallback<RankingBean>() {
            @Override
            public void onSuccess(ApiResult<RankingBean> response) {
                RankingBean bean = response == null ? null : response.body();
                List<RankingBean.RankingData> list = bean == null ? null : bean.getList();
                // An empty or missing list shows the no-ranking state on page 1. On later pages it
                // only tells the footer there is nothing more. page is not advanced, so a retry
                // asks for the same page.
                if (list == null || list.isEmpty()) {
                    if (page == 1) {
                        showStateView(NoDataAdapter.NO_DATA, R.string.alc_sub_ranking_no, null);
                    } else {
                        loadMoreView.loadMoreFinish(false);
                    }
                    return;
                }
                // The loading placeholder is removed before the real rows are appended, so it does
                // not stay in the middle of the list.
                dataList.remove(loadingItem);
                dataList.addAll(list);
                page++;
                totalPage = bean.getTotalPage();
                loadMoreWrapper.notifyDataSetChanged();
                // page now names the next page to ask for. With totalPage 3, loading page 1 makes
                // page 2 and 3 >= 2 keeps load-more on. Loading page 3 makes page 4, and 3 >= 4
                // ends it.
                loadMoreView.loadMoreFinish(totalPage >= page);
            }

            @Override
            public void onError(ApiResult<RankingBean> response) {
                super.onError(response);
                // A failed first page shows a tap-to-reload state, and a later page reports
                // failure to the base class. In both cases page stays, so the same page is asked
                // for again.
                if (page == 1) {
                    showStateView(NoDataAdapter.REFRESH, R.string.alc_hl_home_reload, null);
                } else {
                    onLoadFailed();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
            }
        });
    }

    @Override
    public void onDestroyView() {
        HabitApi.cancelRequest(getActivity(), TAG);
        super.onDestroyView();
    }

    /**
     * 排名的一行
     */
    public static class RankItemAdapter extends ListItemAdapter<RankingBean.RankingData, RankItemAdapter.RankHolder> {

        public RankItemAdapter() {
            // Every row uses the same item layout.
            super(R.layout.alc_subscribe_rank_item);
        }

        @Override
        public RankHolder getHolder(View view) {
            return new RankHolder(view);
        }

        public static class RankHolder extends MMCBaseHolder<RankingBean.RankingData> {

            private TextView top;
            private ImageView icon;
            private TextView title;
            private TextView day;

            public RankHolder(View itemView) {
                super(itemView);
                top = findViewById(R.id.alc_subscribe_rank_item_top);
                icon = findViewById(R.id.alc_subscribe_rank_item_icon);
                title = findViewById(R.id.alc_subscribe_rank_item_title);
                day = findViewById(R.id.alc_subscribe_rank_item_day);
            }

            @Override
            public void setData(RankingBean.RankingData data) {
                top.setText(String.valueOf(data.getTop()));
                title.setText(data.getNickname());
                // Days are shown with the 天 suffix, so 12 becomes "12天".
                day.setText(data.getDays() + "天");
                // The loader takes an Activity, so the avatar is requested only when the holder's
                // context is an Activity that is not finishing. Otherwise no image is loaded.
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                    ImageLoader2.getInstance().loadUrlImageToRound((Activity) getContext(), data.getAvatar(),
                            icon, R.drawable.liba_login_image_avatar);
                }
            }
        }
    }
}
