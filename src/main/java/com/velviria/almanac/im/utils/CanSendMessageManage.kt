/*
 * Keeps an in-memory count, per teacher user id, of how many messages may be sent, and notifies
 * the listeners registered for that teacher. Each listener is tied to a LifecycleOwner and is
 * dropped when that owner is destroyed. refreshCanSendMessage stores a new count and reports it
 * through onChange. consumeMessage only fires onUserMessage and leaves the stored count as it is.
 */
package com.velviria.almanac.im.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object CanSendMessageManage {
    /**
     * A teacher with no entry counts as 0.
     */
    private val teacherCounts = LinkedHashMap<String, Int>()
    /**
     * The outer key is the teacher id and the inner key is listenerKey, so registering the same
     * key again replaces the earlier listener.
     */
    private val changeListeners = LinkedHashMap<String, LinkedHashMap<String, CanSendMessageListener>>()

    /**
     * Gives 0 for a null or empty id and for a teacher never refreshed.
     */
    fun getCanSendMessage(teacherUserId: String?): Int {
        var count = 0
        if (!teacherUserId.isNullOrEmpty()) {
            count = teacherCounts[teacherUserId] ?: 0
        }
        return count
    }

    fun isCanSendMessage(teacherUserId: String?): Boolean {
        return getCanSendMessage(teacherUserId) > 0
    }

    fun addCanSendMessageChangeListener(
        lifeOwner: LifecycleOwner,
        teacherUserId: String?,
        listenerKey: String?,
        listener: CanSendMessageListener?
    ) {
        // An incomplete registration is ignored silently, and no lifecycle observer is added.
        if (teacherUserId.isNullOrEmpty() || listenerKey.isNullOrEmpty() || listener == null) {
            return
        }

        if (changeListeners[teacherUserId] == null) {
            changeListeners[teacherUserId] = LinkedHashMap()
        }
        changeListeners[teacherUserId]?.set(listenerKey, listener)

        // Drop the listener again once its owner is destroyed
        lifeOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                changeListeners[teacherUserId]?.let {
                    it.remove(listenerKey)
                    // Removes the teacher's emptied map so changeListeners does not keep stale
                    // keys.
                    if (it.isEmpty()) {
                        changeListeners.remove(teacherUserId)
                    }
                }
            }
        })
    }

    fun refreshCanSendMessage(teacherUserId: String?, count: Int) {
        if (teacherUserId.isNullOrEmpty()) {
            return
        }

        // The count is stored before notifying, so a listener calling getCanSendMessage inside
        // onChange reads the new value.
        teacherCounts[teacherUserId] = count
        changeListeners.entries.forEach { m ->
            if (m.key == teacherUserId) {
                m.value.entries.forEach {
                    it.value?.onChange(count)
                }
            }
        }
    }

    /**
     * Does not change teacherCounts; any decrement is left to the listeners.
     */
    fun consumeMessage(teacherUserId: String?) {
        if (teacherUserId.isNullOrEmpty()) {
            return
        }
        changeListeners.entries.forEach { m ->
            if (m.key == teacherUserId) {
                m.value.entries.forEach {
                    it.value?.onUserMessage()
                }
            }
        }
    }

    interface CanSendMessageListener {
        fun onChange(count: Int)

        fun onUserMessage()
    }
}
