package unnamed

/**
 * Immutable card model: type, image, title, reversed flag and three text sections.
 */
class TarotCard(
    val cardType: String,
    val imageUrl: String,
    val title: String,
    val reversed: Boolean,
    val meaning: TitledText,
    val description: TitledText,
    val reading: TitledText
)
