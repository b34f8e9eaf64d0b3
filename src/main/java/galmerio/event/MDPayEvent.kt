/*
 * Event whose isPay flag, when true, makes MyFragment reload its lamp list.
 */
package galmerio.event

data class MDPayEvent(val isPay: Boolean)
