/*
 * Implements the player module's service, registered under a routing path, so other modules can
 * open the album, player and FM-list screens, stop the audio service, get the FM list fragment and
 * set up media-button handling at app start. Each method forwards directly to an activity's
 * startUI, a stopService call or a fragment constructor, and no state is kept between calls.
 */
package player

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.media.session.MediaButtonReceiver
import app.almanac.util2.ProcessHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.player.activity.AlbumDetailsUI
import com.velviria.almanac.player.activity.AudioPlayerUI
import com.velviria.almanac.player.activity.YiXueFmListUI
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.player.fm.YiXueFmListFragment
import com.velviria.almanac.player.service.AudioService
import oms.mmc.util.ReceiverUtils
import player.api.PlayerService
import java.io.Serializable

@Route(path = "/player/service/main")
class PlayerServiceImpl : PlayerService {

    override fun init(context: Context?) {
    }

    override fun onApplicationCreate(context: Context) {
        // The media-button receiver is registered only in the main process; other processes skip
        // it.
        if (ProcessHelper.isMainProcess()) {
            val iF = IntentFilter()
            iF.addAction(Intent.ACTION_MEDIA_BUTTON)
            ReceiverUtils.registerReceiver(context, MediaButtonReceiver(), iF, false)
        }
    }

    override fun stopAudioService(context: Context) {
        // Stopping a service that is not running has no effect.
        context.stopService(Intent(context, AudioService::class.java))
    }

    override fun openAlbumDetailsUI(context: Context, albumId: String) {
        AlbumDetailsUI.startUI(context, albumId)
    }

    override fun openAudioPlayerUI(context: Context, type: Serializable, albumId: String?, audioId: String?, sort: String) {
        // Callers must pass an AlbumEnum as type, because any other Serializable makes this cast
        // throw ClassCastException.
        AudioPlayerUI.startUI(context, type as AlbumEnum, albumId, audioId, sort)
    }

    override fun openYiXueFmListUI(context: Context) {
        YiXueFmListUI.startUI(context)
    }

    override fun getAudioListFragment(): Fragment {
        // Each call returns a new fragment instance, so callers own it and can add it anywhere.
        return YiXueFmListFragment()
    }
}
