/*
 * Holds one read-only isEdit flag and defines no other behavior.
 */
package com.velviria.almanac.widget.bean

class EditEvent(val isEdit: Boolean)
