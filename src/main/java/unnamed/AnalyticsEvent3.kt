package unnamed

import java.util.Locale

/**
 * Settings and menu analytics events. name is the reported event key, and metadata, where
 * implemented, adds parameters.
 */
sealed class AnalyticsEvent3 : AnalyticsEvent {
    object SettingsClick : AnalyticsEvent3(), AnalyticsMetadataEvent {
        override val name: String
            get() = "settings_click"
        /**
         * Fixed context, so this event always reports the horoscope screen as its origin.
         */
        override val metadata: Map<String, Any> = mapOf("context" to "horoscope")
    }

    /**
     * The billing flag is captured at construction, so each screen open needs a new instance.
     */
    class MenuScreenOpen(isBilling: Boolean) : AnalyticsEvent3(), AnalyticsMetadataEvent {
        override val name: String
            get() = "menu_screen_open"
        override val metadata: Map<String, Any> = mapOf("is_billing" to isBilling)
    }

    object MenuEditProfileTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_edit_profile_tap"
    }

    object MenuEditProfileOpen : AnalyticsEvent3() {
        override val name: String
            get() = "menu_edit_profile_open"
    }

    object MenuSubscriptionTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_subscription_tap"
    }

    object MenuTosTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_tos_tap"
    }

    object MenuPpTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_pp_tap"
    }

    object DeleteAccountTap : AnalyticsEvent3() {
        override val name: String
            get() = "delete_account_tap"
    }

    object DeleteAccountSuccess : AnalyticsEvent3() {
        override val name: String
            get() = "delete_account_success"
    }

    object SettingsNotificationsTap : AnalyticsEvent3() {
        override val name: String
            get() = "settings_notifications_tap"
    }

    object SettingsEmailGiftTap : AnalyticsEvent3() {
        override val name: String
            get() = "settings_email_gift_tap"
    }

    object SettingsBillingTap : AnalyticsEvent3() {
        override val name: String
            get() = "settings_billing_tap"
    }

    object SupportClick : AnalyticsEvent3() {
        override val name: String
            get() = "support_click"
    }

    class DefaultPaymentMethodChangeTap(
        paymentMethod: ListItem
    ) : AnalyticsEvent3(), AnalyticsMetadataEvent {
        /**
         * Stored property rather than a getter; either way the name is constant per event.
         */
        override val name: String = "default_payment_method_change_tap"
        /**
         * Locale.ROOT keeps the value independent of device locale, e.g. no dotless i under a
         * Turkish locale.
         */
        override val metadata: Map<String, Any> =
            mapOf("payment_method" to paymentMethod.type.name.lowercase(Locale.ROOT))
    }

    class DefaultPaymentMethodChangeApply(
        paymentMethod: ListItem
    ) : AnalyticsEvent3(), AnalyticsMetadataEvent {
        override val name: String = "default_payment_method_change_apply"
        override val metadata: Map<String, Any> = mapOf("payment_method" to paymentMethod)
    }

    class SettingsPushChange(
        state: ToggleState3,
        type: NotificationCategory,
        id: String
    ) : AnalyticsEvent3(), AnalyticsMetadataEvent {
        override val name: String = "settings_push_change"
        /**
         * type and state send their keys rather than the enum objects; id is passed through
         * unchanged.
         */
        override val metadata: Map<String, Any> = mapOf(
            "type" to type.key,
            "state" to state.key,
            "id" to id
        )
    }

    object HowToCancelWebTap : AnalyticsEvent3() {
        override val name: String
            get() = "how_to_cancel_web_tap"
    }

    object HowToCancelMobileTap : AnalyticsEvent3() {
        override val name: String
            get() = "how_to_cancel_mobile_tap"
    }

    object HowToCancelMobileSuccess : AnalyticsEvent3() {
        override val name: String
            get() = "how_to_cancel_mobile_success"
    }
}
