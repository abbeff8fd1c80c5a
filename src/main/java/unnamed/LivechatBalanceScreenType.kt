package unnamed

/**
 * Domain twin of LivechatBalanceScreenTypeConfigEntity; mappers convert between the two by constant name.
 */
enum class LivechatBalanceScreenType {
    Default,
    DefaultSelectable,
    SimplePayment,
    WebToApp,
    IntroOffer,
    IntroOfferSimple,
    OneClickIntroOffer,
    OfferPallet,
}
