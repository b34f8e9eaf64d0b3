/*
 * Holds a single read-only tab index and has no behavior.
 */
package com.velviria.almanac.widget.bean

class ChangeTabEvent(val index: Int)
