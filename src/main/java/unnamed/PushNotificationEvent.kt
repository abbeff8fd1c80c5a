/*
 * Defines the push-notification analytics events as a sealed family: every event has a fixed name,
 * and all but Web2AppWelcomeScreenOpen also carry a metadata map built once at construction from
 * enum keys. The companion converts a permission screen's NotificationContext into the PushContext
 * those events report.
 */
package unnamed

import unnamed.NotificationPermissionFragment.NotificationContext

public sealed class PushNotificationEvent : Named {

    companion object {
        // Maps the context a notification request came from to its analytics key holder.
        fun NotificationContext.toPushContext() = when (this) {
            // As an expression, this when must cover every NotificationContext, so a new entry
            // fails to compile until it is mapped; Onboarding and Launch are never produced here.
            NotificationContext.Compatibility -> PushContext.Compatibility
            NotificationContext.Chat -> PushContext.LiveChat
            NotificationContext.AstrologerProfile -> PushContext.AstrologerProfile
            NotificationContext.Settings -> PushContext.AppSettings
            NotificationContext.Reminder -> PushContext.Reminder
            NotificationContext.GetGiftPush -> PushContext.GetGiftPush
            NotificationContext.Web2App -> PushContext.Web2App
        }
    }

    public class PushStatusChange(
        state: OnOffState,
        context: PushContext,
    ) : PushNotificationEvent(), EventMetadata {
        override val name: String = "push_status_change"
        /**
         * For example, a context of LiveChat puts "live_chat" under "context".
         */
        override val metadata: Map<String, Any> = mapOf(
            "state" to state.key,
            "context" to context.key
        )
    }

    public class SurePopUpShown(
        state: OnOffState,
        context: PushContext,
    ) : PushNotificationEvent(), EventMetadata {

        /**
         * Same metadata shape as PushStatusChange; only the event name differs.
         */
        override val name: String = "sure_pop_up_shown"
        override val metadata: Map<String, Any> = mapOf(
            "state" to state.key,
            "context" to context.key
        )
    }

    public class PleaseEnablePushScreenOpen(
        context: PushContext,
    ) : PushNotificationEvent(), EventMetadata {
        override val name: String = "app_please_enable_push_notification_screen_open"
        override val metadata: Map<String, Any> = mapOf("context" to context.key)
    }

    public object Web2AppWelcomeScreenOpen : PushNotificationEvent() {
        override val name: String = "web2app_welcome_screen_open"
    }

    public class Web2AppWelcomeScreenTap(
        enabled: Boolean,
    ) : PushNotificationEvent(), EventMetadata {
        override val name: String = "web2app_welcome_screen_tap"
        /**
         * The tap choice is reported under the "context" key: true gives "enable", false gives
         * "skip".
         */
        override val metadata: Map<String, Any> = mapOf(
            "context" to if (enabled) TapChoice.Enable.key else TapChoice.Skip.key,
        )

        enum class TapChoice(val key: String) {
            Enable("enable"),
            Skip("skip"),
        }
    }

    /**
     * Each key is the string that metadata sends, so renaming one changes what analytics receive.
     */
    public enum class PushContext(val key: String) {
        AstrologerProfile("astrologer_profile"),
        LiveChat("live_chat"),
        Reminder("reminder"),
        Onboarding("onboarding_push"),
        AppSettings("app_settings"),
        Compatibility("compatibility"),
        Launch("launch"),
        GetGiftPush("get_gift_push"),
        Web2App("web2app"),
    }
}
