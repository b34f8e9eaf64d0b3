/*
 * Three position callbacks, each with an empty default body, so implementers override only the
 * ones they need.
 */
package app.graphics.round

interface PositionClickListener {

    fun onClickStartPosition() {}

    fun onClickEndOnePosition() {}

    fun onClickEndTwoPosition() {}
}
