/*
 * Callback for an item moved from one position to another, returning a Boolean.
 */
package widget.wheel

interface OnItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
