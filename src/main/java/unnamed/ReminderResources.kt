/*
 * Holds a reminder image URL, resolved once through AwsUrlResolver, and an icon resource id as
 * static fields.
 */
package unnamed

class ReminderResources : OnboardingKeysHolder {
    companion object {
        @JvmField
        val imageUrl: String = AwsUrlResolver.awsPathToUrl("premium_3_days_reminder")

        // resource id
        @JvmField
        val iconRes: Int = 2131232524
    }
}
