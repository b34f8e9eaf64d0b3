/*
 * Holds one day's reading as nullable serializable fields, and looks up a score by the index of a
 * score type.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class QuatatorToday(
    val figures: List<Figure>?,
    val generalComment: String?,
    val labels: List<Label>?,
    var new_figures: NewFigure?,
    val negativeEnergy: List<String>?,
    val negativeType: String?,
    val positiveEnergy: List<String>?,
    val positiveType: String?,
    val scores: List<Score>?,
    val tag: String?,
    val tips: List<Tip>?
) : Serializable {

    fun getScore(key: QuataTorData.ScoreType): Score? = scores?.run {
        // Returns null when scores is null or too short; with 3 scores, an index of 3 fails the
        // size check and gives null.
        if (size > key.index) get(key.index)
        else null
    }
}
