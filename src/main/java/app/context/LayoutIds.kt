/*
 * Global mutable layout ids for the empty, error and loading states; each is 0 until assigned.
 */
package app.context

object LayoutIds {
    @JvmField var gEmptyLayId = 0
    @JvmField var gErrorLayId = 0
    @JvmField var gLoadingLayId = 0
}
