/*
 * Binds each WishPrayProgressData entry of a record list: a formatted time plus up to four content
 * blocks. Each entry holds four content and type pairs. convert hides all four blocks, then hands
 * every non-null content to bindRecord, which uses its type code to choose the block that shows
 * it.
 */
package app.evlenix.adapter;

import android.content.Context;

import com.velviria.almanac.qifu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mmc.fortunetelling.pray.qifutai.modul.WishPrayProgressData;

import ui.adapter.CommonAdapter;

import app.ui.adapter.ViewHolder;

/**
 * 心得记录
 */
public class WishRecordAdapter extends CommonAdapter<WishPrayProgressData> {
    /**
     * Built from the qifu_date_format_xinde_record pattern with Locale.CHINA; create_time is in
     * seconds and is multiplied by 1000 before formatting.
     */
    public SimpleDateFormat dateFormat;

    public WishRecordAdapter(Context context, int res) {
        super(context, res);
        this.context = context;
        dateFormat = new SimpleDateFormat(this.context.getString(R.string.qifu_date_format_xinde_record), Locale.CHINA);
    }

    /**
     * Type 0, 1, 2 or 3 selects the gongping, xinde, wishcontent or rewords block; any other code
     * shows nothing.
     */
    public final void bindRecord(ViewHolder holder, int type, WishPrayProgressData data, String content) {
        if (type == 0) {
            holder.setText(R.id.qifu_record_gongping_tv, content);
            holder.setVisible(R.id.qifu_record_gongping_layout, true);
        } else if (type == 1) {
            holder.setText(R.id.qifu_record_xinde_tv, content);
            holder.setVisible(R.id.qifu_record_xinde_layout, true);
        } else if (type == 2) {
            holder.setText(R.id.qifu_record_wishcontent_tv, content);
            holder.setVisible(R.id.qifu_record_wishcontent_layout, true);
        } else if (type == 3) {
            holder.setText(R.id.qifu_record_rewords_tv, content);
            holder.setVisible(R.id.qifu_record_rewords_layout, true);
        }
    }

    @Override
    public void convert(ViewHolder holder, WishPrayProgressData data) {
        try {
            // Hiding every block first means a reused row shows only the blocks this entry fills.
            holder.setVisible(R.id.qifu_record_gongping_layout, false);
            holder.setVisible(R.id.qifu_record_xinde_layout, false);
            holder.setVisible(R.id.qifu_record_wishcontent_layout, false);
            holder.setVisible(R.id.qifu_record_rewords_layout, false);

            long tempTime = data.getCreate_time();
            String wishInfoTime = dateFormat.format(new Date(tempTime * 1000));
            holder.setText(R.id.qifu_record_xinde_time, wishInfoTime);

            // Pairs are applied in order from 0 to 3, so two pairs with the same type leave the
            // later content shown: content0 and content2 both typed 1 end with content2 in the
            // xinde block.
            if (data.getContent0() != null) {
                bindRecord(holder, data.getType0(), data, data.getContent0());
            }
            if (data.getContent1() != null) {
                bindRecord(holder, data.getType1(), data, data.getContent1());
            }
            if (data.getContent2() != null) {
                bindRecord(holder, data.getType2(), data, data.getContent2());
            }
            if (data.getContent3() != null) {
                bindRecord(holder, data.getType3(), data, data.getContent3());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
