/*
 * Holds a named auspicious or inauspicious label with a score and parent and child index
 * positions, and maps the score to one of three tier strings.
 */
package com.velviria.almanac.base.bean.zeri

/**
 *
 * @explain 吉神凶煞标签
 */
class AuspiciousLabel(var name: String? = null, var score: Int = 0) {
    //父级标签index
    var labelParentIndex: Int= 0
    //子标签index
    var labelIndex = -1
    /**
     * 描述吉神凶煞的平吉倾向程度
     * 通过传入的分值计算吉神凶煞李状态
     */
    val scoreLevel: String
        get() {
            // Thresholds are checked from the highest down: 35 gives 上吉, 10 gives 中吉, and 9 or any
            // negative score gives 平吉.
            return if (score >= 30) {
                "上吉"
            } else if (score >= 10) {
                "中吉"
            } else {
                "平吉"
            }
        }
}
