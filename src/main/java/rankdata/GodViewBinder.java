/*
 * Looks a god up by id in the local store. When it is found, its name goes on the text view and
 * its image is loaded through ImageLoader2.
 */
package rankdata;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import image.ImageLoader2;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;

/**
 * 按神明 id 显示神明的像与名字（取自本地的神明表）；表中没有该神明时两者保持原样
 */
public class GodViewBinder {

    public static void setGodImgAndName(Context context, ImageView imageView, TextView nameView, int godId) {
        God god = GodDataStore.queryGodById(godId);
        // An unknown id returns early, so a reused view keeps whatever name and image it showed
        // before.
        if (god == null) {
            return;
        }
        nameView.setText(god.getName());
        ImageLoader2.getInstance().displayGodImage(context, god.getUrl(), imageView, R.drawable.qifu_qingxian, null);
    }
}
