/*
 * Callbacks that receive possibly null favorite lists, each paired with the request's isRefresh
 * flag.
 */
package app.album

import com.velviria.almanac.base.bean.Album
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.mvp.base.PullView

interface FavoriteListView : PullView {


    fun onFavoriteAudioList(isRefresh: Boolean, list: List<Audio>?)

    /**
     * Unlike the abstract audio callback, album results are ignored unless an implementer
     * overrides this.
     */
    fun onFavoriteAlbumList(isRefresh: Boolean, list: List<Album>?) {

    }

}
