package unnamed

/**
 * The Google Pay request in flight: its total price and the callback that gets its result.
 */
class GooglePayTokenService {
    var totalPrice: Double? = null
    var callback: ((GooglePayResult) -> Unit)? = null
}
