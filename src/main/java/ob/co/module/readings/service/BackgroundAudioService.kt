/*
 * Keeps audio from the shared AudioPlayerHolder player playing as a foreground service. onCreate
 * creates a low-importance notification channel, builds a media session with a layered bitmap
 * loader, attaches a playback notification manager, takes audio focus, and enters the foreground
 * with an initial loading notification. Each onStartCommand rewrites the current media item's
 * title and subtitle and prepares the player again. onDestroy reverses these steps: it detaches
 * the notification, unregisters and releases the session, leaves the foreground and abandons
 * focus.
 */
package ob.co.module.readings.service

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
import genesis.nebula.R
import unnamed.AppLog
import unnamed.AudioFocusListener
import unnamed.AudioPlayerHolder
import unnamed.BitmapSourceBuilder
import unnamed.CachedBitmapSource
import unnamed.Conditions
import unnamed.ContextBitmapSource
import unnamed.DescriptionAdapter
import unnamed.EntryMetadata
import unnamed.ForegroundStarter
import unnamed.NotificationBuilder
import unnamed.NotificationIcons
import unnamed.PlaybackNotificationListener
import unnamed.PlaybackNotificationManager
import unnamed.PlayerSession
import unnamed.PlayerSessionBuilder
import unnamed.ScaledBitmapSource
import unnamed.SessionCallback
import unnamed.SessionDefaults
import unnamed.SizeHintBitmapSource
import unnamed.SizeLimits

class BackgroundAudioService : Service() {

    private var session: PlayerSession? = null
    private var notificationManager: PlaybackNotificationManager? = null
    private lateinit var audioManager: AudioManager
    private var focusRequest: AudioFocusRequest? = null
    private var title: String? = null

