package unnamed

/** The opened tarot card's title row: its description and two share buttons (story, share). */
class TarotDescriptionItem(
    val title: String,
    val description: String,
    val onShow: () -> Unit,
    val onHide: () -> Unit,
) : TitledContent
