package app.progression

/**
 * 数学中求 a-b 的模的值
 *
 * [differenceModulo] return the non-negative value of `(a-b)` mod `c`
 */
internal fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Both operands are reduced first, so the subtraction stays within (-c, c) and cannot
    // overflow. Example: a=2, b=7, c=5 gives 2-2=0.
    return modulo(modulo(a, c) - modulo(b, c), c)
}

/**
 * [differenceModulo] return the non-negative value of `(a-b)` mod `c`
 */
internal fun differenceModulo(a: Long, b: Long, c: Long): Long {
    // Same as the Int version: operands are reduced before subtracting, so the difference cannot
    // overflow.
    return modulo(modulo(a, c) - modulo(b, c), c)
}

/**
 * 数学中求模的值
 *
 * [modulo] return the non-negative value of `a` mod `b`
 */
internal fun modulo(a: Int, b: Int): Int {
    val mod = a % b
    // % takes the sign of a, so a negative remainder is shifted up by b. Example: -7 % 3 = -1,
    // giving 2.
    return if (mod >= 0) mod else mod + b
}

/**
 * 求模的值
 *
 * [modulo] return the non-negative value of `a` mod `b`
 */
internal fun modulo(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

/**
 * 给定 [start] [stop] 和 [step] 求最后那个在范围内的值
 *
 * [getProgressionLastElement] [start] [stop] and [step] to get the last element in the range start to stop(Including stop,if it in the range)
 */
@PublishedApi
internal fun getProgressionLastElement(start: Int, stop: Int, step: Int): Int = when {
    // The last element is stop minus the overshoot (stop-start) mod step. Example: start=1,
    // stop=9, step=3 gives 9-2=7.
    step > 0 -> if (start >= stop) stop else stop - differenceModulo(stop, start, step)
    // Mirror of the positive case. Example: start=9, stop=1, step=-3 gives 1+2=3.
    step < 0 -> if (start <= stop) stop else stop + differenceModulo(start, stop, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * 给定 [start] [stop] 和 [step] 求最后那个在范围内的值
 *
 * [getProgressionLastElement] [start] [stop] and [step] to get the last element in the range start to stop(Including stop,if it in the range)
 */
@PublishedApi
internal fun getProgressionLastElement(start: Long, stop: Long, step: Long): Long = when {
    step > 0 -> if (start >= stop) stop else stop - differenceModulo(stop, start, step)
    step < 0 -> if (start <= stop) stop else stop + differenceModulo(start, stop, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}
