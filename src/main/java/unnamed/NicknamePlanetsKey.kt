/*
 * Holds one URL, built on first access by passing a fixed path key to AwsUrlResolver.awsPathToUrl.
 */
package unnamed

object NicknamePlanetsKey : OnboardingKeysHolder {
    val NICKNAME_PLANETS = AwsUrlResolver.awsPathToUrl("nebulatalk_nickname_planets")
}
