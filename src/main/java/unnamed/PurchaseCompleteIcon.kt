/*
 * Holds the remote URL of the purchase-complete success icon, resolved from a fixed path.
 */
package unnamed

object PurchaseCompleteIcon : OnboardingKeysHolder {

    val icon = AwsUrlResolver.awsPathToUrl("purchase_complete_icon_gradient_success")
}
