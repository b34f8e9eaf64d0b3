/*
 * Binds PelroTorBean messages into rows of the alc_message_recycler_item layout and passes row
 * taps to the host. The constructor registers the adapter as its own click listener, so every tap
 * reaches onItemClick, while each holder looks its views up once and setData fills them from one
 * bean.
 */
package app.pelrotor.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import image.ImageLoader2;

import com.velviria.almanac.pelrotor.R;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;

import app.almanac.util.DateUtils;

import app.listener.AdapterHost;

import app.listener.ItemClickListener;

import app.adapter.ListItemAdapter;

import oms.mmc.holder.MMCBaseHolder;

public class  PelroTorAdapter extends ListItemAdapter<PelroTorBean, PelroTorAdapter.PelroTorHolder> implements ItemClickListener<PelroTorBean> {
    public PelroTorAdapter(AdapterHost host) {
        super(R.layout.alc_message_recycler_item, host);
        setItemClickListener(this);
    }

    @Override
    public PelroTorHolder getHolder(View v) {
        return new PelroTorHolder(v);
    }

    public class PelroTorHolder extends MMCBaseHolder<PelroTorBean> {
        public ImageView icon;
        public TextView title, content, date;

        public PelroTorHolder(View itemView) {
            super(itemView);
            icon = (ImageView) findViewById(R.id.alc_message_item_iv);
            title = (TextView) findViewById(R.id.alc_message_item_title);
            content = (TextView) findViewById(R.id.alc_message_item_content);
            date = (TextView) findViewById(R.id.alc_message_item_date);
        }

        @Override
        public void setData(PelroTorBean bean) {
            // The image loader is only called for a non-empty URL. Otherwise the icon is
            // cleared.
            if (!TextUtils.isEmpty(bean.getImageUrl())) {
                ImageLoader2.getInstance().displayImage(bean.getImageUrl(), icon);
            } else {
                icon.setImageDrawable(null);
            }
            title.setText(bean.getTitle());
            content.setText(bean.getContent());
            // The pattern keeps only the date, so the time of day in the show time is dropped.
            date.setText(DateUtils.timestamp2Str(bean.getShowTime(), "yyyy-MM-dd"));
            // Read rows get the lighter grey title and unread rows the darker one; setting the
            // colour in both branches keeps it from depending on what the view showed before.
            if (bean.getIsRead()) {
                title.setTextColor(Color.parseColor("#a3a3a3"));
            } else {
                title.setTextColor(Color.parseColor("#3d3c3c"));
            }
        }
    }

    @Override
    public void onItemClick(View item, PelroTorBean data, int position) {
        // Code 1 marks this call for the host and is sent together with the tapped view and its
        // position.
        getPABridgeListener().call(1, item, position);
    }
}
