package zeri

import android.text.SpannableStringBuilder

/**
 * 择日详情一行的文字(公历、农历、星宿)：ZeriHelper 往里追加，clear() 后可再用
 */
open class ZeriTextBuilder : SpannableStringBuilder()
