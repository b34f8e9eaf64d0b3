/*
 * Defines the constants E and PI, plus inline sign and rounding extensions on Int, Long, Float and
 * Double that forward to MathBase.
 */
package app.math

@SinceKotlin("1.2")
const val E: Double = 2.718281828459045
@SinceKotlin("1.2")
const val PI: Double = 3.141592653589793
public inline fun Int.getSign(): Int {
  return MathBase.getSign(this)
}

/**
 * Being inline, each call site runs the MathBase call directly, with no wrapper call.
 */
@SinceKotlin("1.2")
public inline fun Double.roundToInt(): Int {
  return MathBase.roundToInt(this)
}

@SinceKotlin("1.2")
public inline fun Double.roundToLong(): Long {
  return MathBase.roundToLong(this)
}

public inline fun Long.getSign(): Int {
  return MathBase.getSign(this)
}

@SinceKotlin("1.2")
public inline fun Float.roundToInt(): Int {
  return MathBase.roundToInt(this)
}

@SinceKotlin("1.2")
public inline fun Float.roundToLong(): Long {
  return MathBase.roundToLong(this)
}
