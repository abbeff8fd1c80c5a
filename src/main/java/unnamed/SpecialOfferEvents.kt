package unnamed

/** Posted on the event bus when the chat special offers opened from the astrologers close. */
object OfferClosedEvent

/** Posted with OfferClosedEvent: the astrologers list reloads. */
object AstrologersRefreshEvent
