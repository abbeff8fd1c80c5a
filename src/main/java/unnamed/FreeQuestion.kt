package unnamed

/** A question the user may ask an astrologer for free: its text and a line on what it asks. */
class FreeQuestion(val name: String, val description: String)
