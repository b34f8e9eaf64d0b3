package com.velviria.almanac.perpetualcalendar.view.monthview.cons;

/**
 * 点击后选中模式枚举
 * <ul>
 *     <li>DPMode.SINGLE 单个</li>
 *     <li>DPMode.MULTIPLE 多个</li>
 *     <li>DPMode.NONE 没有</li>
 * </ul>
 * <br/>
 */
public enum DPMode {
    SINGLE,
    MULTIPLE,
    /**
     * NONE: tapping a day selects nothing.
     */
    NONE
}
