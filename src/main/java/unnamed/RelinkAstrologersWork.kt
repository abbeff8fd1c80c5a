/*
 * Exposes a work name resolved once, when the companion initializes.
 */
package unnamed

class RelinkAstrologersWork : OnboardingKeysHolder {
    companion object {
        val workName: String = AwsUrlResolver.awsPathToUrl("relink_astrologers_background_new")
    }
}
