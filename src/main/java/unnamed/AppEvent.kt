/*
 * Defines the app's analytics events as subclasses of one sealed class, each pairing a fixed event
 * name with a metadata map from EventMetadata. Most maps are stored values built in the
 * constructor, so their timestamps mark when the event object was created. Object singletons build
 * their map once, on first access. StartTrialEvent instead rebuilds its map on every read. Most
 * nullable inputs are replaced with "unknown", so their keys are always present.
 */
package unnamed

import java.util.Date

sealed class AppEvent : Named {
    class SignUpEvent(email: String?, source: String?) : AppEvent(),
        EventMetadata {
        override val name: String
            get() = "signUp"
        /**
         * Both timestamps come from separate Date() calls formatted with IsoDateTime. A null email
         * or source becomes "unknown", so the map always holds all five keys.
         */
        override val metadata = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "eventDate" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "platform" to "app",
            "email" to (email ?: "unknown"),
            "source" to (source ?: "unknown")
        )
    }

    class TopicCommentEvent(topic: String?) : AppEvent(), EventMetadata {
        override val name: String
            get() = "nebulatalkTopicComment"
        override val metadata = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "eventDate" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "topic" to (topic ?: "unknown")
        )
    }

    class PushStatusChangeEvent(enabled: OnOffState) :
        AppEvent(),
        EventMetadata {
        override val name: String = "pushStatusChange"
        /**
         * "state" is taken from the OnOffState key, and this event carries no eventDate key.
         */
        override val metadata = mapOf("state" to enabled.key, "date" to Date().formatDate(DateFormatPattern.IsoDateTime))
    }

    class SettingsPushChangeEvent(
        enabled: OnOffState,
        notificationCategory: NotificationCategory,
        id: String
    ) : AppEvent(), EventMetadata {
        override val name: String = "settingsPushChange"
        /**
         * Records which notification category was toggled, its new state and the id passed by the
         * caller, plus a creation timestamp.
         */
        override val metadata = mapOf(
            "type" to notificationCategory.key,
            "state" to enabled.key,
            "id" to id,
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime)
        )
    }

    class VersionUpdatedEvent(appVersion: String?) : AppEvent(), EventMetadata {
        override val name: String = "versionUpdated"
        /**
         * Unlike the other events, a null appVersion is kept as null rather than "unknown", which
         * the Any? value type of EventMetadata allows.
         */
        override val metadata = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "version" to appVersion,
            "platform" to "app",
            "device.platform" to "FCM",
        )
    }

    class ChatRateEvent(rating: Int) : AppEvent(), EventMetadata {
        override val name: String
            get() = "chatRate"
        /**
         * Only the rating is sent; this event has neither a date nor an eventDate key.
         */
        override val metadata = mapOf(
            "rating" to rating,
        )
    }

    /**
     * Declared inside AppEvent, but its supertype is AnalyticsEvent20. It records the session
     * count with a creation timestamp.
     */
    class SessionStartedEvent(sessionCount: Int) : AnalyticsEvent20(), EventMetadata {
        override val name: String
            get() = "sessionStarted"
        override val metadata = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "sessionCount" to sessionCount,
        )
    }

    class EmailReceivedEvent(screen: ScreenSource) : AppEvent(), EventMetadata {
        override val name = "emailReceived"
        override val metadata = mapOf("date" to Date().formatDate(DateFormatPattern.IsoDateTime), "screen" to screen.screen)

        /**
         * Where the email was collected: one of two fixed screens, or CustomScreenSource for any
         * other screen string passed in.
         */
        sealed class ScreenSource {
            abstract val screen: String

            object PushActivationSource : ScreenSource() {
                override val screen: String = "pushActivation"
            }

            object CollectEmailSource : ScreenSource() {
                override val screen: String = "collectEmail"
            }

            class CustomScreenSource(override val screen: String) : ScreenSource()
        }
    }

    class StartTrialEvent(private val productId: String?, private val saleScreen: ReminderType?) :
        AppEvent(),
        EventMetadata {
        override val name: String
            get() = "startTrial"
        /**
         * A getter, so the map is rebuilt on each read and both dates reflect read time. productId
         * and saleScreen are left out entirely when null: StartTrialEvent(null, null) yields only
         * date and eventDate.
         */
        override val metadata
            get() = mutableMapOf<String, Any?>().apply {
                productId?.let {
                    put("productId", it)
                }
                put("date", Date().formatDate(DateFormatPattern.IsoDateTime))
                put("eventDate", Date().formatDate(DateFormatPattern.IsoDateTime))
                saleScreen?.let {
                    put("saleScreen", saleScreen.key)
                }
            }
    }

    /**
     * Because this is an object, its map is built once on first access, so every later use reports
     * that same date and eventDate.
     */
    object PostCreatedEvent : AppEvent(), EventMetadata {
        override val name: String
            get() = "nebulatalkPostCreated"
        override val metadata = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "eventDate" to Date().formatDate(DateFormatPattern.IsoDateTime)
        )
    }

    /**
     * As with PostCreatedEvent, this singleton's dates are fixed when it is first accessed.
     */
    object HoroscopeOpenedEvent : AppEvent(), EventMetadata {
        override val name: String
            get() = "horoscopeOpened"
        override val metadata: Map<String, Any> = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "eventDate" to Date().formatDate(DateFormatPattern.IsoDateTime),
        )
    }

    object TarotOpenedEvent : AppEvent(), EventMetadata {
        override val name: String
            get() = "tarotOpened"
        override val metadata: Map<String, Any> = mapOf("date" to Date().formatDate(DateFormatPattern.IsoDateTime))
    }

    class CompatibilityCheckedEvent(zodiacSign1: Zodiac?, zodiacSign2: Zodiac) :
        AppEvent(),
        EventMetadata {
        override val name: String
            get() = "compatibilityChecked"
        /**
         * Each sign is sent as its name in lowercase, and a missing first sign becomes "unknown".
         */
        override val metadata: Map<String, Any> = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "eventDate" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "zodiacSign1" to (zodiacSign1?.name?.lowercase() ?: "unknown"),
            "zodiacSign2" to (zodiacSign2.name?.lowercase() ?: "unknown"),
        )
    }

    class NotifyMeCompatibilityEvent(
        zodiacSign1: Zodiac?,
        zodiacSign2: Zodiac,
        reportType: CompatibilityOption
    ) : AppEvent(), EventMetadata {
        override val name: String = "notifyMeCompatibility"
        /**
         * reportType is sent as the option's name in lowercase; the signs are handled as in
         * CompatibilityCheckedEvent.
         */
        override val metadata: Map<String, Any> = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "eventDate" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "zodiacSign1" to (zodiacSign1?.name?.lowercase() ?: "unknown"),
            "zodiacSign2" to (zodiacSign2.name?.lowercase() ?: "unknown"),
            "reportType" to reportType.name.lowercase(),
        )
    }

    class ChatFinishEvent(payload: AstrologerChatData) : AppEvent(), EventMetadata {
        override val name: String
            get() = "chatFinish"

        /**
         * A missing astrologer name or id is sent as "unknown", so both expert keys are always
         * present.
         */
        override val metadata: Map<String, Any> = mapOf(
            "date" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "eventDate" to Date().formatDate(DateFormatPattern.IsoDateTime),
            "platform" to "app",
            "expertName" to (payload.astrologerName ?: "unknown"),
            "expertId" to (payload.astrologerId ?: "unknown"),
        )
    }
}
