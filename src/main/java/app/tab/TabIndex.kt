package app.tab

/**
 * Immutable pair of a main tab id and its sub index.
 */
class TabIndex(
        /**
         * tab 主Id
         */
        val tab: Int,
        /**
         * tab 副Id
         */
        val subIndex: Int
)
