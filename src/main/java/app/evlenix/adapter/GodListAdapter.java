/*
 * Binds rows of a god picker grid in which each list item is an array of up to three God entries
 * drawn side by side. convert shows one slot per non-null god, filling slots from the left, and
 * loads each god's picture and label image through ImageLoader2. It marks owned gods with a tag
 * through isGodOwned, which queries GodDataStore. All three slots share one click listener, and
 * each slot carries the row index as its view tag so that the listener can find the god it belongs
 * to.
 */
package app.evlenix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.velviria.almanac.qifu.R;

import java.util.List;

import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;

import ui.adapter.CommonAdapter;

import app.ui.adapter.ViewHolder;

import image.ImageLoader2;



/**
 * 神灵选择
 */
public class GodListAdapter extends CommonAdapter<God[]> {

    /**
     * Used for image loading; the label image call casts it to Activity, so it must be one.
     */
    public Context context2;
    /**
     * Attached to all three slots of every row, so one listener handles every god tap.
     */
    public View.OnClickListener clickListener;

    public GodListAdapter(Context context, List<God[]> mData, int res, View.OnClickListener cl) {
        super(context, mData, res);
        context2 = context;
        clickListener = cl;
    }

    /**
     * Ids 7, 23 and 25 count as one group: any of them is owned if the user owns any of the three.
     * For example, godId 23 with only god 7 in the store returns true. Any other id is owned only
     * when GodDataStore returns a user record for that exact id.
     */
    public final boolean isGodOwned(int godId) {
        boolean isOwned = false;
        if (godId != 7 && godId != 23 && godId != 25) {
            if (GodDataStore.queryUserGodByGodId(godId) != null) {
                isOwned = true;
            }
        } else {
            if (GodDataStore.queryUserGodByGodId(7) != null) {
                isOwned = true;
            } else if (GodDataStore.queryUserGodByGodId(23) != null) {
                isOwned = true;
            } else if (GodDataStore.queryUserGodByGodId(25) != null) {
                isOwned = true;
            }
        }

        return isOwned;
    }

