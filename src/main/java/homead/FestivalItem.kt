package homead

/**
 * 节日提醒设置中的一类节日
 *
 * @param type 节日类别（1 法定、2 传统、3 佛教、4 道教、5 初一十五、6 节气，其余为国际节日）
 * @param name 显示的名称
 */
data class FestivalItem(val type: Int, val name: String)
