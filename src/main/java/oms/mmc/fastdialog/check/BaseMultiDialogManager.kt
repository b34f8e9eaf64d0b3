/*
 * Keeps one Builder per key in a companion map shared by every subclass. The Builder links its
 * checks through nextCheck and marks the first as current. createDialogCheck stores a Builder and
 * shows its first check, the rest follow through dismissals, and continueCheckShow resumes from
 * the check holding the marker.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 * Keeps one chain of dialog checks per key and shows them one after another.
 */
abstract class BaseMultiDialogManager {

    companion object {

        private val builders = hashMapOf<String, Builder>()

        @JvmStatic
        fun addDialogCheck(
            dialog: BaseDialogCheck?,
            autoRemove: Boolean = false,
            key: String = "fast"
        ): Builder {
            // A null dialog still creates and returns the Builder for the key.
            val builder = builders.getOrPut(key) { Builder() }
            if (dialog != null) {
                builder.addDialogCheck(dialog, autoRemove)
            }
            return builder
        }

        @JvmStatic
        fun clearDialogCheck(key: String = "fast"): Builder {
            val builder = builders.getOrPut(key) { Builder() }
            if (builder.list.size > 0) {
                // The Builder stays in the map, and the cleared checks keep their nextCheck links.
                builder.list.clear()
            }
            return builder
        }

        @JvmStatic
        fun continueCheckShow(activity: FragmentActivity?, key: String = "fast") {
            // Does nothing when the key has no Builder or its list is empty.
            builders[key]?.list?.firstOrNull()?.searchHeaderCheck()
                ?.beforeCheckShow(activity)
        }

        @JvmStatic
        fun createDialogCheck(
            activity: FragmentActivity?,
            key: String = "fast",
            build: () -> Builder
        ) {
            val builder = build()
            // Overwrites any Builder already stored under the key.
            builders[key] = builder
            builder.list.firstOrNull()?.beforeCheckShow(activity)
        }

    }


    class Builder {

        val list: MutableList<BaseDialogCheck> = mutableListOf()

        fun addDialogCheck(dialog: BaseDialogCheck, autoRemove: Boolean = false): Builder {

            if (list.size == 0) {
                dialog.isHeaderCheck()
            } else {
                list.lastOrNull()?.nextCheck = dialog
            }

            // For A with autoRemove followed by B, dismissing A shows B and only then removes A,
            // so continueCheckShow starts from B.
            if (autoRemove) {
                // drop the check from the chain once it has handed over to the next one
                dialog.handleNextCallback = {
                    list.remove(dialog)
                }
            }

            list.add(dialog)
            return this
        }

    }

}
