package genesis.nebula.module.readings.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Point
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import genesis.nebula.R
import unnamed.AppLogger
import unnamed.AudioDescriptionAdapter
import unnamed.AudioFocusChangeHandler
import unnamed.AudioPlayerHolder
import unnamed.ServiceNotificationListener
import unnamed.a41
import unnamed.bm9
import unnamed.d7e
import unnamed.emf
import unnamed.izg
import unnamed.j6e
import unnamed.jwc
import unnamed.ku6
import unnamed.mzb
import unnamed.n7e
import unnamed.s2
import unnamed.v7e
import unnamed.x6e

/**
 * Foreground service for whatever AudioPlayerHolder.player holds; nothing binds to it, since
 * onBind returns null.
 */
class BackgroundAudioService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 101
        private const val CHANNEL_ID = "audio_playback_channel"
        private const val DEFAULT_FLAGS = 0
    }

    private var player: d7e? = null
    private var notificationManager: izg? = null
    private val focusChangeListener =
        AudioFocusChangeHandler(1)
    private lateinit var audioManager: AudioManager
    private var audioFocusRequest: AudioFocusRequest? = null
    private var title: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // A failure here is only logged, so the service keeps running and may lack a player,
        // notification manager or focus request.
        try {
            startForegroundPlayback()
        } catch (e: Exception) {
            AppLogger.w("Error initializing audio service ${e.message}")
        }
    }

    override fun onDestroy() {
        // Passes null to the same izg.b method that received the player during setup.
        notificationManager?.b(null)
        player?.let { session ->
            try {
                // Removes the session from the shared d7e.c map under the d7e.b lock, then calls
                // r(). Exceptions are swallowed so teardown still finishes.
                synchronized(d7e.b) {
                    d7e.c.remove(session.a.i)
                }
                session.a.r()
            } catch (_: Exception) {
            }
        }
        player = null

        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
        // If setup threw before the focus request was built, it is null, so the lateinit
        // audioManager is never touched.
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Null after a sticky restart, since the system then redelivers no intent; the default
        // string is used instead.
        title = intent?.getStringExtra("title")

        AudioPlayerHolder.player?.let { player ->
            player.k()?.let { mediaItem ->
                val metadataBuilder = mediaItem.d.a()
                metadataBuilder.a = title ?: getString(R.string.readings_intervalReadings_audioPlaying)
                metadataBuilder.b = getString(R.string.readings_intervalReadings_tapToReturnToVideo)
                val itemBuilder = mediaItem.a()
                itemBuilder.l = j6e(metadataBuilder)
                player.i(itemBuilder.a(), player.Q0())
                player.d()
            }
        }

        return START_STICKY
    }

    private fun startForegroundPlayback() {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            "Audio Playback",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.setShowBadge(false)
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(notificationChannel)

        AudioPlayerHolder.player?.let {
            val builder = x6e(this, it)
            bm9.i0(!builder.m)
            builder.m = true
            // reads the session lock before the session is built
            d7e.b
            var bitmapSize = v7e.C.get() as Int
            val sdkInt = Build.VERSION.SDK_INT
            val context = builder.a
            // Below API 27 the size is at least 320dp in pixels. At density 3.0 that is 960 px.
            if (sdkInt < 27) {
                bitmapSize = Math.max(
                    bitmapSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        320.0f,
                        context.resources.displayMetrics
                    ).toInt()
                )
            }
            val bitmapLoader = builder.g
            if (bitmapLoader == null) {
                val loaderOptions = s2(context)
                loaderOptions.a = bitmapSize
                loaderOptions.b = true
                builder.g = ku6(loaderOptions)
            } else {
                builder.g = a41(bitmapLoader, bitmapSize, 14)
            }
            if (sdkInt == 29) {
                // on API 29 the bitmap size is limited to a sixth of the display, computed once and cached
                val currentLoader = builder.g
                val sizeCache = x6e.n
                var sizeLimits = sizeCache.get() as mzb?
                if (sizeLimits == null) {
                    val display = context.getSystemService(WindowManager::class.java).defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    val realSize = Point()
                    display.getRealSize(realSize)
                    val realY = realSize.y
                    val realX = realSize.x
                    // Display size with the system bar insets applied on the other axis. For size
                    // 1080x2208 and real 2340 tall, this gives 2340x948.
                    val rotatedSize = Point(realY - (realX - size.x), realX - (realY - size.y))
                    // Keeps a sixth of the longer side. For 1080x2208 that is max(180, 368) = 368.
                    val maxSize = Math.max(size.x / 6, size.y / 6)
                    val maxRotatedSize = Math.max(rotatedSize.x / 6, rotatedSize.y / 6)
                    sizeLimits = mzb(intArrayOf(maxSize, maxRotatedSize))
                    // Cached in x6e.n, so later display changes are not picked up by this service.
                    sizeCache.set(sizeLimits)
                }
                builder.g = emf(26, currentLoader, sizeLimits)
            }
            // Applied last, so it wraps whichever loader was chosen above.
            builder.g = n7e(builder.g, 14)
            player = d7e(
                builder.a,
                builder.c,
                builder.b,
                builder.i,
                builder.j,
                builder.k,
                builder.d,
                builder.e,
                builder.f,
                builder.g,
                builder.h,
                builder.l
            )
        }

        // With no player in the holder, no notification manager is created, but the placeholder
        // notification below is still shown.
        AudioPlayerHolder.player?.let { forwardingPlayer ->
            jwc(this)
            val descriptionAdapter = AudioDescriptionAdapter(this)
            val notificationListener = ServiceNotificationListener(this, 5)
            izg(
                this,
                CHANNEL_ID,
                NOTIFICATION_ID,
                descriptionAdapter,
                notificationListener,
                R.drawable.exo_notification_small_icon,
                R.drawable.exo_notification_play,
                R.drawable.exo_notification_pause,
                R.drawable.exo_notification_stop,
                R.drawable.exo_notification_rewind,
                R.drawable.exo_notification_fastforward,
                R.drawable.exo_notification_previous,
                R.drawable.exo_notification_next
            )
                .also { notificationManager = it }
                .b(forwardingPlayer)
        }

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The request object is kept so onDestroy can abandon the same request.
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
        // notification passed to izg.
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        notificationBuilder.setContentTitle(getString(R.string.readings_intervalReadings_preparingAudio))
        notificationBuilder.setContentText(getString(R.string.readings_intervalReadings_loading))
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        notificationBuilder.setSmallIcon(R.drawable.ic_icon_nebula)
        notificationBuilder.build()
            .also { notification ->
                val foregroundType = when {
                    // The media playback service type is passed from API 30 up, and 0 below that.
                    Build.VERSION.SDK_INT >= 30 -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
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
