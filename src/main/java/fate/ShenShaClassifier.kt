/*
 * Sorts a shensha name as auspicious or inauspicious by exact lookup in two fixed sets. The sets
 * share no name, so at most one check is true for a name. Null or unlisted names give false for
 * both.
 */
package fate

/**
 * 八字神煞的吉凶归类：吉神与凶煞各一张名单，不在名单里的（如驿马、华盖）两边都不算
 */
object ShenShaClassifier {

    private val jiShen = setOf(
        "天乙贵人", "太极贵人", "天德贵人", "月德贵人", "天德合", "月德合",
        "文昌贵人", "国印贵人", "福星贵人", "德秀贵人", "三奇贵人", "天官贵人",
        "天厨贵人", "学堂", "词馆", "禄神", "金舆", "将星", "天医", "天赦",
        "红鸾", "天喜", "月德", "天德"
    )

    private val xiongSha = setOf(
        "羊刃", "飞刃", "血刃", "劫煞", "灾煞", "亡神", "孤辰", "寡宿", "元辰",
        "勾绞煞", "红艳煞", "咸池", "桃花", "流霞", "十恶大败", "阴差阳错",
        "孤鸾煞", "天罗地网", "披麻", "吊客", "丧门", "童子煞", "四废", "空亡",
        "六厄", "天转", "地转", "八专", "九丑", "白虎", "天狗"
    )

    /**
     * 是否吉神
     */
    fun isJiShen(name: String?): Boolean = name != null && jiShen.contains(name)

    /**
     * 是否凶煞
     */
    fun isXiongSha(name: String?): Boolean = name != null && xiongSha.contains(name)
}
