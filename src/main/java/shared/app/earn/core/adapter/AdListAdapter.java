/*
 * Binds a list of ad entities to RecyclerView rows of title, description and action button. Each
 * button tap goes through onAdClicked, which needs a listener set with setOnAdStatusListener. An
 * ad with a video URL is passed to the listener along with this adapter's task type. Otherwise an
 * ad with a download URL starts a download through the AdDownloadManager singleton and is reported
 * as waiting to be installed.
 */
package shared.app.earn.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tmsdk.module.ad.AdManager;
import com.tmsdk.module.ad.StyleAdEntity;
import com.velviria.makemoney.R;

import java.util.List;

import shared.app.earn.core.manager.AdDownloadManager;

/**
 * 任务广告列表：应用名、介绍和按钮。有视频的广告交给页面去看视频，可下载的广告下载应用并告诉页面等安装
 */
public class AdListAdapter extends RecyclerView.Adapter<AdListAdapter.AdHolder> {

    /**
     * Held by reference rather than copied, and getItemCount reads its size each time, so whoever
     * changes the list must also call the adapter's notify methods.
     */
    private final List<StyleAdEntity> adList;
    private final Context context;
    private final String taskType;
    private OnAdStatusListener onAdStatusListener;

    /**
     * adManager 为广告SDK的管理类；这个列表不向它上报展示与点击
     */
    public AdListAdapter(List<StyleAdEntity> adList, Context context, AdManager adManager, String taskType) {
        this.adList = adList;
        this.context = context;
        this.taskType = taskType;
    }

    public void setOnAdStatusListener(OnAdStatusListener onAdStatusListener) {
        this.onAdStatusListener = onAdStatusListener;
    }

    @NonNull
    @Override
    public AdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.make_money_item_ad_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdHolder holder, int position) {
        StyleAdEntity adEntity = adList.get(position);
        holder.titleView.setText(adEntity.mSubTitle);
        holder.contentView.setText(adEntity.mMainTitle);
        holder.actionView.setText(adEntity.mBtnText);
        // A new click listener is set on each bind, so a recycled holder acts on the entity at its
        // current position.
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClicked(adEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return adList.size();
    }

    private void onAdClicked(StyleAdEntity adEntity) {
        // With no listener set, taps do nothing at all, not even start a download.
        if (onAdStatusListener == null) {
            return;
        }
        // Video takes priority: an entity with both a video URL and a download URL only goes to
        // onH5AdClicked, and one with neither is ignored.
        if (!TextUtils.isEmpty(adEntity.mVideoUrl)) {
            onAdStatusListener.onH5AdClicked(adEntity, taskType);
        } else if (!TextUtils.isEmpty(adEntity.mDownloadUrl)) {
            // Null progress views mean no progress is shown. downloadApp returns early when the
            // package is already downloading, but onAppInstall is still called.
            AdDownloadManager.getInstance().downloadApp(context, adEntity, null, null);
            onAdStatusListener.onAppInstall(adEntity);
        }
    }

    /**
     * 广告的操作：下载了应用（等安装）、点了视频广告
     */
    public interface OnAdStatusListener {

        void onAppInstall(StyleAdEntity entity);

        void onH5AdClicked(StyleAdEntity adEntity, String tag);
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView contentView;
        final TextView actionView;

        AdHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.AdList_tvTitle);
            contentView = itemView.findViewById(R.id.AdList_tvContent);
            actionView = itemView.findViewById(R.id.AdList_tvAction);
        }
    }
}
