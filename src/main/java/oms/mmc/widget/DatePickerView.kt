package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 日期选择控件: the picker that date dialogs hand back to their listeners. Its year range starts
 * at [YEAR_START], which the application sets once for every picker.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    companion object {
        @JvmField
        var YEAR_START = 1901
    }
}
