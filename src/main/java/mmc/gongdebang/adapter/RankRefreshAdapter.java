/*
 * Feeds a RecyclerView with a ranking list in three row styles: the first three entries as special
 * rows with medal images, the rest as normal numbered rows, and one trailing status footer.
 * getItemCount adds one slot to the data size for that footer. getItemViewType picks type 0, 1 or
 * 2 for each position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it from getItem. The footer's look is driven by pullStatus, which callers change through
 * changeMoreStatus. Taps on an avatar or head image pass the rank's hearts count to the
 * HeadClickListener, if one was given.
 */
package mmc.gongdebang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader2;

import com.velviria.almanac.base.bean.qifu.BaseRank;
import com.velviria.almanac.base.holder.BaseRecyclerAdapter;
import com.velviria.almanac.qifu.R;

public class RankRefreshAdapter extends BaseRecyclerAdapter<BaseRank, RecyclerView.ViewHolder> {

    /**
     * Used for image loading and for footer string lookups during binding.
     */
    public Context context;

    /**
     * Footer states read in onBindViewHolder; any other value leaves the footer views as they were
     * last bound.
     */
    public static final int PULL_LOAD_MORE = 0; // 上拉试图
    public static final int PULL_LOADING = 1; // 加载中
    public static final int PULL_NO_DATA = 2; // 无更多数据
    public static final int PULL_HIDE = 3; //隐藏

    /**
     * Starts hidden, so the footer shows neither progress bar nor text until a load state is set.
     */
    public int pullStatus = PULL_HIDE;

    /**
     * May be null; both click handlers check it before calling.
     */
    public HeadClickListener listener;

    /**
     * 更新底部加载状态并刷新
     */
    public void changeMoreStatus(int status) {
        pullStatus = status;
        // This rebinds every row, not just the footer, so the new state is drawn even though only
        // the last row reads it.
        notifyDataSetChanged();
    }

    /**
     * 数量单位换算
     */
    public final String formatCount(int hearts) {
        String str;
        // Values above 9999 are shown in ten-thousands with one decimal, e.g. 12345 -> 1.2345 ->
        // "1.2w". Values above 999 are shown in thousands, e.g. 1500 -> "1.5k". Anything else,
        // including zero and negatives, is shown as the plain number.
        if (hearts > 9999) {
            str = String.format("%.1f", (float) (hearts * 1.0 / 10000)) + "w";
        } else if (hearts > 999) {
            str = String.format("%.1f", (float) (hearts * 1.0 / 1000)) + "k";
        } else {
            str = hearts + "";
        }
        return str;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields a single footer row.
        return dataList.size() + 1;
    }

    /**
     * 获取当前条目类型
     * 特殊条目 0
     * 普通条目 1
     * 底部加载更多 2
     */
    @Override
    public int getItemViewType(int position) {
        // Each branch puts the footer (type 2) at position dataList.size() and marks up to the
        // first three real entries as type 0. With one entry, position 0 is special and 1 is the
        // footer. With two entries, 0 and 1 are special and 2 is the footer.
        if (dataList.size() == 0) { // 如果没有还显示加载更多
            return 2;
        } else if (dataList.size() == 1) {
            if (position == 0) {
                return 0;
            } else {
                return 2;
            }
        } else if (dataList.size() == 2) {
            if (position == 2) {
                return 2;
            } else {
                return 0;
            }
        } else { // 正常显示
            // With three or more entries, e.g. five: positions 0-2 are special, 3-4 are normal,
            // and 5 (getItemCount() - 1) is the footer.
            if (position >= 0 && position <= 2) { // 取前三名
                return 0;
            }
            if (position + 1 == getItemCount()) { // 最后一条为底部更多状态
                return 2;
            }
            return 1;
        }
    }

