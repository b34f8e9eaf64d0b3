/*
 * Binds one ranking card. A logged-in user sees their own avatar, nickname, rank and win share; a
 * logged-out user sees placeholders. Below that is a five-column grid of ranking entries and a
 * sign-in status line. The status line is first set from the server time in CategoryRanking, then
 * updateClockText may overwrite it from the local sign record for the same cid, but only when no
 * user is logged in. Tapping the card root opens login, and only when logged out.
 */
package app.habit.subscribe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.velviria.almanac.habit.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;

import almanac.appext.EventTracker;
import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;
import app.comment.store.CommentRepository;
import app.mission.UserServiceBridge;
import app.subscribe.bean.CategoryRanking;
import app.listener.AdapterHost;
import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.holder.MMCBaseHolder;
import image.ImageLoader2;

public class RankingAdapter extends ListItemAdapter<CategoryRanking, RankingAdapter.RankingHolder> {

    public static class RankingHolder extends MMCBaseHolder<CategoryRanking> {

        private ImageView icon;
        private RecyclerView recycler;
        private TextView name;
        private TextView clock;
        private TextView ranking;
        private TextView win;
        private TextView top;
        private View     root;

        private MultiTypeAdapter<RankingBean.RankingData> rankingAdapter;

        public RankingHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) findViewById(R.id.alc_subscribe_detail_ranking_user_icon);
            this.recycler = (RecyclerView) findViewById(R.id.alc_subscribe_detail_ranking_user_recycler);
            this.name = (TextView) findViewById(R.id.alc_subscribe_detail_ranking_user_name);
            this.clock = (TextView) findViewById(R.id.alc_subscribe_detail_ranking_user_clock);
            this.ranking = (TextView) findViewById(R.id.alc_subscribe_detail_ranking_user_ranking);
            this.win = (TextView) findViewById(R.id.alc_subscribe_detail_ranking_user_win);
            this.top = (TextView) findViewById(R.id.alc_subscribe_detail_ranking_user_top);
            this.root = findViewById(R.id.alc_subscribe_detail_ranking_user_root);

        }

        /**
         * Does nothing for a logged-in user or when there is no local record for the cid. The
         * record's lastTime is in seconds. Signed today: a total ranking shows the day count and a
         * daily ranking shows the HH:mm time. Signed yesterday: only a total ranking gets the day
         * count. Older records leave the text unchanged.
         */
        private void updateClockText() {
            if (!UserServiceBridge.isLogin(itemView.getContext())) {
                LocalSignRecordBean signBean = CommentRepository.querySignById(itemView.getContext(), getData().getCid());
                if (signBean != null) {
                    if (DateUtils.isSameDay(signBean.getLastTime() * 1000L)) {
                        String hm = getData().isTotalRanking() ?
                                ResourceUtils.getString(R.string.alc_sub_sign_total, signBean.getDay())
                                : ResourceUtils.getString(R.string.alc_sub_sign_time,AlmanacMarketUtil.getHM(signBean.getLastTime()*1000L));
                        clock.setText(hm);
                    } else if (DateUtils.isYesterday(signBean.getLastTime() * 1000L)) {
                        //如果是最后一次打卡是昨天
                        if(getData().isTotalRanking()){
                            String hm = ResourceUtils.getString(R.string.alc_sub_sign_total, signBean.getDay());
                            clock.setText(hm);
                        }
                    }
                }
            }

        }

        @Override
        public void setData(CategoryRanking categoryRanking) {
            // A null item leaves every view as it was.
            if(categoryRanking == null)
                return;
            if (UserServiceBridge.isLogin(itemView.getContext())) {
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                    ImageLoader2.getInstance().loadUrlImageToRound((Activity)getContext(), UserServiceBridge.getAvatar(itemView.getContext()), icon, R.drawable.liba_login_image_avatar);
                }
                name.setText(UserServiceBridge.getNickname(itemView.getContext()));
                name.setOnClickListener(null);
                icon.setOnClickListener(null);
                ranking.setText(ResourceUtils.getString(R.string.alc_sub_user_ranking, categoryRanking.getRanking()));
                // The proportion is shown with a percent sign appended, so 85 becomes "85%".
                win.setText(ResourceUtils.getString(R.string.alc_sub_user_win, categoryRanking.getProportion() + "%"));

            } else {
                name.setText(R.string.alc_sub_user_not_login);
                ranking.setText(ResourceUtils.getString(R.string.alc_sub_detail_ranking_no));
                win.setText(ResourceUtils.getString(R.string.alc_sub_detail_ranking_win_no));
            }

            // A new grid adapter is built on every bind. The list from getCategoryRanking must be
            // non-null, because its size is read a few lines below.
            rankingAdapter = new MultiTypeAdapter<>(categoryRanking.getCategoryRanking());
            rankingAdapter.register(RankingBean.RankingData.class, new RankingAdapter2(categoryRanking.getCid()));
            top.setText(categoryRanking.getTitle());
            // The grid spans the row's width.
            recycler.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Five columns, so seven entries lay out as one row of five and one row of two.
            GridLayoutManager linearLayoutManager2 = new GridLayoutManager(itemView.getContext(), 5);
            recycler.setLayoutManager(linearLayoutManager2);
            // After the adapter is set, change animations are turned off on the list's item
            // animator. The cast assumes that animator is a SimpleItemAnimator.
            recycler.setAdapter(rankingAdapter);
            ((SimpleItemAnimator)recycler.getItemAnimator()).setSupportsChangeAnimations(false);

            // An empty ranking list hides the grid instead of leaving a blank area.
            if(categoryRanking.getCategoryRanking().size() <= 0){
                recycler.setVisibility(View.GONE);
            }else {
                recycler.setVisibility(View.VISIBLE);
            }

            // For a daily ranking, getTime is the last sign time in seconds. If it is not today,
            // the row shows "not signed" and returns early, after the local record is
            // consulted. For a total ranking, getTime is passed as the day count.
            if(!categoryRanking.isTotalRanking()){
                Calendar calendar = Calendar.getInstance();
                // Seconds are turned into milliseconds for the Calendar. A time from any earlier
                // day shows "not signed", then the local record gets its chance to overwrite that
                // text.
                long time = categoryRanking.getTime() * 1000L;
                calendar.setTimeInMillis(time);
                if(!AlmanacMarketUtil.isSameDay(calendar)){
                    clock.setText(ResourceUtils.getString(R.string.alc_sub_sign_no));
                    updateClockText();
                    return;
                }
                clock.setText(ResourceUtils.getString(R.string.alc_sub_sign_time,AlmanacMarketUtil.getHM(categoryRanking.getTime()*1000L)));
            }else {
                // In total mode the same getTime value fills the day-count string, so 12 is shown
                // as the total for 12 days.
                clock.setText(ResourceUtils.getString(R.string.alc_sub_sign_total, categoryRanking.getTime()));
            }
            // Last step, so a logged-out user's local sign record takes priority over the server
            // text set above.
            updateClockText();
        }
    }

    public RankingAdapter(AdapterHost host) {
        super(R.layout.alc_subscribe_fragment_detail_ranking, host);
    }

    @Override
    public RankingHolder getHolder(View view) {
        return new RankingHolder(view);
    }

    @Override
    public void setView(RankingHolder rankingHolder, CategoryRanking categoryInfo, int i) {
        super.setView(rankingHolder, categoryInfo, i);
        // Only the card root is registered. onClick acts on it only for logged-out users.
        setOnClickListener(rankingHolder.root,rankingHolder);
    }

    @Override
    public void onClick(View v, RankingHolder holder) {
        super.onClick(v, holder);
        // A tap while logged in does nothing beyond the base class handling.
        if(v == holder.root){//没有登陆点击去登陆
            if(!UserServiceBridge.isLogin(v.getContext())){
                EventTracker.eventHabitDetailClick(v.getContext(),"点击头像去登录，原来没有登录");
                UserServiceBridge.openLoginModelOnly(v.getContext());
            }
        }
    }
}
