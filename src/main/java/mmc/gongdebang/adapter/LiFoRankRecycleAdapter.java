/*
 * Binds each ranked god entry to a list row: the god's picture and name, a button that depends on
 * whether the user has added and prayed to that god, a scaled merit total, a coloured participant
 * count, and up to three participant avatars parsed from a JSON string. onBindViewHolder calls the
 * helper methods in turn inside one try block. clearRow blanks the row when the god does not
 * resolve or when any step throws. Taps are not handled here but passed to the RankActionCallback
 * given to the constructor.
 */
package mmc.gongdebang.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.bean.qifu.LiFoRank;
import com.velviria.almanac.base.bean.qifu.LiFoRankPerson;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.holder.BaseRecyclerAdapter;
import com.velviria.almanac.base.holder.BaseRecyclerViewHolder;
import com.velviria.almanac.qifu.R;

import java.util.List;

import image.ImageLoader2;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import mmc.gongdebang.rankuser.LiFoRankFragment;

import mmc.fortunetelling.pray.qifutai.util.GodStateUtil;
import rankdata.GodViewBinder;

public class LiFoRankRecycleAdapter extends BaseRecyclerAdapter<LiFoRank, BaseRecyclerViewHolder> {
    public Context context;
    public RankActionCallback callback;
    /**
     * Passed unchanged to goToQingFo when the user asks for a god that is not yet added.
     */
    public LiFoRankFragment.ImmortalType immortalType;

    public LiFoRankRecycleAdapter(Context context, RankActionCallback callback, LiFoRankFragment.ImmortalType immortalType) {
        this.context = context;
        this.callback = callback;
        this.immortalType = immortalType;
    }

    /**
     * Receives every tap from a row, keyed by the god id captured when that row was bound.
     */
    public interface RankActionCallback {
        void goToFoRank(int godId);

        void goToGongFeng(int godId);

        void goToQingFo(int godId, LiFoRankFragment.ImmortalType type);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Any exception while binding is printed and the row's content from its previous
        // position is cleared.
        try {
            // A null item returns before anything is set, leaving the holder's views as they were.
            LiFoRank liFoRank = getItem(position);
            if (liFoRank == null) {
                return;
            }
            final int godId = liFoRank.getGod_id();
            String users =  liFoRank.getUsers();
            // Rows whose god id resolves below 1 are skipped. The recycled holder is cleared
            // so it does not keep whatever it showed before.
            if (GodDataStore.queryGodById(godId).getId().intValue() < 1) {
                clearRow(holder);
                return;
            }
            // 显示神佛图片
            GodViewBinder.setGodImgAndName(context, (ImageView) holder.getView(R.id.lifo_ranking_god), (TextView) holder.getView(R.id.lifo_god_name), godId);
            // godId is final and captured, so the listener opens the rank of the god bound to this
            // row, even after the holder is reused for another position.
            holder.getView(R.id.lifo_rank_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.goToFoRank(godId);
                }
            });
            //供奉显示
            bindActionButton(holder, godId);
            // 功德显示
            String gongdeSumText = formatGongdeSum(liFoRank.getHearts());
            holder.setText(R.id.lifo_gongde_sum, gongdeSumText);

            //供奉人数显示
            long sum = liFoRank.getCount();
            // getCount is a long and is formatted as-is, with no wan or qian scaling unlike the
            // merit total.
            SpannableStringBuilder personCountText = buildPersonCountText(sum);
            holder.setText(R.id.lifo_person_sum, personCountText);

