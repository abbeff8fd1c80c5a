/*
 * Runs an outgoing voice call as a foreground service. onCreate creates a silent, high-importance
 * notification channel and takes a partial wake lock. An ACTION_START_CALL intent posts an ongoing
 * call notification and moves the service to the foreground. It then starts audio routing through
 * the shared AudioSwitch and connects with Voice.connect, passing the caller and callee numbers.
 * ACTION_HANG_UP or destruction disconnects the voice client, releases audio and drops the wake
 * lock; the injected repositories own the client and audio state that the service drives.
 */
package genesis.nebula.module.astrologer.chat.audiocall.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import dagger.hilt.android.AndroidEntryPoint
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import unnamed.AudioRepository
import unnamed.CallState
import unnamed.VoiceRepository

@AndroidEntryPoint
class TwilioAudioCallService : Hilt_TwilioAudioCallService() {

    @Inject
    lateinit var audioRepository: AudioRepository

    @Inject
    lateinit var voiceRepository: VoiceRepository

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Lazy, so the system service is looked up on first use in onCreate, after the service context
     * is attached.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        val channel = NotificationChannel(
            "voice_call_channel",
            "Voice Calls",
            NotificationManager.IMPORTANCE_HIGH
        )
        // A null sound keeps the channel silent, which matches setSilent on the call notification.
        channel.setSound(null, null)
        channel.setShowBadge(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)

        // Keep the CPU awake during the call, for at most one hour.
        wakeLock = getSystemService(PowerManager::class.java)
            ?.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "Nebula::AudioCallWakeLock"
            )?.apply {
                acquire(60 * 60 * 1000L)
            }
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy; the isHeld check avoids releasing a lock that
        // already timed out, which would throw.
        voiceRepository.voiceClient.disconnect()
        audioRepository.release()
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            "ACTION_START_CALL" -> {
                // A missing token or a missing number ends this start through stopUnused; the
                // expert name is optional.
                val accessToken = intent?.getStringExtra("EXTRA_ACCESS_TOKEN") ?: return stopUnused(startId)
                val fromNumber = intent?.getStringExtra("EXTRA_FROM_NUMBER") ?: return stopUnused(startId)
                val toNumber = intent?.getStringExtra("EXTRA_TO_NUMBER") ?: return stopUnused(startId)
                val expertName = intent?.getStringExtra("EXTRA_EXPERT_NAME")

                // A null expert name is formatted as an empty string rather than the text "null".
                val callingWith = getString(R.string.chat_audiocall_outgoingCallWith, expertName ?: "")
                val notificationIntent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of
                // stacking a new one.
                notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // This local shadows the intent parameter; from here on, intent means the
                // PendingIntent.
                val intent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val notificationBuilder = NotificationCompat.Builder(this, "voice_call_channel")
                    .setContentTitle(callingWith)
                    .setSmallIcon(R.drawable.ic_icon_nebula)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setOngoing(true)
                    .setSilent(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(intent)
                val notification = notificationBuilder.build()
                runCatching {
                    // The phone-call service type exists only from API 30 (R); below that, 0 is
                    // passed.
                    val foregroundServiceType =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL else 0
                    when {
                        // Both API branches make the same ServiceCompat call, which applies the
                        // type where the platform supports it.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                            ServiceCompat.startForeground(this, 102, notification, foregroundServiceType)

                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                            ServiceCompat.startForeground(this, 102, notification, foregroundServiceType)

                        else -> startForeground(102, notification)
                    }
                }.onFailure {
                    // If starting with a type throws, the service retries without one so it still
                    // reaches the foreground.
                    startForeground(102, notification)
                }

                val audioDeviceManager = audioRepository.audioDeviceManager
                // The AudioSwitch is built once and kept on the shared manager for reuse; devices
                // are preferred in list order, Bluetooth headset first and speakerphone last.
                if (audioDeviceManager.audioSwitch == null) {
                    audioDeviceManager.audioSwitch = AudioSwitch(
                        audioDeviceManager.context,
                        loggingEnabled = true,
                        preferredDeviceList = listOf(
                            AudioDevice.BluetoothHeadset::class.java,
                            AudioDevice.WiredHeadset::class.java,
                            AudioDevice.Earpiece::class.java,
                            AudioDevice.Speakerphone::class.java
                        )
                    )
                }
                // start registers the device-change callback that forwards the device list and the
                // current choice to the manager; activate then routes call audio to the selected
                // device.
                audioDeviceManager.audioSwitch?.start { audioDevices, selectedDevice ->
                    audioDeviceManager.onAudioDevicesChanged(audioDevices, selectedDevice)
                }
                audioDeviceManager.audioSwitch?.activate()

                val voiceClient = voiceRepository.voiceClient
                runCatching {
                    val params = hashMapOf("From" to fromNumber, "To" to toNumber)
                    val connectOptions = ConnectOptions.Builder(accessToken).params(params).build()
                    // CONNECTING is set before Voice.connect, so a later state reported by the
                    // call listener is not overwritten; any exception disconnects the client.
                    voiceClient.callState.update { CallState.CONNECTING }
                    voiceClient.activeCall = Voice.connect(voiceClient.context, connectOptions, voiceClient.callListener)
                }.onFailure {
                    voiceClient.disconnect()
                }
            }

            // Covers both a null intent and an intent with no action; this start is dropped.
            null -> return stopUnused(startId)

            "ACTION_HANG_UP" -> {
                // Hang-up repeats onDestroy's teardown before stopSelf; clearing wakeLock here
                // makes the later onDestroy skip the lock, while disconnect and release run again.
                voiceRepository.voiceClient.disconnect()
                audioRepository.release()
                wakeLock?.takeIf { it.isHeld }?.release()
                wakeLock = null
                // STOP_FOREGROUND_REMOVE also removes the ongoing call notification.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        // A null intent from a START_STICKY restart is handled above; other actions do
        // nothing.
        return START_STICKY
    }

    // Stops this start without a call, so onDestroy releases the wake lock.
    private fun stopUnused(startId: Int): Int {
        stopSelf(startId)
        // START_NOT_STICKY tells the system not to recreate the service for this start if it is
        // killed.
        return START_NOT_STICKY
    }
}
