package app.function

/**
 * A function that takes no argument and returns [R].
 */
fun interface ZeroArgFunction<out R> {
    operator fun invoke(): R
}
