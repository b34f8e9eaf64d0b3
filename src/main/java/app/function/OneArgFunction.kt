package app.function

/**
 * A function that takes one argument of type [P] and returns [R].
 */
fun interface OneArgFunction<in P, out R> {
    operator fun invoke(p: P): R
}
