/*
 * Shows a list of recommended goods (ShengPinTuiJian), each row with a name and a thumbnail loaded
 * through ImageLoader2. setShengPinTuiJianData supplies the list; a null list yields no rows. Taps
 * on either the title or the image go to the TuiJianClickListener and are then logged through
 * CbgAnalytics with the row position.
 */
package com.velviria.cangbaoge.adapter;

import com.velviria.cangbaoge.util.CbgAnalytics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinTuiJian;

import java.util.List;

import image.ImageLoader2;

public class GoodsTuiJianAdapter extends RecyclerView.Adapter<GoodsTuiJianAdapter.GoodsTuiJianHolder> {

    /**
     * Serves as the context for image loading and analytics events.
     */
    public Activity activity;

    public List<ShengPinTuiJian> tuiJianList;

    public GoodsTuiJianAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be attached before any data arrives.
        return tuiJianList == null ? 0 : tuiJianList.size();
    }

    @Override
    public GoodsTuiJianHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_tuijian_item_layout, parent, false);
        return new GoodsTuiJianHolder(itemView);
    }

    public static class GoodsTuiJianHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView picImage;

        public GoodsTuiJianHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.cbg_tuijian_title_tv);
            picImage = (ImageView) itemView.findViewById(R.id.cbg_tuijian_sp_img);
        }

    }

    @Override
    public void onBindViewHolder(GoodsTuiJianHolder holder, int position) {
        ShengPinTuiJian shengPinTuiJian = tuiJianList.get(position);
        holder.titleText.setText(shengPinTuiJian.getGoods_name());
        // The default drawable fills the image view until the thumbnail loads, or if it fails to
        // load.
        ImageLoader2.getInstance().loadUrlImage(activity, shengPinTuiJian.getGoods_thump_pic(), holder.picImage, R.drawable.cbg_sp_detail_default);
        // Only the title and the image get listeners; taps elsewhere in the row do nothing.
        bindItemClick(holder.titleText, shengPinTuiJian, position);
        bindItemClick(holder.picImage, shengPinTuiJian, position);
    }

    /**
     * The item and position are captured at bind time; a rebind of the same view replaces the
     * listener with one holding the new values.
     */
    public final void bindItemClick(View titleText, final ShengPinTuiJian shengPinTuiJian, final int position) {
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent only when a listener is set, and after it has run.
                if (mOnTuiJianItemClickListener != null) {
                    mOnTuiJianItemClickListener.onItemClick(shengPinTuiJian);
                    CbgAnalytics.tuijianWeiClickEvent(activity, position);
                }
            }
        });
    }

    public void setShengPinTuiJianData(List<ShengPinTuiJian> tuiJianList) {
        this.tuiJianList = tuiJianList;
        notifyDataSetChanged();
    }

    public interface TuiJianClickListener {
        void onItemClick(ShengPinTuiJian shengPinTuiJian);
    }

    /**
     * Stays null until setOnTuiJianItemClickListener is called, and until then taps are ignored.
     */
    public TuiJianClickListener mOnTuiJianItemClickListener;

    public void setOnTuiJianItemClickListener(TuiJianClickListener onItemClickListener) {
        this.mOnTuiJianItemClickListener = onItemClickListener;
    }
}
