/*
 * Groups FigureTip lists under twelve named keys; every key but hai is nullable, so the
 * constructor always needs a non-null list for hai.
 */
package com.velviria.almanac.base.bean

data class NewFigure(
        var zi: List<FigureTip>?,
        var chou: List<FigureTip>?,
        var yin: List<FigureTip>?,
        var mao: List<FigureTip>?,
        var chen: List<FigureTip>?,
        var si: List<FigureTip>?,
        var wu: List<FigureTip>?,
        var wei: List<FigureTip>?,
        var shen: List<FigureTip>?,
        var you: List<FigureTip>?,
        var xu: List<FigureTip>?,
        var hai: List<FigureTip>)
