/*
 * Holds the cancel-subscription settings key, turned from its path into a URL once.
 */
package unnamed

class CancelSubscriptionSettings2 : OnboardingKeysHolder {

    companion object{
        val cancelSubscriptionKey: String = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_6")
    }
}
