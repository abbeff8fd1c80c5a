/*
 * Exposes the settings path for the Google Play guide as a URL, resolved once in the companion and
 * exposed to Java as a static field.
 */
package unnamed

class GooglePlayGuideSetting : HasUrl {

    override val url: String get() = GooglePlayGuideKey

    companion object {
        @JvmField
        val GooglePlayGuideKey: String = AwsUrlResolver.awsPathToUrl("settings_google_play_guide")
    }
}
