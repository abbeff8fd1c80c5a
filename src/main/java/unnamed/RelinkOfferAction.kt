package unnamed

/**
 * The tap action of an offer relink, told apart by its id.
 */
data class RelinkOfferAction(val id: Int)
