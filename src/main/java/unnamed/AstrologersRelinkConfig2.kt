/*
 * Supplies a fixed URL through HasUrl, resolved once by AwsUrlResolver.awsPathToUrl when the
 * companion is initialised.
 */
package unnamed

class AstrologersRelinkConfig2 : HasUrl {
    override val url: String get() = RELINK_BACKGROUND_KEY

    companion object {
        @JvmField
        val RELINK_BACKGROUND_KEY: String = AwsUrlResolver.awsPathToUrl("relink_astrologers_background")
    }
}
