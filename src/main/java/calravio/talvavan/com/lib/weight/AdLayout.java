package calravio.talvavan.com.lib.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import calravio.talvavan.com.lib.model.CalraVioEntity;

/**
 * Stand-in for the ad view of the material list: a plain FrameLayout that shows no ad.
 */
public class AdLayout extends FrameLayout {

    public AdLayout(Context context) {
        super(context);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No ad is loaded for the material.
     */
    public void setData(Activity activity, CalraVioEntity.MaterialBean material) {
    }
}
