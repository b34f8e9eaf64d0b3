/*
 * Contract for a panel view bound by resource ID to a trigger view: it reports whether it is
 * showing and whether tapping the trigger may toggle it.
 */
package app.view

import androidx.annotation.IdRes
import app.panel.PanelViewChecker

interface BindableTriggerView: PanelViewChecker {

    override fun assertView()

    /**
     * 触发布局点击是否可以关闭
     */
    fun isTriggerViewCanToggle(): Boolean

    /**
     * 绑定的触发View的id
     */
    @IdRes
    fun getBindingTriggerViewId(): Int

    /**
     * 是否显示View
     */
    fun isShowing(): Boolean
}
