/*
 * Serializable holder of an offer source, with an optional purchase source and screen key.
 */
package unnamed

import java.io.Serializable

class SessionParams(
    val primary: OfferSource?,
    val secondary: PurchaseSource? = null,
    val tertiary: ScreenKey? = null
) : Serializable
