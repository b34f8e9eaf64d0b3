package oms.mmc.liba_login.util.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片裁剪控件；头像选取以 CropMode 指定裁剪比例
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 裁剪比例：RATIO_1_1 为正方形
     */
    public enum CropMode {
        RATIO_1_1
    }
}
