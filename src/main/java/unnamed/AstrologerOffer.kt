package unnamed

/**
 * Pairs an offer with the id of the astrologer it belongs to.
 */
class AstrologerOffer(val astrologerId : String, val offer : ChatDisplayInfo)
