/*
 * A fun interface, so a lambda can implement assertView.
 */
package app.panel

fun interface PanelViewChecker {
    fun assertView()
}
