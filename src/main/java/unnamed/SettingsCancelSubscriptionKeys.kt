/*
 * Holds one key, which buildImageUrl computes once from a fixed name when the companion object is
 * first initialized.
 */
package unnamed

class SettingsCancelSubscriptionKeys : OnboardingKeysHolder {
    companion object {
        val SETTINGS_CANCEL_SUBSCRIPTION =
            "settings_cancel_subscription_2".buildImageUrl()
    }
}
