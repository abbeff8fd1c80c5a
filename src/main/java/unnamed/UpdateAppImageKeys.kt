/*
 * Resolves the update-app image path to a URL once, when the companion initialises.
 */
package unnamed

class UpdateAppImageKeys : OnboardingKeysHolder {
    companion object {
        val updateAppImageKey = AwsUrlResolver.awsPathToUrl("update_app_image")
    }
}
