package unnamed

/**
 * Posted by the saved-methods dialog when the user asks for another payment method: the amount and
 * the offer the payment sheet opens with.
 */
class BellStatusChange(val weight: Float, val name: String?)
