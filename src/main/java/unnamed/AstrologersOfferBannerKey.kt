/*
 * Exposes one companion KEY built by buildLayoutUrl from a fixed banner name.
 */
package unnamed

class AstrologersOfferBannerKey : OnboardingKeysHolder {
    companion object {
        val KEY = "astrologers_offer_warning_banner".buildLayoutUrl()
    }
}
