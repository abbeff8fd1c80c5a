/*
 * Holds a card's type, image, title, highlight flag and three optional titled actions.
 */
package unnamed

class CardModel(
    val cardType: String,
    val imageUrl: String,
    val title: String,
    val highlighted: Boolean,
    val leftAction: TitledText?,
    val rightAction: TitledText?,
    val footerAction: TitledText?,
)
