/*
 * Holds one image URL, built through buildImageUrl from a settings key when the companion is first
 * used.
 */
package unnamed

class SettingsKeys : ImageAsset {
    companion object {
        val cancelSubscriptionKey = "settings_cancel_subscription_5".buildImageUrl()
    }
}
