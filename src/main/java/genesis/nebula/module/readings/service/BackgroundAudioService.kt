/*
 * Runs a foreground service that keeps audio from the player in AudioPlayerHolder playing in the
 * background, with a media notification. onCreate creates a notification channel, wraps that
 * player in a MediaSession, attaches a PlayerNotificationManager, requests audio focus and enters
 * the foreground with a placeholder notification. onStartCommand rewrites the current item's title
 * and subtitle and re-prepares it at the same position. onDestroy undoes setup: it detaches the
 * notification manager, releases the session and abandons focus. If the holder has no player
 * during onCreate, no session or notification manager is made.
 */
package genesis.nebula.module.readings.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager
import genesis.nebula.R
import unnamed.AppLogger
import unnamed.AudioDescriptionAdapter
import unnamed.AudioFocusChangeHandler
import unnamed.AudioPlayerHolder
import unnamed.ServiceNotificationListener

class BackgroundAudioService : Service() {

    companion object {
        /**
         * Both notifications use this ID, so a later post under it replaces the one already shown.
         */
        private const val NOTIFICATION_ID = 101
        private const val CHANNEL_ID = "audio_playback_channel"
        /**
         * Foreground service type used below API 30, meaning no type.
         */
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Null when the holder had no player during setup, and again after onDestroy.
     */
    private var player: MediaSession? = null
    private var notificationManager: PlayerNotificationManager? = null
    /**
     * Receives focus changes for the request built in startForegroundPlayback.
     */
    private val focusChangeListener =
        AudioFocusChangeHandler()
    /**
     * Assigned before audioFocusRequest, so onDestroy only reads it when that request exists, even
     * if setup threw partway.
     */
    private lateinit var audioManager: AudioManager
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Set by each start command; null makes the default title text show.
     */
    private var title: String? = null

    /**
     * Returns null, so binding gives no interface and the service is driven only by start
     * commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Any setup exception is logged and swallowed, so the service keeps running, possibly
        // without a session, notification manager or foreground state.
        try {
            startForegroundPlayback()
        } catch (e: Exception) {
            AppLogger.w("Error initializing audio service ${e.message}")
        }
    }

    override fun onDestroy() {
        // Passes null to the same setPlayer that received the player during setup.
        notificationManager?.setPlayer(null)
        player?.let { session ->
            try {
                // The session leaves the library's registry of sessions and is released.
                // Exceptions are swallowed so teardown still finishes.
                session.release()
            } catch (_: Exception) {
            }
        }
        // Drops the reference to the released session.
        player = null

        // Leaves the foreground state and removes its notification too.
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
        // Abandons the same request made in setup; skipped when setup failed before building it.
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent, as on a sticky restart, or a missing extra gives null.
        title = intent?.getStringExtra("title")

        // Does nothing when the holder has no player or the player has no current item.
        AudioPlayerHolder.player?.let { player ->
            player.currentMediaItem?.let { mediaItem ->
                val metadataBuilder = mediaItem.mediaMetadata.buildUpon()
                // Uses the extra when given, else the default text; the subtitle is always the
                // same fixed text.
                metadataBuilder.setTitle(title ?: getString(R.string.readings_intervalReadings_audioPlaying))
                metadataBuilder.setSubtitle(getString(R.string.readings_intervalReadings_tapToReturnToVideo))
                val itemBuilder = mediaItem.buildUpon()
                itemBuilder.setMediaMetadata(metadataBuilder.build())
                // Passing currentPosition keeps the playback point, for example 42000 ms stays
                // 42000 ms, while the new metadata reaches the notification; prepare then loads
                // the replaced item.
                player.setMediaItem(itemBuilder.build(), player.currentPosition)
                player.prepare()
            }
        }

        // Asks the system to recreate the service after it is killed, and then onStartCommand gets
        // a null intent.
        return START_STICKY
    }

    private fun startForegroundPlayback() {
        // IMPORTANCE_LOW posts without sound; re-creating an existing channel ID does not make a
        // second channel.
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            "Audio Playback",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.setShowBadge(false)
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(notificationChannel)

        // No session is built when the holder has no player.
        AudioPlayerHolder.player?.let {
            // The library's builder sizes the session's artwork loader for the display.
            player = MediaSession.Builder(this, it).build()
        }

        AudioPlayerHolder.player?.let { forwardingPlayer ->
            val descriptionAdapter = AudioDescriptionAdapter(this)
            val notificationListener = ServiceNotificationListener(this)
            // The manager is kept in notificationManager so onDestroy can detach it; setPlayer
            // makes it follow that player's state, using the adapter for the notification's
            // content.
            PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
                .setMediaDescriptionAdapter(descriptionAdapter)
                .setNotificationListener(notificationListener)
                .setSmallIconResourceId(R.drawable.exo_notification_small_icon)
                .setPlayActionIconResourceId(R.drawable.exo_notification_play)
                .setPauseActionIconResourceId(R.drawable.exo_notification_pause)
                .setStopActionIconResourceId(R.drawable.exo_notification_stop)
                .setRewindActionIconResourceId(R.drawable.exo_notification_rewind)
                .setFastForwardActionIconResourceId(R.drawable.exo_notification_fastforward)
                .setPreviousActionIconResourceId(R.drawable.exo_notification_previous)
                .setNextActionIconResourceId(R.drawable.exo_notification_next)
                .build()
                .also { notificationManager = it }
                .setPlayer(forwardingPlayer)
        }

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Requests lasting focus for media playback; setup goes on whatever requestAudioFocus
        // returns.
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setOnAudioFocusChangeListener(focusChangeListener)
            .build()
            .also { audioManager.requestAudioFocus(it) }

        // Placeholder notification shown while audio prepares; it shares NOTIFICATION_ID with the
        // notification of the PlayerNotificationManager.
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        notificationBuilder.setContentTitle(getString(R.string.readings_intervalReadings_preparingAudio))
        notificationBuilder.setContentText(getString(R.string.readings_intervalReadings_loading))
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        notificationBuilder.setSmallIcon(R.drawable.ic_icon_nebula)
        notificationBuilder.build()
            .also { notification ->
                val foregroundType = when {
                    // For example, on API 29 the Q branch below passes DEFAULT_FLAGS (0), because
                    // the media playback type is chosen only from API 30.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    else -> DEFAULT_FLAGS
                }
                when {
                    // API 29 and above start the foreground service through ServiceCompat with a
                    // type. Older versions use the overload without one.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        ServiceCompat.startForeground(
                            /* service = */ this,
                            /* id = */ NOTIFICATION_ID,
                            /* notification = */ notification,
                            /* foregroundServiceType = */ foregroundType
                        )
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        ServiceCompat.startForeground(
                            /* service = */ this,
                            /* id = */ NOTIFICATION_ID,
                            /* notification = */ notification,
                            /* foregroundServiceType = */ foregroundType
                        )
                    }

                    else -> {
                        startForeground(NOTIFICATION_ID, notification)
                    }
                }
            }
    }
}
