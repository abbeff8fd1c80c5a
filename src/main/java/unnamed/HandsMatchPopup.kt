/*
 * Exposes a popup image URL that is resolved once, when the companion object is initialized.
 */
package unnamed

class HandsMatchPopup : OnboardingKeysHolder {

    companion object {
        @JvmField
        val imageUrl: String = AwsUrlResolver.awsPathToUrl("popup_hands_match")
    }

}
