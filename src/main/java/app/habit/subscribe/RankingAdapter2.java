/*
 * Shows the rows of a habit's ranking. Each row is either a user entry with avatar, rank and time,
 * or a single show-all link that opens the full ranking for the column given at construction.
 * RankingHolder chooses between the two by the item's isShowAll flag. It sets the visibility of
 * both layouts in each branch, so a reused holder never shows both.
 */
package app.habit.subscribe;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.res.ResourceUtils;

import image.ImageLoader2;
import app.comment.CommentLauncher;
import app.adapter.ListItemAdapter;
import oms.mmc.holder.MMCBaseHolder;

public class RankingAdapter2 extends ListItemAdapter<RankingBean.RankingData, RankingAdapter2.RankingHolder> {

    /**
     * Passed to the full-ranking screen when the show-all row is tapped.
     */
    private String columnId;

    public RankingAdapter2(String columnId) {
        super(R.layout.alc_subscribe_fragment_detail_sub_ranking);
        this.columnId = columnId;
    }


    @Override
    public RankingHolder getHolder(View v) {
        return new RankingHolder(v);
    }

    public class RankingHolder extends MMCBaseHolder<RankingBean.RankingData> {

        private ImageView avatarView;
        private TextView timeView;
        private TextView rankingView;
        private TextView showAllView;
        private LinearLayout rootLayout;


        public RankingHolder(View itemView) {
            super(itemView);
            showAllView = findViewById(R.id.alc_subscribe_detail_sub_show_all);
            timeView = findViewById(R.id.alc_subscribe_detail_sub_time);
            rankingView = findViewById(R.id.alc_subscribe_detail_sub_ranking);
            rootLayout = findViewById(R.id.alc_subscribe_detail_sub_root);
            avatarView = findViewById(R.id.alc_subscribe_detail_sub_icon);
        }

        @Override
        public void setData(RankingBean.RankingData data) {
            // The link row hides the entry layout, and the entry row hides the link. Both are set
            // every time because holders are reused across items.
            if (data.isShowAll()) {
                showAllView.setVisibility(View.VISIBLE);
                rootLayout.setVisibility(View.GONE);
                showAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentLauncher.launchAllRanking(itemView.getContext(), columnId);
                    }
                });
            } else {
                showAllView.setVisibility(View.GONE);
                rootLayout.setVisibility(View.VISIBLE);
                // The avatar loads only when the context is an Activity that is not finishing.
                // Otherwise avatarView keeps its previous image.
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                    ImageLoader2.getInstance().loadUrlImageToRound(((
                                    Activity) getContext())
                            , data.getAvatar()
                            , avatarView, R.drawable.liba_login_image_avatar);
                }
                SpannableString s = new SpannableString(ResourceUtils.getString(R.string.alc_sub_user_ranking, data.getTop()));
                // Colors only the single character at index 1 of the formatted ranking text,
                // whatever the rank's length.
                s.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                rankingView.setText(s);
                // Daily entries treat getDays() as seconds and format them with getHM. Other
                // entries print it as a plain count followed by 天.
                if (data.isDaily()) {//显示秒
                    timeView.setText(AlmanacMarketUtil.getHM(data.getDays() * 1000L));
                } else {
                    timeView.setText(data.getDays() + "天");
                }
            }
        }
    }
}
