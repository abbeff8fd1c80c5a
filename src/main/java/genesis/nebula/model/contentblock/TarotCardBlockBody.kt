/*
 * Content block body carrying an ordered list of tarot cards.
 */
package genesis.nebula.model.contentblock

class TarotCardBlockBody(
    val cards: List<Card>
) : ContentBlockBody {

    /**
     * One card's image, title, meaning and description, plus a reversed-orientation flag.
     */
    class Card(
        val cardType: String,
        val imageUrl: String,
        val isReversed: Boolean,
        val title: String,
        val meaning: String,
        val description: String
    )
}
