package unnamed

/**
 * A promo code the user enters to apply.
 */
class ApplyPromoCode(val code: String)
