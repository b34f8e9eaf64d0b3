/*
 * Shows one day's yi and ji almanac lists under a dated title in three text views. The constructor
 * binds the views and fills them at once, and update can be called again with another Calendar to
 * refill the same views.
 */
package almanac.note;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.note.R;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;

import app.almanac.util.DateUtils;

public final class AlmanacYiJiHolder {
    public TextView yiJiTitleView;
    public TextView yiTextView;
    public TextView jiTextView;

    public AlmanacYiJiHolder(View view, Calendar calendar) {
        yiJiTitleView = view.findViewById(R.id.note_richeng_yiji_title);
        jiTextView = view.findViewById(R.id.note_richeng_ji_tv);
        yiTextView = view.findViewById(R.id.note_richeng_yi_tv);
        update(calendar, view.getContext());
    }

    public void update(Calendar calendar, Context context) {
        // timestamp2Str takes seconds, so the millisecond time is divided by 1000. The pattern
        // writes year, month and day with Chinese unit markers.
        String titleDate = DateUtils.timestamp2Str(calendar.getTimeInMillis() / 1000, "yyyy年MM月dd日");
        yiJiTitleView.setText(ResourceUtils.getString(R.string.note_richeng_yiji_title, titleDate));
        BelneTor hl = AlmanacDataProvider.getFullData(context, calendar, false);
        // yidata and jidata are turned into strings and passed through optContentStr before they
        // are shown.
        String yi = ResStringUtil.optContentStr(context, hl.yidata.toString());
        String ji = ResStringUtil.optContentStr(context, hl.jidata.toString());
        jiTextView.setText(ji);
        yiTextView.setText(yi);
    }
}
