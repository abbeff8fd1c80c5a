package unnamed

/** A feed or list item that shows an astrologer or an offer of one. */
interface AstrologerInfo
