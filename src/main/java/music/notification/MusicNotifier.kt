/*
 * Builds the media playback notification for a service and posts it. getAudioNotice assembles
 * previous, play-or-pause and next actions, each firing a media-button broadcast, and links the
 * MediaStyle to the given session token. startForeground and updateNotice both create the
 * low-importance channel first and then post under MUSIC_NOTICE_ID. Because they share that id,
 * updateNotice replaces whatever notification startForeground put up. The lazily resolved
 * notificationManager is the only state the methods share.
 */
package music.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.velviria.almanac.player.R
import com.velviria.almanac.utils.Utils

class MusicNotifier(context: Service) {
    /**
     * Resolved on first use and nullable when the system service is not a NotificationManager;
     * every use goes through ?., so channel creation and updates are skipped rather than failing.
     */
    val notificationManager by lazy { context.getSystemNotificationManager() }

    companion object {
        const val MUSIC_NOTICE_ID = 100000
        const val MUSIC_CHANNEL_ID = "music"
        /**
         * Lazy because it needs the application from Utils.getApp(); a package "a.b" gives the
         * group key "a.b.music".
         */
        val MUSIC_GROUP_KEY by lazy {
            Utils.getApp().packageName + ".music"
        }

        @SuppressLint("NewApi")
        private fun Service.getSystemNotificationManager(): NotificationManager? {
            return (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        }
    }

    // Builds a broadcast for the media button matching the given playback action, or null if none maps to it
    fun Context.createMediaButtonIntent(action: Long): PendingIntent? {
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
        // Actions with no media key mapping give KEYCODE_UNKNOWN, and the notification action then
        // gets a null intent.
        val keyCode = PlaybackStateCompat.toKeyCode(action)
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return null
        }
        // Only a key-down event is delivered.
        val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
        intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent)
        // The key code doubles as request code so each button gets its own PendingIntent, since
        // intents that differ only in extras would otherwise match one shared PendingIntent;
        // Android 12 and later require a mutability flag.
        return PendingIntent.getBroadcast(
            this,
            keyCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
            else 0
        )
    }

    private fun ensureChannel() {
        // Channels exist only from Android O; repeating the call with the same id keeps the
        // existing channel, so every post can call it, and low importance keeps it from making
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                MUSIC_CHANNEL_ID, "FM音频", NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(channel)
        }
    }

    @SuppressLint("RestrictedApi")
    fun getAudioNotice(
        context: Context,
        mediaSession: MediaSessionCompat,
        mediaItem: MediaBrowserCompat.MediaItem,
        isPlaying: Boolean,
        bitmap: Bitmap? = null,
    ): Notification {
        val builder = NotificationCompat.Builder(
            context, MUSIC_CHANNEL_ID
        )
        builder.apply {
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSmallIcon(R.drawable.almanac_ic_launcher)
            // The order previous, play-or-pause, next fixes the indices 0, 1 and 2 that
            // setShowActionsInCompactView relies on.
            addAction(
                NotificationCompat.Action(
                    R.mipmap.player_notification_previous,
                    "Previous",
                    context.createMediaButtonIntent(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                )
            )
            if (isPlaying) {
                addAction(
                    NotificationCompat.Action(
                        R.mipmap.player_notification_pause,
                        "Pause",
                        context.createMediaButtonIntent(PlaybackStateCompat.ACTION_PAUSE)
                    )
                )
            } else {
                addAction(
                    NotificationCompat.Action(
                        R.mipmap.player_notification_player,
                        "Playing",
                        context.createMediaButtonIntent(PlaybackStateCompat.ACTION_PLAY)
                    )
                )
            }
            addAction(
                NotificationCompat.Action(
                    R.mipmap.player_notification_next,
                    "Next",
                    context.createMediaButtonIntent(PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                )
            )
            // The stop broadcast serves both as the swipe-away delete intent and as the MediaStyle
            // cancel button.
            val cancel: PendingIntent? = context.createMediaButtonIntent(PlaybackStateCompat.ACTION_STOP)
            priority = NotificationCompat.PRIORITY_HIGH
            setGroup(MUSIC_GROUP_KEY)
            setShowWhen(false)
            setSilent(true)
            setDeleteIntent(cancel)
            setStyle(
                MediaStyle()
                    .setCancelButtonIntent(cancel)
                    .setShowCancelButton(true)
                    .setShowActionsInCompactView(0, 1, 2)
                    .setMediaSession(mediaSession.sessionToken)
            )
            setContentTitle(mediaItem.description.title)
            setContentText(mediaItem.description.subtitle)
            // A null bitmap leaves the notification without a large icon.
            setLargeIcon(bitmap)
        }

        return builder.build()
    }


    /**
     * The channel must exist before posting on Android O and later; from Q a service type is
     * passed, with media playback used when the caller gives none.
     */
    fun startForeground(context: Service, notice: Notification, foregroundServiceType: Int? = null) {
        ensureChannel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (foregroundServiceType != null)
                context.startForeground(
                    MUSIC_NOTICE_ID,
                    notice, foregroundServiceType
                )
            else
                context.startForeground(
                    MUSIC_NOTICE_ID,
                    notice, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
        } else {
            context.startForeground(MUSIC_NOTICE_ID, notice)
        }
    }

    /**
     * Posting under the foreground id swaps the shown notification in place, for example when the
     * play state or artwork changes.
     */
    fun updateNotice(notice: Notification) {
        ensureChannel()
        notificationManager?.notify(MUSIC_NOTICE_ID, notice)
    }


    fun cancel() {
    }

}
