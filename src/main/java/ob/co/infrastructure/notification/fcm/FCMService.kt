/*
 * Handles incoming Firebase push messages and token refreshes on top of Customer.io's messaging
 * service. Intercom pushes are recognised first. They are shown as a local notification that opens
 * MainActivity for the conversation only when the app is not in the foreground, and in every case
 * they end handling there. Other pushes start a background chat sync when they carry a chat_id,
 * record a trace, pass to PushHandler and may open their link directly. New tokens go to the
 * superclass, to AppsFlyer uninstall tracking and to Intercom registration.
 */
package ob.co.infrastructure.notification.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage
import genesis.nebula.R
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import genesis.nebula.module.activity.MainActivity
import org.json.JSONObject
import unnamed.AnalyticsProvider
import unnamed.AnalyticsTracker
import unnamed.AppContainer
import unnamed.AppIcons
import unnamed.ChatMapper
import unnamed.ChatModule
import unnamed.ChatQueryFilter
import unnamed.ChatSyncEvent
import unnamed.ChatSyncObserver
import unnamed.ErrorFallback
import unnamed.IntercomServiceImpl
import unnamed.LogEvent
import unnamed.Logger
import unnamed.PushHandler
import unnamed.ResultMapper
import unnamed.SuspendingQuery

class FCMService : CustomerIOFirebaseMessagingService() {

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // If the application context is not an AppContainer, container is null, so the Intercom
        // check, chat sync and trace are all skipped.
        val container = baseContext.applicationContext as? AppContainer
        val intercomService = container?.intercomService as IntercomServiceImpl?
        if (intercomService != null && intercomService.pushClient.isIntercomPush(remoteMessage.data)) {
            val pushPayload = remoteMessage.data
            val application = intercomService.application
            // No system notification while the app is in the foreground
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            // Logging comes after the foreground check, so pushes that arrive in the foreground
            // return without being logged.
            Logger.log(
                event = LogEvent.LogIntercomPushReceived,
                value = pushPayload["body"] as? String ?: "",
            )

            // The trace is ended right after it is built, which records the receipt as a single
            // point event.
            val notificationTrace = intercomService.observability.tracer.newTrace(event = "intercom_push_received").build()
            notificationTrace.end()

            val title = application.getString(R.string.app_name)
            val body = pushPayload["body"] as? String ?: ""
            val conversationId = pushPayload["conversation_id"] as? String ?: ""
            // Without a NotificationManager, the push is dropped silently.
            val notificationManager = application.getSystemService(NotificationManager::class.java) ?: return

            val channelId = "intercom_support"
            val channelName = "Support"

            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH,
            )
            // Creating a channel that already exists with this ID does not change its importance,
            // so calling this on every push is harmless.
            notificationManager.createNotificationChannel(notificationChannel)

            // A missing conversation_id becomes an empty string, which gives a link ending in
            // "conversation_id=".
            val link = Uri.parse("https://app.example?page=intercom_push&conversation_id=$conversationId")
            val intent = Intent(Intent.ACTION_VIEW, link).apply {
                setClass(application, MainActivity::class.java)
                // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP
                // reuses an existing MainActivity by clearing the activities above it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // FLAG_IMMUTABLE stops receivers from changing the intent, and FLAG_UPDATE_CURRENT
            // refreshes a matching PendingIntent that already exists.
            val pendingIntent = PendingIntent.getActivity(
                /* context = */
                application,
                /* requestCode = */
                0,
                /* intent = */
                intent,
                /* flags = */
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

            val notificationBuilder = NotificationCompat.Builder(application, channelId)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setColor(application.getColor(R.color.notificationColor))
                .setLargeIcon(AppIcons.load(application))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

            // Because the ID is fixed, each new Intercom notification replaces the previous one
            // instead of stacking.
            val notificationId = 7280

            notificationManager.notify(notificationId, notificationBuilder)
            return
        }

        val payloadJson = JSONObject(remoteMessage.data)
        if (container != null) {
            val syncDataProvider = container.syncDataProvider
            // opt returns null for a missing key, and a value that is not a String also becomes
            // null, so the sync is skipped in both cases.
            val chatId = payloadJson.opt("chat_id") as? String
            if (chatId != null) {
                val chatDao = (syncDataProvider.holder.value as ChatModule).chatDao
                val db = chatDao.db
                val query = ChatQueryFilter(chatId)
                // Runs the chat query on the database's query context, detached from any parent job
                val disposable = rxSingle(db.getQueryContext().minusKey(Job), SuspendingQuery(db, false, query))
                    .map(ChatMapper())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(ErrorFallback())
                    .map(ResultMapper())
                    .subscribe(ChatSyncObserver(chatId, syncDataProvider))
                // Registering the subscription with the provider lets it be disposed together with
                // the provider's other subscriptions.
                syncDataProvider.disposables.add(disposable)
                // This event is sent as soon as the query starts, not when it finishes, once for
                // each push that has a chat_id.
                AnalyticsTracker.track(
                    event = ChatSyncEvent(null),
                    targets = listOf(
                        AnalyticsProvider.Amplitude,
                        AnalyticsProvider.Firebase,
                        AnalyticsProvider.Elasticsearch,
                    ),
                )
            }
        }

        container?.pushNotificationObservability
            ?.tracer
            ?.newTrace(event = "push_notification_received")
            ?.build()
            ?.also { it.end() }
        // This is true only for the exact string "false". For example, a missing key or "true"
        // gives false, and the link below is then opened directly.
        val deeplinkInApp = remoteMessage.data["deeplink_to_open_without_inapp"] == "false"
        PushHandler.handle(context = this, remoteMessage = remoteMessage, isCustomer = deeplinkInApp)
        if (!deeplinkInApp) {
            // A push without a link returns here, so it skips the final FCM log.
            val link = remoteMessage.data["link"] ?: return
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                // setPackage limits matching to this app. The resolveActivity check means
                // startActivity runs only when one of the app's activities can handle the link.
                setPackage(packageName)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                if (resolveActivity(packageManager) != null) startActivity(this)
            }
        }

        Logger.log(LogEvent.LogFCM, remoteMessage.data.toString())
    }

    override fun onNewToken(token: String) {
        // Calling super keeps Customer.io's own token handling.
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

        // Intercom registration runs in the service's scope, so it does not block this callback.
        // It is skipped when no Intercom service is available.
        val intercom = (applicationContext as? AppContainer)?.intercomService as IntercomServiceImpl?
        intercom?.scope?.launch { intercom.registerPushToken(token) }
    }
}
