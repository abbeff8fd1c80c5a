package unnamed

/** The astrologer offer's details screen opened for the offer [type] (its typeName). */
class ShowOfferEvent(type: String) : Named, EventMetadata {
    override val name = "astrologer_offer_screen_open"
    override val metadata: Map<String, Any?> = mapOf("type" to type)
}

/** The offer [type]'s details were read to their end. */
class OfferSelectedEvent(type: String) : Named, EventMetadata {
    override val name = "astrologer_offer_selected"
    override val metadata: Map<String, Any?> = mapOf("type" to type)
}
