/*
 * Exposes one asset URL, resolved once when the object initializes, as its url.
 */
package unnamed

object ErrorTransactionStrings : HasUrl {
    val sadPlanetErrorText: String = AwsUrlResolver.awsPathToUrl("error_transaction_sad_planet")

    override val url: String get() = sadPlanetErrorText
}
