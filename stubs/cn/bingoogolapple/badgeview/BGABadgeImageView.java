// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview.BGABadgeImageView): an image view that can carry a badge; this
// stand-in shows the image only.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BGABadgeImageView extends AppCompatImageView {

    public BGABadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
