package unnamed

/**
 * Pairs an id with its AstrologerStatus; equality is by reference, not by fields.
 */
class StatusEntry(val id: String, val status: AstrologerStatus)
