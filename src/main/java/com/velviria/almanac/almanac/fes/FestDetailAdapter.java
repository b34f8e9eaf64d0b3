/*
 * Shows a list of festival entries in a RecyclerView, choosing between a festival card and a
 * feed-ad slot from each entry's viewType. The adapter keeps a reference to the caller's festivals
 * list, so the caller edits that list and then notifies the adapter. Festival cards render the
 * HTML title and content and collapse the details to 4 lines until their checkbox is checked. When
 * the entry's extra is empty and a Feast with the same id is found, the card uses that Feast's
 * name as the title. Share taps are passed to the registered OnClickShareListener.
 */
package com.velviria.almanac.almanac.fes;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader2;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.modul.FestivalsBody;
import com.velviria.feast.core.Feast;

import app.almanac.ad.AlmanacAdCodes;
import app.provider.ProviderRegistry;

import java.util.List;

import app.ad.nativeview.NativeBinderAd;

public class FestDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_NORMAL = 0;
    private final int TYPE_AD = 1;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored by reference, not copied: whoever passed it in may clear and refill it, then call
     * notifyDataSetChanged.
     */
    private List<FestivalsBody> festivals;
    /**
     * Used only for title lookups by id; may be null, which findFeastById treats as no match.
     */
    private List<Feast> feasts;
    private OnClickShareListener onClickItemListener;

    public FestDetailAdapter(Context context, List<FestivalsBody> festivals, List<Feast> feasts) {
        this.context = context;
        this.festivals = festivals;
        this.feasts = feasts;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Linear scan that returns the first Feast whose id equals deviceMapId, or null when the list
     * is null or empty or nothing matches; on null the caller keeps the HTML title.
     */
    private Feast findFeastById(int deviceMapId) {
        if (feasts != null && feasts.size() > 0) {
            for (Feast f : feasts) {
                if (f.id == deviceMapId) {
                    return f;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return festivals == null ? 0 : festivals.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (festivals == null) return TYPE_NORMAL;
        // A viewType of 1 marks the placeholder entry appended for an ad; any other value renders
        // as a festival card.
        if (festivals.get(position).viewType == 1) {
            return TYPE_AD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Ad holders get no per-position binding; their content is added once in their
        // constructor.
        if (holder instanceof FestivalViewHolder) {
            final FestivalViewHolder viewHolder = (FestivalViewHolder) holder;
            final FestivalsBody festivalBody = festivals.get(position);
            if (festivalBody == null) {
                return;
            }
            // Holders are recycled, so the line limit is reapplied from the checkbox's current
            // state; without this a reused view would keep the previous row's limit.
            if (viewHolder.checkBox.isChecked()) {
                viewHolder.detailsText.setMaxLines(Integer.MAX_VALUE);
            } else {
                viewHolder.detailsText.setMaxLines(4);
            }
            // Setting a new listener replaces the one from an earlier bind, so a toggle only
            // affects this holder's text: unlimited lines when checked, 4 when not.
            viewHolder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    viewHolder.detailsText.setMaxLines(Integer.MAX_VALUE);
                } else {
                    viewHolder.detailsText.setMaxLines(4);
                }
            });
            // The lambda captures the position and body from this bind call.
            viewHolder.shareText.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickShare(position, festivalBody);
                }
            });

            // 内容
            viewHolder.titleText.setText(Html.fromHtml(festivalBody.title));
            viewHolder.detailsText.setText(Html.fromHtml(festivalBody.content));

            // 节假日名称
            // extra为空时，若本地节日库中能找到对应节日，则使用节日名称作为标题
            if (festivalBody.extra.isEmpty) {
                Feast feast = findFeastById(festivalBody.device_map_id);
                if (feast != null) {
                    viewHolder.titleText.setText(feast.name);
                }
            }
            // 图片
            if (!TextUtils.isEmpty(festivalBody.img)) {
                viewHolder.image.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().displayImage(festivalBody.img, viewHolder.image);
            } else {
                viewHolder.image.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View adFeedView = inflater.inflate(R.layout.alc_fest_detail_item_feed_ad, parent, false);
            return new FeedAdViewHolder(adFeedView);
        } else {
            View view = inflater.inflate(R.layout.alc_festdetails_items, parent, false);
            return new FestivalViewHolder(view);
        }
    }

    public void setOnClickItemListener(OnClickShareListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public class FeedAdViewHolder extends RecyclerView.ViewHolder {

        public FeedAdViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup viewGroup = (ViewGroup) itemView;
            // The ad view is added only when the inflated root has no children. As an inner class,
            // this holder uses the adapter's context.
            if (viewGroup.getChildCount() == 0) {
                AlmanacAdCodes adCodes = AlmanacAdCodes.INSTANCE;
                NativeBinderAd bind = adCodes.getFeedFestivalDetailsCode();
                View pangleFeedViewAndWithLayout = ProviderRegistry.getInstance().getCNAppProvider().getPangleFeedViewAndWithLayout(context, bind, null);
                viewGroup.addView(pangleFeedViewAndWithLayout);
            }
        }
    }

    public class FestivalViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView detailsText;
        private TextView shareText;
        private ImageView image;
        private CheckBox checkBox;

        public FestivalViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.alc_festival_title_text);
            detailsText = itemView.findViewById(R.id.alc_festival_details_text);
            image = itemView.findViewById(R.id.alc_festival_image);
            shareText = itemView.findViewById(R.id.alc_festival_share_text);
            checkBox = itemView.findViewById(R.id.alc_festival_full_chk);
        }
    }

    /**
     * Receives the adapter position and the bound body when a card's share text is tapped.
     */
    public interface OnClickShareListener {
        void onClickShare(int position, FestivalsBody festivalBody);
    }
}