    private val focusListener = AudioFocusListener(1)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Any exception from setup is logged with its message and not rethrown.
        try {
            initializeService()
        } catch (e: Exception) {
            AppLog.error("Error initializing audio service ${e.message}")
        }
    }

    private fun initializeService() {
        val channelId = "audio_playback_channel"
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(channelId, "Audio Playback", importance)
        channel.setShowBadge(false)

        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)

        // The media session is built only when a shared player exists, and checkState ensures the
        // builder is used once before built is set.
        AudioPlayerHolder.player?.let {
            val builder = PlayerSessionBuilder(this, it)
            Conditions.checkState(!builder.built)
            builder.built = true
            var maxBitmapSize = SessionDefaults.maxBitmapSize.get() as Int
            val sdk = Build.VERSION.SDK_INT
            val context = builder.context
            // Below API 27 the limit is raised to at least 320dp in pixels; at a density of 3.0
            // that is 960px, so any smaller limit becomes 960.
            if (sdk < 27) {
                maxBitmapSize = Math.max(
                    maxBitmapSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        320f,
                        context.resources.displayMetrics
                    ).toInt()
                )
            }
            // The loader is layered: a new context loader, or the existing one wrapped for
            // scaling, then a size-hint wrapper on API 29 only, and a caching wrapper always
            // outermost.
            val loader = builder.bitmapLoader
            if (loader == null) {
                val loaderBuilder = BitmapSourceBuilder(context)
                loaderBuilder.maxSize = maxBitmapSize
                loaderBuilder.built = true
                builder.bitmapLoader = ContextBitmapSource(loaderBuilder)
            } else {
                builder.bitmapLoader = ScaledBitmapSource(loader, maxBitmapSize, 15)
            }
            if (sdk == 29) {
                val current = builder.bitmapLoader
                val cache = PlayerSessionBuilder.cachedSizes
                var limits = cache.get() as SizeLimits?
                if (limits == null) {
                    // Size hints from a sixth of the display in both orientations
                    val display = context.getSystemService(WindowManager::class.java).defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    val realSize = Point()
                    display.getRealSize(realSize)
                    val y = realSize.y
                    val x = realSize.x
                    // The rotated point swaps the real dimensions and takes the area outside the
                    // usable size off the other axis; for usable 1080x2200 and real 1080x2400,
                    // rotated is (2400, 880) and the limits become 366 and 400.
                    val rotated = Point(y - (x - size.x), x - (y - size.y))
                    val sizeLimit = Math.max(size.x / 6, size.y / 6)
                    val rotatedLimit = Math.max(rotated.x / 6, rotated.y / 6)
                    limits = SizeLimits(intArrayOf(sizeLimit, rotatedLimit))
                    // Stored in the shared cachedSizes, so later service instances on API 29 skip
                    // the display query.
                    cache.set(limits)
                }
                builder.bitmapLoader = SizeHintBitmapSource(15, current, limits)
            }
            builder.bitmapLoader = CachedBitmapSource(builder.bitmapLoader, 17)
            // All builder fields pass through unchanged except the wrapped bitmap loader.
            session = PlayerSession(
                builder.context,
                builder.sessionId,
                builder.player,
                builder.primaryList,
                builder.secondaryList,
                builder.tertiaryList,
                builder.callback,
                builder.extras,
                builder.sessionExtras,
                builder.bitmapLoader,
                builder.sessionFlag,
                builder.playbackFlag,
            )
        }

        AudioPlayerHolder.player?.let {
            SessionCallback(this)
            // Uses the same channel and id 101 as the foreground notification started below, with
            // the small icon and the playback action drawables.
            notificationManager = PlaybackNotificationManager(
                this,
                channelId,
                101,
                DescriptionAdapter(this, 9),
                PlaybackNotificationListener(this),
                R.drawable.ic_notification_small,
                R.drawable.exo_notification_play,
                R.drawable.exo_notification_pause,
                R.drawable.exo_notification_stop,
                R.drawable.exo_notification_rewind,
                R.drawable.exo_notification_fastforward,
                R.drawable.exo_notification_previous,
                R.drawable.exo_notification_next,
            )
            // onDestroy undoes this with setPlayer(null) before the session is released.
            notificationManager?.setPlayer(it)
        }

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Requests full focus for music played as media, and keeps the request object so onDestroy
        // can abandon the same one; AudioFocusRequest needs API 26 or later.
        focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build(),
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()

        focusRequest?.let {
            audioManager.requestAudioFocus(it)
        }

        val notificationBuilder = NotificationBuilder(this, channelId)
        notificationBuilder.contentTitle =
            NotificationBuilder.limitLength(getString(R.string.readings_intervalReadings_preparingAudio))
        notificationBuilder.contentText =
            NotificationBuilder.limitLength(getString(R.string.readings_intervalReadings_loading))
        // Priority -1 is one below the default of 0, and the title and text pass through
        // limitLength before use.
        notificationBuilder.priority = -1
        notificationBuilder.notification.icon = R.drawable.ic_notification_small
        notificationBuilder.color = getColor(R.color.notificationColor)
        notificationBuilder.setLargeIcon(NotificationIcons.largeIcon(this))
        val notification = notificationBuilder.build()

        // The media-playback service type is passed from API 30 on. From API 29 the helpers start
        // the foreground state, and older releases use the plain two-argument call.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundStarter.startApi34(this, 101, notification, flags)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundStarter.startApi29(this, 101, notification, flags)
        } else {
            startForeground(101, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart after START_STICKY may deliver a null intent, which leaves title null so the
        // audioPlaying fallback string is used.
        title = intent?.getStringExtra("title")

        // Put the title and the return hint into the current item's metadata
        AudioPlayerHolder.player?.let { player ->
            player.currentMediaItem()?.let { item ->
                val info = item.metadata.buildUpon().apply {
                    title = this@BackgroundAudioService.title
                        ?: getString(R.string.readings_intervalReadings_audioPlaying)
                    subtitle = getString(R.string.readings_intervalReadings_tapToReturnToVideo)
                }

                val mediaInfo = item.buildUpon().apply {
                    metadata = EntryMetadata(info)
                }.build()

                // The rebuilt item is passed with the current position, and prepare follows the
                // replacement.
                player.replaceMediaItem(mediaInfo, player.currentPosition())
                player.prepare()
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        // The notification is detached from the player first, then the session is removed from the
        // shared SESSIONS map under LOCK and released.
        notificationManager?.setPlayer(null)
        session?.run {
            try {
                synchronized(PlayerSession.LOCK) {
                    PlayerSession.SESSIONS.remove(impl.id)
                }
                impl.release()
            } catch (e: Exception) {
                // Release failures are ignored
            }
        }
        session = null

        // Removes the foreground notification. Focus is abandoned only if a request was built, and
        // a built request also means audioManager was assigned.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()

        focusRequest?.let {
            audioManager.abandonAudioFocusRequest(it)
        }

        super.onDestroy()
    }
}
