package unnamed

import java.io.Serializable

/**
 * Implements Serializable, so entry must also be serializable when it is set. screenType defaults
 * to Main.
 */
class ScreenDestination(
    val entry: ScreenTracker? = null,
    val screenType: OfferVariant = OfferVariant.Main
): Serializable
