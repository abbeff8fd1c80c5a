package unnamed

/**
 * What changed on an astrologer's card: its status, its free minutes and its button's text; a null
 * field did not change.
 */
class ItemChangePayload(val status: AstrologerStatus? = null, val freeMinutes: Int = 0, val actionButtonText: String? = null)
