package unnamed

import genesis.nebula.model.billing.ProductDetails

/**
 * The subscriptions a premium screen offers (see ScreenContent and the premium body that lists
 * them): each product, and whether it can be chosen.
 */
class ButtonsStackData(val subscriptions: List<SubscriptionButton>)

/** One subscription of a premium screen. */
class SubscriptionButton(val product: ProductDetails, val isEnabled: Boolean = true)

/** A premium screen's offer: the subscriptions it holds. */
class OfferContainer(val data: ButtonsStackData?)
