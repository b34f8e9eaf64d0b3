/*
 * Declares the player module's entry points as an ARouter IProvider, so other modules can obtain
 * an implementation through the route path below.
 */
package player.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.Serializable

interface PlayerService : IProvider {
    /**
     * application oncreate
     */
    fun onApplicationCreate(context: Context)

    fun openAudioPlayerUI(context: Context, type: Serializable, albumId: String?, audioId: String? = null, sort: String = "desc")

    fun stopAudioService(context: Context)

    fun getAudioListFragment(): Fragment

    fun openAlbumDetailsUI(context: Context, albumId: String)

    fun openYiXueFmListUI(context: Context)

    companion object {
        // Route path under which the implementation is registered and looked up.
        const val PLAYER_SERVICE_MAIN = "/player/service/main"
    }
}
