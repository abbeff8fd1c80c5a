/*
 * Holds the cancel-subscription settings key, built once by toKey() and exposed as a static Java
 * field.
 */
package unnamed

class CancelSubscriptionSettings : OnboardingKeysHolder {

    companion object {
        @JvmField
        val cancelSubscriptionKey = "settings_cancel_subscription_4".toKey()
    }
}
