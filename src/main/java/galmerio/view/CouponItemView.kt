/*
 * Inflates the coupon layout straight into this FrameLayout with attachToRoot true. @JvmOverloads
 * supplies the one- and two-argument constructors that layout inflation needs.
 */
package galmerio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velviria.almanac.qifu.databinding.MdCouponTopItemBinding

/**
 * 请灯阁顶部的优惠券条，内容为 md_coupon_top_item
 */
class CouponItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        MdCouponTopItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
