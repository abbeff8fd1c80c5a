/*
 * Lists the onboarding flows, each paired with the string key that identifies it.
 */
package genesis.nebula.model.remotedata

enum class OnboardingType(val key: String) {
    Standard("standard"),
    DeepLinkAstrologer("deeplink_astrologers")
}
