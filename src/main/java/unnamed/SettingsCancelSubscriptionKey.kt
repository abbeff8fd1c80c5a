/*
 * The companion object builds one URL from a fixed settings key with `buildImageUrl`.
 */
package unnamed

class SettingsCancelSubscriptionKey : HasUrl {
    companion object {
        val cancelSubscriptionKey = "settings_cancel_subscription_1".buildImageUrl()
    }
}
