/*
 * Binds one row of the voice list, where VoiceHolder shows a title and a state text chosen from
 * the entity's playing flag. Tapping a row sets that flag, redraws the row and hands the entity's
 * URL to the shared AudioPlayerManager. It then tells the host through call(0, view, position).
 * The player callbacks clear the flag, and they redraw the holder only while it still shows the
 * same entity.
 */
package voice;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.DailyVoiceModel;

import app.adapter.ListItemAdapter;
import app.listener.AdapterHost;
import oms.mmc.holder.MMCBaseHolder;

/**
 * 语音列表的一行：标题和播放状态；点一行播放它的语音，并以动作 0 和行的位置告诉宿主
 */
public class VoiceItemBinder extends ListItemAdapter<DailyVoiceModel.VoiceBean, VoiceItemBinder.VoiceHolder> {

    public VoiceItemBinder(AdapterHost host) {
        super(R.layout.almanac_yuyin_list_item, host);
    }

    @Override
    public VoiceHolder getHolder(View view) {
        return new VoiceHolder(view);
    }

    @Override
    public void setView(final VoiceHolder holder, final DailyVoiceModel.VoiceBean entity, final int position) {
        // Recorded on every bind, so the asynchronous player callbacks can tell whether this
        // holder has since been recycled for another row.
        holder.boundEntity = entity;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                entity.setPlaying(true);
                // Redrawn at once, so the row shows the playing state before the audio has even
                // been prepared.
                holder.setData(entity);
                AudioPlayerManager.getInstance().start(view.getContext(), entity.getVoiceUrl(), new AudioPlayerManager.PlayerCallback() {
                    @Override
                    public void onStart(MediaPlayer mp) {
                    }

                    @Override
                    public void onComplete(MediaPlayer mp) {
                        entity.setPlaying(false);
                        // The flag is cleared on the entity either way, but the holder is redrawn
                        // only if it still shows that entity. If the holder was rebound from row 3
                        // to row 9 while row 3 played, row 9's text must not be overwritten; row 3
                        // picks up the cleared flag when it is next bound.
                        if (holder.boundEntity == entity) {
                            holder.setData(entity);
                        }
                    }

                    @Override
                    public void onError(MediaPlayer mp) {
                        entity.setPlaying(false);
                        if (holder.boundEntity == entity) {
                            holder.setData(entity);
                        }
                        Toast.makeText(view.getContext(), R.string.almanac_yuyin_play_net_error, Toast.LENGTH_SHORT).show();
                    }
                });
                // The host is told as soon as start has been called, not when playback begins or
                // fails.
                getPABridgeListener().call(0, view, position);
            }
        });
    }

    public static class VoiceHolder extends MMCBaseHolder<DailyVoiceModel.VoiceBean> {

        private final TextView titleView;
        private final TextView stateView;
        private DailyVoiceModel.VoiceBean boundEntity;

        public VoiceHolder(View itemView) {
            super(itemView);
            titleView = findViewById(R.id.almanac_yuyin_list_item_title);
            stateView = findViewById(R.id.almanac_yuyin_list_item_state);
        }

        @Override
        public void setData(DailyVoiceModel.VoiceBean data) {
            titleView.setText(data.getTitle());
            stateView.setText(data.isPlaying() ? R.string.almanac_yuyin_play_pause : R.string.almanac_yuyin_paly_start);
        }
    }
}
