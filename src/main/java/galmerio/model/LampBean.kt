package galmerio.model

import java.io.Serializable

/**
 * 选灯时传给 LampPickerDialog 的数据：用户点亮的灯与可点的灯
 */
data class LampBean(val myLamps: ArrayList<MyLampModel>?, val lamps: ArrayList<LampModel>?) : Serializable
