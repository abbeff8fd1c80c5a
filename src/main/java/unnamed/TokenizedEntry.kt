package unnamed

/**
 * label may be null; weight and tokenizedMethod are always present.
 */
class TokenizedEntry(
    val weight: Float,
    val label: String?,
    val tokenizedMethod: ListItem
)
