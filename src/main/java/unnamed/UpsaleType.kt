/*
 * Lists the upsale variants, each paired with a fixed lowercase string key.
 */
package unnamed

enum class UpsaleType(val key: String) {
    Main("main"),
    Alternative("alternative"),
    SpecialOffer("special_offer"),
    Winback("winback"),
    Onboarding("onboarding_upsale"),
    LifeTimeUpsale("lifetime_upsell")
}
