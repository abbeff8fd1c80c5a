package unnamed

/**
 * Pairs a subscription group with an optional handler that receives the clicked ProductOffer.
 */
class PremiumButtonsConfig(
    val premiumButtons: SubscriptionGroup,
    val onButtonClick: ((ProductOffer) -> Unit)?,
)
