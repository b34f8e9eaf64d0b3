/*
 * Fills one row per CompleteWish with its text, the user name formatted through
 * qifu_wish_name_tip, and the completion time formatted by DateUtils.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import mmc.fortunetelling.pray.qifutai.util.DateUtils;

import ui.adapter.CommonAdapter;

import app.ui.adapter.ViewHolder;

public class CompleteWishAdapter extends CommonAdapter<CompleteWish> {

    public CompleteWishAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
        // context is inherited from CommonAdapter; it is set again here for use in convert.
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, CompleteWish t) {
        if (!TextUtils.isEmpty(t.getContent())) {
            holder.setText(R.id.qifu_endwish_content_itemtv, t.getContent());
        } else {
            holder.setText(R.id.qifu_endwish_content_itemtv, "");
        }
        // Without a name the label is blanked entirely rather than formatted with an empty name,
        // unlike the returning-wish list.
        if (!TextUtils.isEmpty(t.getUserName())){
            holder.setText(R.id.qifu_endwish_name_itemtv, context.getString(R.string.qifu_wish_name_tip, t.getUserName()));
        }else{
            holder.setText(R.id.qifu_endwish_name_itemtv, "");
        }
        // getComplete_time() is unboxed here, so each record must carry a completion time.
        holder.setText(R.id.qifu_endwish_time_itemtv, DateUtils.getStringDate(context, t.getComplete_time().longValue()));
    }
}
