package unnamed

/**
 * Asks for a promo code for the named promotion.
 */
class GeneratePromoCode(val promotion: String)
