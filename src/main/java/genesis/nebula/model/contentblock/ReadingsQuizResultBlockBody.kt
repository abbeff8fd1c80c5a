/*
 * Data for a quiz-result content block: a header with optional items, and a titled card that holds
 * its own item list.
 */
package genesis.nebula.model.contentblock

data class ReadingsQuizResultBlockBody(
    val type: String,
    val headerTitle: String,
    val headerItems: List<Item>?,
    val cardTitle: String,
    val card: Card
) : ContentBlockBody {
    class Card(
        val image: String?,
        val leftTitle: String?,
        val leftSubtitle: String?,
        val rightTitle: String?,
        val rightSubtitle: String?,
        val items: List<Item>
    )

    class Item(
        val image: String?,
        val title: String,
        val subtitle: String
    )
}
