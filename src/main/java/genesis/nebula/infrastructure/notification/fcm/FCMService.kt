package genesis.nebula.infrastructure.notification.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.util.performSuspending

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage

import genesis.nebula.NebulaApplication
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

import org.json.JSONObject

import unnamed.AnalyticsService
import unnamed.ChatLocalSourceImpl
import unnamed.ChatPushReceivedEvent
import unnamed.IntercomServiceImpl
import unnamed.LogEvent
import unnamed.AppLogger as Logger
import unnamed.AnalyticsProvider

/**
 * Intercom pushes get their own notification and stop here. All other pushes update chat state,
 * start a trace and handle the deeplink.
 */
class FCMService : CustomerIOFirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val nebulaApp = baseContext.applicationContext as? NebulaApplication

        val intercomService = nebulaApp?.intercomService
        if (intercomService != null) {
            // Assumes the IntercomServiceImpl implementation; any other type throws here.
            val service = intercomService as IntercomServiceImpl
            if (service.intercomPushClient.isIntercomPush(message.data)) {
                val data = message.data
                val context = service.context
                // Intercom pushes are only shown while the app is not in the foreground
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return
                }
                Logger.log(LogEvent.LogIntercomPushReceived, data["body"] ?: "")
                service.observability.tracer.startSpan("intercom_push_received").end()
                val appName = context.getString(R.string.app_name)
                val body = data["body"] ?: ""
                val conversationId = data["conversation_id"] ?: ""
                // Without a notification manager, the push is dropped.
                val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return
                // Re-creating an existing channel id has no effect, so this is safe on every push.
                notificationManager.createNotificationChannel(
                    NotificationChannel("intercom_support", "Support", NotificationManager.IMPORTANCE_HIGH)
                )
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.example?page=intercom_push&conversation_id=$conversationId"),
                )
                intent.setClass(context, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                val notification = NotificationCompat.Builder(context, "intercom_support")
                    .setContentTitle(appName)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build()
                // The fixed id means each new Intercom push replaces the previous one.
                notificationManager.notify(7280, notification)
                return
            }
        }

        // Each data value becomes a string entry in the JSON object.
        val jsonObj = JSONObject(message.data as Map<*, *>)

        nebulaApp?.syncDataProvider?.also { observer ->
            val chatId = jsonObj.opt("chat_id")
            // The unread lookup only runs when chat_id is present as a string.
            if (chatId is String) {
                val chatDao = (observer.chatRepository.localSource as ChatLocalSourceImpl).chatDao
                val database = chatDao.database
                // Queries the chat off the database context and delivers the result on the main thread
                val disposable = rxSingle(database.getQueryContext().minusKey(Job)) {
                    // rxSingle rejects a context containing a Job, so the Job is removed from the
                    // query context.
                    performSuspending(database, isReadOnly = false, inTransaction = false) { connection ->
                        chatDao.readUnreadMessages(connection, chatId)
                    }
                }
                    .map { messages -> messages.size }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn { 0 }
                    .map { count -> count > 0 }
                    .subscribe { hasUnread -> observer.onChatUpdated(chatId, hasUnread) }
                // Kept with the observer so a pending query can be disposed with its other
                // subscriptions.
                observer.disposables.add(disposable)
                nebulaApp.analyticsService.logEvent(
                    ChatPushReceivedEvent(null),
                    setOf(AnalyticsProvider.Amplitude, AnalyticsProvider.Firebase, AnalyticsProvider.Elasticsearch),
                )
            }
        }

        nebulaApp?.pushNotificationObservability?.run {
            tracer.startSpan("push_notification_received").end()
        }

        // Only the literal "false" selects the in-app path. A missing key or any other value opens
        // the link directly.
        val isInAppDeeplink = message.data.getOrDefault("deeplink_to_open_without_inapp", "") == "false"
        CustomerIOFirebaseMessagingService.onMessageReceived(this, message, isInAppDeeplink)
        if (!isInAppDeeplink) {
            // A push without a link returns before the LogFCM entry is written.
            val link = message.data["link"] ?: return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Restricts the intent to this app's own activities.
            intent.setPackage(this.packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Links that no activity can handle are skipped instead of throwing.
            if (intent.resolveActivity(this.packageManager) != null) {
                this.startActivity(intent)
            }
        }
        Logger.log(LogEvent.LogFCM, message.data.toString())
    }

    override fun onNewToken(s: String) {
        // The super call keeps the base service's own token handling.
        super.onNewToken(s)
        with(AppsFlyerLib.getInstance()) {
            updateServerUninstallToken(applicationContext, s)
        }

        (applicationContext as? NebulaApplication)?.let { application ->
            val service = application.intercomService as IntercomServiceImpl
            // Runs in the service scope, so onNewToken returns without waiting for the update.
            service.scope.launch { service.updatePushToken(s) }
        }
    }
}
