/*
 * A fixed set of settings menu entries, each with its own drawable and string resource ids for
 * icon and title. All entries share one arrow drawable as navigateIcon. Declaration order fixes
 * ordinal and values() order, from Edit to GetMyGift. The click handler is a mutable property
 * assigned at runtime.
 */
package unnamed

import genesis.nebula.R

enum class SettingsMenuItem(
) : ToolbarItem {
    /**
     * The empty parentheses call the same no-argument constructor as the other entries.
     */
    Edit() {
        override val icon: Int = R.drawable.ic_pen
        override val title: Int = R.string.edit_profile
    },
    UnlockFeatures {
        override val icon: Int = R.drawable.ic_unlock
        override val title: Int = R.string.unlock_features
    },
    TermsService {
        override val icon: Int = R.drawable.ic_libra
        override val title: Int = R.string.terms_of_service
    },
    PrivacyPolicy {
        override val icon: Int = R.drawable.ic_guard
        override val title: Int = R.string.privacy_policy
    },
    ContentRules {
        override val icon: Int = R.drawable.ic_file
        override val title: Int = R.string.content_rules
    },
    LiveChatRules {
        override val icon: Int = R.drawable.ic_message_overline
        override val title: Int = R.string.live_chat_rules
    },
    DeliveryReturnRefundPolicy {
        override val icon: Int = R.drawable.ic_carton
        override val title: Int = R.string.delivery_return_refund_policy
    },
    FollowUs {
        override val icon: Int = R.drawable.ic_likes
        override val title: Int = R.string.hr_followUs
    },
    Support {
        override val icon: Int = R.drawable.ic_support
        override val title: Int = R.string.support
    },
    SubscriptionTerms {
        override val icon: Int = R.drawable.ic_subscriptions
        override val title: Int = R.string.subscription_terms
    },
    /**
     * Both cancel entries use the same close icon and differ only by title string.
     */
    CancelMobileSubscription {
        override val icon: Int = R.drawable.ic_close_rounded
        override val title: Int = R.string.cancel_mobile_subscription
    },
    CancelWebSubscription {
        override val icon: Int = R.drawable.ic_close_rounded
        override val title: Int = R.string.cancel_web_subscription
    },
    ChatReviews {
        override val icon: Int = R.drawable.ic_message_heart
        override val title: Int = R.string.chat_reviews_title
    },
    RateUs {
        override val icon: Int = R.drawable.ic_star
        override val title: Int = R.string.hr_rateUs
    },
    Billing {
        override val icon: Int = R.drawable.ic_credit_card
        override val title: Int = R.string.billing
    },
    RemoveAccount {
        override val icon: Int = R.drawable.ic_close_circle
        override val title: Int = R.string.remove_account
    },
    Notification {
        override val icon: Int = R.drawable.ic_notification
        override val title: Int = R.string.stat_notify_hide
    },
    GetMyGift {
        override val icon: Int = R.drawable.ic_gift_simple
        override val title: Int = R.string.hr_getMyGift
    }
    ;

    /**
     * This is set per constant, but every entry gets the same arrow resource.
     */
    override val navigateIcon: Int = R.drawable.ic_arrow_next
    /**
     * Enum constants are single instances, so assigning action on one entry replaces it for every
     * user of that entry. It stays null until something sets it.
     */
    override var action: ((ActionHolder) -> Unit)? = null

}