    /**
     * Slot position counts only non-null gods, so nulls are skipped and later gods move left:
     * [null, A, B] draws A in slot 1 and B in slot 2 and leaves slot 3 hidden. Any exception, such
     * as a context that is not an Activity, is printed, and the steps after it are skipped for
     * that row.
     */
    @Override
    public void convert(ViewHolder holder, God[] godArray) {
        try {
            holder.setOnClickListener(R.id.qifu_god_item_1, clickListener);
            holder.setOnClickListener(R.id.qifu_god_item_2, clickListener);
            holder.setOnClickListener(R.id.qifu_god_item_3, clickListener);
            // 点击时 GodListFragmet 以此行号在 godGrid 里取神明
            int row = items.indexOf(godArray);
            // Arrays compare by identity, so the tag is this exact array's position in items, or
            // -1 if it is not there.
            holder.getView(R.id.qifu_god_item_1).setTag(row);
            holder.getView(R.id.qifu_god_item_2).setTag(row);
            holder.getView(R.id.qifu_god_item_3).setTag(row);
            int index = 0;
            // An array whose entries are all null changes no view, so the row keeps whatever it
            // showed before.
            for (God god : godArray) {
                if (god != null) {
                    // The first god resets the row: it shows slot 1, hides slots 2 and 3 with
                    // their texts and owned tags, and hides all three progress bars, so a row with
                    // fewer gods leaves its later slots hidden.
                    if (index == 0) {//第一个绘制第一个位置上
                        holder.setVisible2(R.id.qifu_god_item_1, true);
                        holder.setVisible2(R.id.qifu_god_item_type1, true);
                        holder.setVisible2(R.id.qifu_god_item_name1, true);
                        holder.setVisible2(R.id.qifu_god_item_2, false);
                        holder.setVisible2(R.id.qifu_god_item_type2, false);
                        holder.setVisible2(R.id.qifu_god_item_name2, false);
                        holder.setVisible(R.id.qifu_intro_tag2_iv, false);
                        holder.setVisible2(R.id.qifu_god_item_3, false);
                        holder.setVisible2(R.id.qifu_god_item_type3, false);
                        holder.setVisible2(R.id.qifu_god_item_name3, false);
                        holder.setVisible(R.id.qifu_intro_tag3_iv, false);
                        holder.setVisible2(R.id.qifu_god_item_pb1, false);
                        holder.setVisible2(R.id.qifu_god_item_pb2, false);
                        holder.setVisible2(R.id.qifu_god_item_pb3, false);
                        holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
                        holder.setVisible2(R.id.qifu_intro_name_tag2_iv, false);
                        holder.setVisible2(R.id.qifu_intro_name_tag3_iv, false);
                        holder.setText(R.id.qifu_god_item_type1, String.valueOf(god.getType()));
                        holder.setText(R.id.qifu_god_item_name1, god.getName());
                        // The slot's progress bar view is passed to displayGodImage along with the
                        // image view and the qifu_qingxian placeholder.
                        ImageLoader2.getInstance()
                                .displayGodImage(context2, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_1), R.drawable.qifu_qingxian, (ProgressBar) holder.getView(R.id.qifu_god_item_pb1));
                        // The label image goes into the name tag view with a transparent
                        // placeholder; the cast throws if context2 is not an Activity.
                        ImageLoader2.getInstance().loadUrlImage((Activity) context2, god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag1_iv), R.drawable.transparent);
                        // The owned tag is set on every bind, shown or hidden, so a reused row
                        // never keeps another god's tag.
                        if (isGodOwned(god.getId())) {
                            holder.setVisible(R.id.qifu_intro_tag1_iv, true);
                        } else {
                            holder.setVisible(R.id.qifu_intro_tag1_iv, false);
                        }
                    } else if (index == 1) {
                        holder.setVisible2(R.id.qifu_god_item_2, true);
                        holder.setVisible2(R.id.qifu_god_item_type2, true);
                        holder.setVisible2(R.id.qifu_god_item_name2, true);
                        holder.setVisible2(R.id.qifu_god_item_3, false);
                        holder.setVisible2(R.id.qifu_god_item_type3, false);
                        holder.setVisible2(R.id.qifu_god_item_name3, false);
                        holder.setVisible(R.id.qifu_intro_tag3_iv, false);
                        holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
                        holder.setVisible2(R.id.qifu_intro_name_tag2_iv, true);
                        holder.setVisible2(R.id.qifu_intro_name_tag3_iv, false);
                        holder.setText(R.id.qifu_god_item_type2, String.valueOf(god.getType()));
                        holder.setText(R.id.qifu_god_item_name2, god.getName());
                        ImageLoader2.getInstance().displayGodImage(context2, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_2), R.drawable.qifu_qingxian, (ProgressBar) holder.getView(R.id.qifu_god_item_pb2));
                        ImageLoader2.getInstance().loadUrlImage((Activity) context2, god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag2_iv), R.drawable.transparent);
                        if (isGodOwned(god.getId())) {
                            holder.setVisible(R.id.qifu_intro_tag2_iv, true);
                        } else {
                            holder.setVisible(R.id.qifu_intro_tag2_iv, false);
                        }
                    } else {
                        holder.setVisible2(R.id.qifu_god_item_3, true);
                        holder.setVisible2(R.id.qifu_god_item_type3, true);
                        holder.setVisible2(R.id.qifu_god_item_name3, true);
                        holder.setText(R.id.qifu_god_item_type3, String.valueOf(god.getType()));
                        holder.setText(R.id.qifu_god_item_name3, god.getName());

                        holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
                        holder.setVisible2(R.id.qifu_intro_name_tag2_iv, true);
                        holder.setVisible2(R.id.qifu_intro_name_tag3_iv, true);
                        ImageLoader2.getInstance().displayGodImage(context2, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_3), R.drawable.qifu_qingxian, (ProgressBar) holder.getView(R.id.qifu_god_item_pb3));
                        ImageLoader2.getInstance().loadUrlImage((Activity) context2, god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag3_iv), R.drawable.transparent);
                        if (isGodOwned(god.getId())) {
                            holder.setVisible(R.id.qifu_intro_tag3_iv, true);
                        } else {
                            holder.setVisible(R.id.qifu_intro_tag3_iv, false);
                        }
                    }
                    index++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
