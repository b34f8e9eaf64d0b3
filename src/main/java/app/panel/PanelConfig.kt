/*
 * Describes a panel: default height, trigger id, keyboard-height syncing.
 */
package app.panel

/**
 * @description 面板配置
 */
interface PanelConfig {
    fun getTargetPanelDefaultHeight(): Int

    fun getPanelTriggerId(): Int

    /**
     * 是否自动同步键盘高度
     */
    fun synchronizeKeyboardHeight(): Boolean
}