            bindAvatars(holder, users);
        } catch (Exception e) {
            e.printStackTrace();
            clearRow(holder);
        }
    }

    /**
     * Resets everything the bind path sets on the god, button, totals and avatar section. The
     * avatar heads need no reset because their parent root is hidden.
     */
    private void clearRow(BaseRecyclerViewHolder holder) {
        ((ImageView) holder.getView(R.id.lifo_ranking_god)).setImageDrawable(null);
        holder.setText(R.id.lifo_god_name, "");
        holder.getView(R.id.lifo_rank_go).setOnClickListener(null);
        holder.getView(R.id.lifo_gongfeng_go).setOnClickListener(null);
        holder.setVisibility(R.id.lifo_gongfeng_go, View.GONE);
        holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
        holder.setText(R.id.lifo_gongde_sum, "");
        holder.setText(R.id.lifo_person_sum, "");
        holder.setVisibility(R.id.lifo_gongfeng_root, View.GONE);
        holder.setVisibility(R.id.lifo_gongfeng_line, View.GONE);
    }

    /**
     * The sum is scaled by its size. For example, 12345 becomes 1.2345 and prints "1.2" in the wan
     * string, 1500 prints "1.5" in the qian string, and 999 stays "999". %.1f rounds, so 99999
     * prints "10.0". The format uses the default locale. A null sum throws on unboxing, which the
     * caller's catch turns into a cleared row.
     */
    public final String formatGongdeSum(Long sum) {
        String gongdeSumText;
        if (sum > 9999L) {
            String sumText = String.format("%.1f", (float) (sum * 1d / 10000));
            gongdeSumText = context.getString(R.string.fojing_rank_gongde_sum_wan, sumText);
        } else if (sum > 999L) {
            String sumText = String.format("%.1f", (float) (sum * 1d / 1000));
            gongdeSumText = context.getString(R.string.fojing_rank_gongde_sum_qian, sumText);
        } else {
            gongdeSumText = context.getString(R.string.fojing_rank_gongde_sum_normal, sum + "");
        }
        return gongdeSumText;
    }

    /**
     * The colour span runs from 0 to the digit count of sum: 250 gives 0..3. It covers the number
     * only if the formatted string begins with it. SPAN_EXCLUSIVE_INCLUSIVE lets the span grow
     * over text later inserted at its end.
     */
    public final SpannableStringBuilder buildPersonCountText(long sum) {
        String text;
        text = context.getString(R.string.fojing_rank_person_sum, sum + "");
        String sumText = sum + "";
        int sumEnd = sumText.length();
        SpannableStringBuilder sumSpannableString = new SpannableStringBuilder(text);
        sumSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gongdebang_rank_lifo_text_all)), 0, sumEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return sumSpannableString;
    }

    /**
     * Three states. If the god is not added, the button reads the qifu text. If it is added but
     * not prayed to, the button offers prayer. Otherwise the button hides and the "already" marker
     * shows. userGod is read once at bind time, so later clicks test prayer against this snapshot.
     */
    public final void bindActionButton(BaseRecyclerViewHolder holder, final int godId) {
        final UserGod userGod = GodDataStore.queryUserGodByGodId(godId);
        if (!GodStateUtil.hasAddGod(godId)) {
            holder.setText(R.id.lifo_gongfeng_go, context.getString(R.string.shenfo_rank_qifu));
            holder.setVisibility(R.id.lifo_gongfeng_go, View.VISIBLE);
            holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
        } else if (!GodStateUtil.hasPray(userGod)
                ) {
            holder.setText(R.id.lifo_gongfeng_go, context.getString(R.string.shenfo_go_pray));
            holder.setVisibility(R.id.lifo_gongfeng_go, View.VISIBLE);
            holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
        } else {
            holder.setVisibility(R.id.lifo_gongfeng_go, View.GONE);
            holder.setVisibility(R.id.lifo_already_gongfeng, View.VISIBLE);
        }

        holder.getView(R.id.lifo_gongfeng_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is checked again on tap, so the callback follows whether the god is
                // added now. In the third state neither branch fires, but the button is hidden
                // then anyway.
                if (!GodStateUtil.hasAddGod(godId)) {
                    callback.goToQingFo(godId,immortalType);
                } else if (!GodStateUtil.hasPray(userGod)) {
                    callback.goToGongFeng(godId);
                }
            }
        });
    }

    public final void bindAvatars(BaseRecyclerViewHolder holder, String users) {
        // A null or empty parse hides the whole avatar section and its divider line.
        List<LiFoRankPerson> liFoRankPersons = JsonUtil.getInstance().jsonToList(LiFoRankPerson.class, users);
        if (liFoRankPersons == null || liFoRankPersons.size() == 0) {
            holder.setVisibility(R.id.lifo_gongfeng_root, View.GONE);
            holder.setVisibility(R.id.lifo_gongfeng_line, View.GONE);
        } else {
            int size = liFoRankPersons.size();
            // Unused head slots are INVISIBLE rather than GONE, so the slots that are shown keep
            // their positions. For example, two persons show head1 and head2 and keep head3's
            // space.
            if (size == 1) {
                holder.setVisibility(R.id.lifo_gongfeng_root, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.INVISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.INVISIBLE);

            } else if (size == 2) {
                holder.setVisibility(R.id.lifo_gongfeng_root, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.INVISIBLE);

            } else if (size >= 3) {
                holder.setVisibility(R.id.lifo_gongfeng_root, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.VISIBLE);
            }

            // Only indices 0 to 2 load an image, so a list of five persons loads three avatars and
            // ignores the rest.
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    LiFoRankPerson rankPerson = liFoRankPersons.get(0);
                    ImageLoader2.getInstance().displayImage(context, rankPerson.getAvatar(), ((ImageView) holder.getView(R.id.rank_item_icon1)), R.drawable.lingji_default_user_img_big);
                } else if (i == 1) {
                    LiFoRankPerson rankPerson = liFoRankPersons.get(1);
                    ImageLoader2.getInstance().displayImage(context, rankPerson.getAvatar(), ((ImageView) holder.getView(R.id.rank_item_icon2)), R.drawable.lingji_default_user_img_big);
                } else if (i == 2) {
                    LiFoRankPerson rankPerson = liFoRankPersons.get(2);
                    ImageLoader2.getInstance().displayImage(context, rankPerson.getAvatar(), ((ImageView) holder.getView(R.id.rank_item_icon3)), R.drawable.lingji_default_user_img_big);
                }
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself. The parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongdebang_lifo_rank_item, parent, false);
        return new BaseRecyclerViewHolder(view);
    }
}
