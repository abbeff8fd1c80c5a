/*
 * Defines the settings sections as a closed set. Each subclass fixes a title string resource, an
 * ordered item list and a string key in groupName. Only GeneralGroup and DocumentsGroup extend the
 * sealed class. GroupDefinition is a plain nested holder for an item list, not a group.
 */
package unnamed

import androidx.annotation.StringRes
import genesis.nebula.R

sealed class SettingsGroup : ActionHolder {
    abstract val groupName: String
    abstract val items: List<SettingsMenuItem>
    @get:StringRes
    abstract val titleRes: Int?

    class GeneralGroup : SettingsGroup() {
        // Narrows the base's nullable type to a non-null Int.
        override val titleRes: Int = R.string.settings_section_title_general
        // Overridden as var, so each instance starts with this list but can have it replaced
        // without affecting other instances.
        override var items: List<SettingsMenuItem> = listOf(
            SettingsMenuItem.Edit,
            SettingsMenuItem.UnlockFeatures,
            SettingsMenuItem.Support,
            SettingsMenuItem.FollowUs,
            SettingsMenuItem.CancelWebSubscription,
            SettingsMenuItem.CancelMobileSubscription,
            SettingsMenuItem.ChatReviews,
            SettingsMenuItem.Notification,
            SettingsMenuItem.GetMyGift,
            SettingsMenuItem.RateUs,
            SettingsMenuItem.Billing,
            SettingsMenuItem.RemoveAccount
        )
        override val groupName: String = "general"
    }

    class DocumentsGroup : SettingsGroup() {
        override val titleRes: Int = R.string.settings_section_title_legal
        override var items: List<SettingsMenuItem> = listOf(
            SettingsMenuItem.TermsService,
            SettingsMenuItem.SubscriptionTerms,
            SettingsMenuItem.PrivacyPolicy,
            SettingsMenuItem.ContentRules,
            SettingsMenuItem.LiveChatRules,
            SettingsMenuItem.DeliveryReturnRefundPolicy
        )
        override val groupName: String = "documents"
    }

    class GroupDefinition(val groupItems: List<SettingsMenuItem>)

}
