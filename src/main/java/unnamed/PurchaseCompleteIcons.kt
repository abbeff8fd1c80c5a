/*
 * Exposes one icon key, computed by AwsUrlResolver.awsPathToUrl from a fixed name when the
 * companion object initializes.
 */
package unnamed

class PurchaseCompleteIcons : OnboardingKeysHolder {
    companion object {
        val iconKey = AwsUrlResolver.awsPathToUrl("purchase_complete_icon_gradient_error")
    }
}
