/*
 * Builds and posts the media playback notification for a Service. getAudioNotice assembles a
 * MediaStyle notification whose buttons send media-button key events as broadcasts.
 * startForeground and updateNotice publish it under the single id MUSIC_NOTICE_ID, so a later
 * update replaces the foreground notice in place. Both publishing paths create the low-importance
 * channel first, because on Android O and later a notification posted to a missing channel is not
 * shown. The system NotificationManager is fetched lazily and shared by both paths.
 */
package com.velviria.almanac.player.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import com.velviria.almanac.player.R
import com.velviria.almanac.utils.Utils

/**
 * 描述：音频播放通知
 */
class AudioNotification(context: Service) {

    companion object {
        const val MUSIC_NOTICE_ID = 100000
        const val MUSIC_CHANNEL_ID = "music"
        /**
         * Derived from the app's package name on first access, so a package com.example gives
         * com.example.music.
         */
        private val musicGroupKey by lazy { Utils.getApp().packageName + ".music" }
        val MUSIC_GROUP_KEY: String get() = musicGroupKey
    }

    private val notificationManager: NotificationManager? by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    /**
     * Returns null when the playback action has no media key mapping. Otherwise the key code
     * doubles as the request code, so each action gets its own PendingIntent instead of every
     * action reusing one whose extras belong to the first.
     */
    private fun createMediaButtonIntent(context: Context, action: Long): PendingIntent? {
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
        val keyCode = PlaybackStateCompat.toKeyCode(action)
        var pendingIntent: PendingIntent? = null
        if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
            intent.putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            // Android 12 and later require an explicit mutability flag on every PendingIntent,
            // while older versions get no flags.
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            pendingIntent =
                PendingIntent.getBroadcast(context, keyCode, intent, flag)
        }
        return pendingIntent
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the channel silent. Creating a channel id that already exists
            // leaves it in place, so calling this again before each publish does not duplicate it.
            val channel = NotificationChannel(
                MUSIC_CHANNEL_ID,
                "FM音频",
                NotificationManager.IMPORTANCE_LOW
            )
            getNotificationManager()?.createNotificationChannel(channel)
        }
    }

    @JvmName("findNotificationManager") private fun getNotificationManager() = notificationManager

    fun cancel() {
    }

    fun getAudioNotice(
        context: Context,
        mediaSession: MediaSessionCompat,
        mediaItem: MediaBrowserCompat.MediaItem,
        isPlaying: Boolean,
        bitmap: Bitmap? = null
    ): Notification {
        val builder = NotificationCompat.Builder(context, MUSIC_CHANNEL_ID)
        // 设置通知的可见范围 VISIBILITY_PUBLIC 允许在锁⾯屏幕上看到
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setSmallIcon(R.drawable.almanac_ic_launcher)

        val actionPrevious = createMediaButtonIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
        builder.addAction(
            NotificationCompat.Action(
                R.mipmap.player_notification_previous,
                "Previous",
                actionPrevious
            )
        )

        // Slot 1 toggles between the two states: a playing item shows Pause and a paused one shows
        // Play, so the caller must rebuild the notice whenever isPlaying changes.
        if (isPlaying) {
            val action = createMediaButtonIntent(context, PlaybackStateCompat.ACTION_PAUSE)
            builder.addAction(
                NotificationCompat.Action(
                    R.mipmap.player_notification_pause,
                    "Pause",
                    action
                )
            )
        } else {
            val action = createMediaButtonIntent(context, PlaybackStateCompat.ACTION_PLAY)
            builder.addAction(
                NotificationCompat.Action(
                    R.mipmap.player_notification_player,
                    "Playing",
                    action
                )
            )
        }

        val actionNext = createMediaButtonIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)

        builder.addAction(
            NotificationCompat.Action(
                R.mipmap.player_notification_next,
                "Next",
                actionNext
            )
        )
        // 清除按钮
        val cancelButtonIntent = createMediaButtonIntent(context, PlaybackStateCompat.ACTION_STOP)

        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setGroup(MUSIC_GROUP_KEY)
        builder.setShowWhen(false)
        builder.setSilent(true)
        // The stop intent serves both as the delete intent, fired when the user swipes the notice
        // away, and as the MediaStyle cancel button below.
        builder.setDeleteIntent(cancelButtonIntent)
        // Compact indices 0, 1 and 2 refer to Previous, Play or Pause, and Next, in the order they
        // were added above.
        builder.setStyle(androidx.media.app.NotificationCompat.MediaStyle().setCancelButtonIntent(
            cancelButtonIntent
        ).setShowCancelButton(true).setShowActionsInCompactView(0, 1, 2).setMediaSession(
            mediaSession.sessionToken
        ))

        builder.setContentTitle(mediaItem.description.title) // 标题
        builder.setContentText(mediaItem.description.subtitle) // 内容
        // A null bitmap leaves the notice without a large icon.
        builder.setLargeIcon(bitmap)

        return builder.build()
    }

    fun startForeground(context: Service, notice: Notification, foregroundServiceType: Int? = null) {
        createNotificationChannel()
        // The three-argument startForeground that takes a service type exists only from Android Q
        // on. A null type, or an older version, uses the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            foregroundServiceType?.let {
                context.startForeground(
                    MUSIC_NOTICE_ID,
                    notice,
                    it
                )
            } ?: run { context.startForeground(MUSIC_NOTICE_ID, notice) }
        } else {
            context.startForeground(MUSIC_NOTICE_ID, notice)
        }
    }

    fun updateNotice(notice: Notification) {
        createNotificationChannel()
        getNotificationManager()?.notify(MUSIC_NOTICE_ID, notice)
    }

}