    @Override
    public boolean hasFooter() {
        // This adapter supplies its own footer through getItemCount and view type 2.
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, so that row keeps whatever it
        // showed before.
        try {
            if (holder instanceof NormalViewHolder) { // 普通条目
                // A null rank from getItem leaves the row unbound.
                final BaseRank rank = getItem(position);
                if (rank == null) {
                    return;
                }
                NormalViewHolder viewHolder = ((NormalViewHolder) holder);
                viewHolder.nameView.setText(rank.getNickname());
                viewHolder.scoreView.setText(formatCount(rank.getHearts()));
                // The label comes from the adapter position, not from the rank object, e.g.
                // position 3 shows "4.".
                viewHolder.rankView.setText((position + 1) + ".");
                // The handler captures this row's rank, so it is replaced each time a recycled
                // holder is rebound.
                viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.clickHeadImage(rank.getHearts());
                        }
                    }
                });
                ImageLoader2.getInstance().displayImage(context, rank.getAvatar(), viewHolder.iconView, R.drawable.lingji_default_user_img_big);
            } else if (holder instanceof SpecialViewHolder) { // 头部特殊条目
                final BaseRank rank = getItem(position);
                if (rank == null) {
                    return;
                }
                SpecialViewHolder viewHolder = ((SpecialViewHolder) holder);
                viewHolder.nameView.setText(rank.getNickname());
                viewHolder.scoreView.setText(formatCount(rank.getHearts()));
                ImageLoader2.getInstance().displayImage(context, rank.getAvatar(), viewHolder.iconView, R.drawable.lingji_default_user_img_big);
                // On special rows taps go to headView rather than the avatar.
                viewHolder.headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.clickHeadImage(rank.getHearts());
                        }
                    }
                });
                // Type 0 is only given to positions 0-2, so these three branches cover every
                // special row, each picking its own head frame and medal.
                if (position == 0) {
                    viewHolder.headView.setImageResource(R.drawable.gongdebang_rank_head1);
                    viewHolder.rankView.setImageResource(R.drawable.gongdebang_rank_1);
                } else if (position == 1) {
                    viewHolder.headView.setImageResource(R.drawable.gongdebang_rank_head2);
                    viewHolder.rankView.setImageResource(R.drawable.gongdebang_rank_2);
                } else if (position == 2) {
                    viewHolder.headView.setImageResource(R.drawable.gongdebang_rank_head3);
                    viewHolder.rankView.setImageResource(R.drawable.gongdebang_rank_3);
                }
            } else if (holder instanceof FooterViewHolder) { // 滑动到底的更多状态显示
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                // Hidden shows nothing. Load-more and no-data show only text. Loading shows the
                // text together with the progress bar.
                switch (pullStatus) {
                    case PULL_HIDE:
                        footerViewHolder.progressBar.setVisibility(View.GONE);
                        footerViewHolder.textView.setVisibility(View.GONE);
                        break;
                    case PULL_LOAD_MORE:
                        footerViewHolder.progressBar.setVisibility(View.GONE);
                        footerViewHolder.textView.setVisibility(View.VISIBLE);
                        footerViewHolder.textView.setText(context.getString(R.string.gongdebang_pull_load_more));
                        break;
                    case PULL_LOADING:
                        footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                        footerViewHolder.textView.setVisibility(View.VISIBLE);
                        footerViewHolder.textView.setText(context.getString(R.string.gongdebang_pull_loading));
                        break;
                    case PULL_NO_DATA:
                        footerViewHolder.progressBar.setVisibility(View.GONE);
                        footerViewHolder.textView.setVisibility(View.VISIBLE);
                        footerViewHolder.textView.setText(context.getString(R.string.gongdebang_pull_no_data));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the types from getItemViewType to layouts: 1 is a normal row, 2 is the footer, 0 is
        // a special row; any other type gets no holder.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongdebang_rank_normal_item, parent, false);
            return new NormalViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongdebang_recycler_load_more_layout, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongdebang_rank_special_item, parent, false);
            return new SpecialViewHolder(view);
        }
        return null;
    }

    /**
     * Holds a normal row's views, looked up once when the layout is inflated.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        public TextView rankView;

        public ImageView iconView;

        public TextView nameView;

        public TextView scoreView;

        public View rootView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.rank_item_rank);
            iconView = itemView.findViewById(R.id.rank_item_icon);
            nameView = itemView.findViewById(R.id.rank_item_name);
            scoreView = itemView.findViewById(R.id.rank_item_score);
            rootView = itemView.findViewById(R.id.rank_item_root);

        }

    }

    /**
     * Special rows use the same ids as normal rows, but here the rank view is an ImageView holding
     * a medal, and headView is the framed image that takes clicks.
     */
    public static class SpecialViewHolder extends RecyclerView.ViewHolder {

        public ImageView rankView;

        public ImageView iconView;

        public ImageView headView;

        public TextView nameView;

        public TextView scoreView;

        public View rootView;

        public SpecialViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.rank_item_rank);
            iconView = itemView.findViewById(R.id.rank_item_icon);
            headView = itemView.findViewById(R.id.rank_item_head);
            nameView = itemView.findViewById(R.id.rank_item_name);
            scoreView = itemView.findViewById(R.id.rank_item_score);
            rootView = itemView.findViewById(R.id.rank_item_root);
        }

    }

    /**
     * Views for the load-state footer, shown or hidden in onBindViewHolder.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public TextView textView;

        public FooterViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.foot_view_item_tv);
            progressBar = view.findViewById(R.id.foot_view_item_progress);
        }

    }

    /**
     * Both arguments are stored as given; listener may be null.
     */
    public RankRefreshAdapter(Context context, HeadClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Callback for avatar and head taps; it receives only the hearts count of the tapped rank, not
     * the rank itself.
     */
    public interface HeadClickListener {
        void clickHeadImage(int hearts);
    }

}
