/*
 * Acts as a process-wide publish/subscribe hub for favorite changes. Screens register a
 * FavoriteListener, and each publish call walks the shared list in registration order, invoking
 * the matching callback synchronously on the caller's thread. Listeners stay referenced until
 * unRegister removes them.
 */
package app.ui.common

/**
 * 跨界面刷新
 *
 */
object FavoriteNotifier {
    /**
     * Callbacks must not register or unregister during a publish, because the for loops iterate
     * this list directly.
     */
    val listeners = ArrayList<FavoriteListener>()

    /**
     * 通知所有注册过的对象收藏或取消收藏指定专辑
     */
    fun publishAlbumFavoriteChange(albumId: String?, isFavorite: Boolean) {
        for (listener in listeners) {
            listener.onAlbumFavoriteChange(albumId, isFavorite)
        }
    }

    /**
     * 通知所有注册过的对象收藏或取消收藏指定音频
     */
    fun publishAudioFavoriteChange(albumId: String?, isFavorite: Boolean) {
        for (listener in listeners) {
            listener.onAudioFavoriteChange(albumId, isFavorite)
        }
    }

    /**
     * 注册射手，他将会在你的订阅发布声明之后，收到订阅消息
     */
    fun register(listener: FavoriteListener) {
        // Duplicates are not filtered, so registering twice delivers each event twice.
        listeners.add(listener)
    }

    /**
     * 注销指定订阅
     */
    fun unRegister(listener: FavoriteListener) {
        listeners.remove(listener)
    }

    /**
     * 跨界面收藏/取消通知 define
     */
    interface FavoriteListener {
        /**
         * 收藏/取消收藏 专辑触发
         */
        fun onAlbumFavoriteChange(albumId: String?, isFavorite: Boolean)

        /**
         * 收藏/取消收藏 音频触发
         */
        fun onAudioFavoriteChange(audioId: String?, isFavorite: Boolean)
    }
}
