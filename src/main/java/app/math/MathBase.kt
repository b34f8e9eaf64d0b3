/*
 * Rounding and sign helpers over Java's Math, Integer and Long methods, made static for Java
 * callers by @JvmStatic. Each rounding method throws IllegalArgumentException on NaN before it
 * rounds.
 */
package app.math

/**
 * The implementations that the extensions in MathKt forward to.
 */
object MathBase {

    @JvmStatic
    fun getSign(value: Int): Int = Integer.signum(value)

    @JvmStatic
    fun getSign(value: Long): Int = java.lang.Long.signum(value)

    /**
     * Values beyond the Int range give Int.MAX_VALUE or Int.MIN_VALUE; NaN throws.
     */
    @JvmStatic
    fun roundToInt(value: Double): Int {
        if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return when {
            // Checked before Math.round because toInt on its Long result keeps only the low 32
            // bits: 3e9 would become -1294967296 instead of Int.MAX_VALUE.
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(value).toInt()
        }
    }

    @JvmStatic
    fun roundToLong(value: Double): Long {
        if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(value)
    }

    @JvmStatic
    fun roundToInt(value: Float): Int {
        if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(value)
    }

    @JvmStatic
    fun roundToLong(value: Float): Long = roundToLong(value.toDouble())
}
