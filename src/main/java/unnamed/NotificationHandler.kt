/*
 * Turns each opened push notification into side effects: remote data forwarding, an open-success
 * analytics event, trigger parameters stored on the campaign tracker's exchanger, and a final chat
 * analytics event. init must run first, because it installs the callback on every provider;
 * handleIntent and destroy then fan out to each provider in list order. Inside the callback the
 * steps run in a fixed sequence. Up to three setParams calls (campaign trigger, session,
 * horoscope) happen before getTriggerInfo is read and logged, so that final event is built only
 * after all parameter writes for the notification.
 */
package unnamed

import android.content.Intent
import ob.co.infrastructure.notification.model.Notification
import java.util.Date
import java.util.TimeZone

class NotificationHandler(
    private val providers: List<IntentViewer>,
    private val dataHandler: RemoteDataListener,
    private val timeProvider: com.lyft.kronos.KronosClock,
    private val eventBus: AnalyticsService,
    private val campaignTracker: ExchangeUseCase,
) : ActivityIntentHandler {

    override fun init() {
        // One callback is bound per provider, so a notification from any provider goes through the
        // same pipeline below.
        providers.forEach { provider ->
            provider.bindCallback { notification: Notification ->
                notification.data?.let {
                    // Raw data is handed on before any analytics work, and only when the
                    // notification carries a data object.
                    dataHandler.onRemoteData(it)
                }
                // The open time comes from the Kronos clock, not the device clock, and is
                // formatted in UTC with the same pattern as sendAt, so both values are comparable.
                val openTime = timeProvider.getCurrentTimeMs().let {
                    Date(it).formatDate(DateFormatPattern.DottedDateTime, TimeZone.getTimeZone("UTC"))
                }
                val sendAt = notification.event?.sentAt?.let {
                    // sentAt is treated as seconds since the epoch and converted to milliseconds;
                    // for example 120 becomes 120,000 ms. A missing event or sentAt leaves sendAt
                    // null.
                    val time = it.toLong() * 1000
                    val date = Date(time)
                    date.formatDate(format = DateFormatPattern.DottedDateTime, timeZone = TimeZone.getTimeZone("UTC"))
                }
                val trigger = run {
                    // The trigger is built only for data whose context is "astrologers_exchange",
                    // so its context field is always that value; any other notification logs a
                    // null trigger.
                    val data = notification.data?.takeIf {
                        it.optStringOrNull("context") == "astrologers_exchange"
                    } ?: return@run null
                    PushDetails.Trigger(
                        context = data.optStringOrNull("context"),
                        column = data.optStringOrNull("column"),
                        source = data.optStringOrNull("source"),
                        type = data.optStringOrNull("type"),
                        senderAstrologerId = data.optStringOrNull("sender_astrologer_id"),
                    )
                }
                PushDetails(
                    openTime = openTime,
                    notification = notification,
                    sendAt = sendAt,
                    astrologersExchange = trigger
                ).let {
                    // The details object is wrapped in an open-success event and logged through
                    // the event bus with default providers.
                    NotificationAnalyticsEvent.PushOpenSuccessEvent(it)
                }.let {
                    eventBus.logEvent(it)
                }
                campaignTracker.exchanger.let { activityTriggerInfo ->
                    val id = notification.campaignId?.toInt() ?: return@let
                    val triggerEvent = notification.triggerEvent ?: return@let
                    val activityTrigger = triggerEvent.activityTrigger ?: return@let
                    TriggerState(
                        campaignId = id.toString(),
                        templateId = notification.templateId,
                        type = triggerEvent.triggerType,
                    )
                        .also {
                            activityTriggerInfo.setParams(
                                ActivityTriggerInfo(
                                    activityTrigger = activityTrigger,
                                    label = notification.notificationId,
                                    stateData = it,
                                )
                            )
                        }
                }
                // A nested "session" object with a session_type marks an exchange session; the
                // sender astrologer id becomes the state's source and session_type becomes the
                // activity trigger.
                notification.data?.optJSONObject("session")?.let {
                    val sessionType = it.optStringOrNull("session_type") ?: return@let
                    TriggerState(
                        type = "exchange",
                        source = notification.data?.optStringOrNull("sender_astrologer_id"),
                    ).run {
                        campaignTracker.exchanger.setParams(
                            ActivityTriggerInfo(
                                activityTrigger = sessionType,
                                label = notification.notificationId,
                                stateData = this,
                            )
                        )
                    }
                }
                notification.data
                    ?.takeIf { it.opt("page") == "horoscope" }
                    ?.let {
                        // event_type is kept only when it equals the key of some HoroscopePeriod;
                        // otherwise the chain stops and no horoscope parameters are stored.
                        it.optString("event_type")
                            .takeIf { key ->
                                HoroscopePeriod.values().find { period ->
                                    period.key == key
                                } != null
                            }
                    }
                    ?.let {
                        // A horoscope push is recorded with the OneSignal push key as its activity
                        // trigger and the period key as the state type.
                        TriggerState(type = it)
                            .also {
                                campaignTracker.exchanger.setParams(
                                    ActivityTriggerInfo(
                                        activityTrigger = PushSource.OnesignalPush.key,
                                        label = notification.notificationId,
                                        stateData = it,
                                    )
                                )
                            }
                    }

                // When trigger info is available, it is logged with the OpenPush action to the
                // Nebula provider only; otherwise no chat event is sent.
                campaignTracker.getTriggerInfo()?.let {
                    eventBus.logEvent(
                        it.toAnalyticsEvent()
                            .withAction(ChatAction.OpenPush),
                        listOf(AnalyticsProvider.Nebula),
                    )
                }
            }
        }
    }

    /**
     * Each provider is destroyed; the bound callbacks are not unbound here.
     */
    override fun destroy() {
        providers.forEach { messageProvider ->
            messageProvider.destroy()
        }
    }

    override fun handleIntent(intent: Intent) {
        providers.forEach {
            it.handleIntent(intent)
        }
    }
}
