/*
 * Wheel adapter that shows the integers from minValue through maxValue as text, with values below
 * ten padded to two digits.
 */
package widget.wheel

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import oms.mmc.widget.wheel.WheelTextAdapter

class RangeWheelAdapter(context: Context) : WheelTextAdapter(context) {

    var minValue = 0
        set(value) {
            field = value
            notifyDataChanged()
        }

    var maxValue = 59
        set(value) {
            field = value
            notifyDataChanged()
            notifyDataInvalidated()
        }

    /**
     * The index is offset by minValue: with minValue 0, index 5 shows "05" and index 12 shows
     * "12". Indices outside 0 until itemsCount give null.
     */
    override fun getItemText(index: Int): CharSequence? {
        if (index in 0 until itemsCount) {
            val i = index + this.minValue
            return if (i < 10) "0$i" else "" + i
        } else {
            return null
        }
    }

    override fun configureTextView(tv: TextView?) {
        tv?.setTextColor(textColor)
        tv?.gravity = Gravity.CENTER
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28F)
        tv?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    /**
     * The range is inclusive, so the defaults 0..59 give 60 items. If maxValue is below minValue,
     * the count is zero or less and every index yields null.
     */
    override fun getItemsCount(): Int {
        return this.maxValue - this.minValue + 1
    }
}
