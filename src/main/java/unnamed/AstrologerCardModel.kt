package unnamed

/**
 * What the shareable card of an astrologer shows: their photo, name and description, and what
 * runs once the card is set up ([onReady], which takes its snapshot).
 */
class AstrologerCardModel(
    val imageUrl: String,
    val name: String,
    val description: String?,
    val onReady: () -> Unit,
)
