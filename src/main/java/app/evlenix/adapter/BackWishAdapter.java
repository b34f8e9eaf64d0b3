/*
 * Fills one row of the wish list per Wish: the creation time formatted by DateUtils, the wish
 * text, and the user name placed into the qifu_wish_name_tip format string.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.dao.Wish;
import mmc.fortunetelling.pray.qifutai.util.DateUtils;

import ui.adapter.CommonAdapter;

import app.ui.adapter.ViewHolder;

/**
 * 愿望回向
 */
public class BackWishAdapter extends CommonAdapter<Wish> {

    /**
     * Set by the constructor and used in convert for the date and the string lookups.
     */
    public Context context3;

    public BackWishAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
        context3 = context;
    }

    @Override
    public void convert(ViewHolder holder, Wish t) {
        // getCreate_time() is unboxed here, so each Wish must carry a creation time.
        holder.setText(R.id.qifu_backwish_time_itemtv, DateUtils.getStringDate(context3, t.getCreate_time().longValue()));
        String content = t.getContent();
        String userName = t.getUserName();
        // Null or empty text is written as an empty string, so the view never keeps text from an
        // earlier bind.
        if (!TextUtils.isEmpty(content)) {
            holder.setText(R.id.qifu_backwish_content_itemtv, content);
        } else {
            holder.setText(R.id.qifu_backwish_content_itemtv, "");
        }
        // The name line always goes through the format string, with an empty argument when there
        // is no name.
        if (!TextUtils.isEmpty(userName)){
            holder.setText(R.id.qifu_backwish_name_itemtv, context3.getString(R.string.qifu_wish_name_tip, userName));
        }else{
            holder.setText(R.id.qifu_backwish_name_itemtv, context3.getString(R.string.qifu_wish_name_tip, ""));
        }
    }
}
