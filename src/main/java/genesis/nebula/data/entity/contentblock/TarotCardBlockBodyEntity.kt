/*
 * Holds a tarot block's cards as Gson-mapped entities and converts them to and from the domain
 * TarotCardBlockBody. The Card mappers copy all six fields unchanged. The body mappers apply them
 * to each card in turn, so list order and size are preserved in both directions.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.contentblock.TarotCardBlockBody

class TarotCardBlockBodyEntity(
    val cards: List<Card>,
) : ContentBlockBodyEntity {

    /**
     * Three JSON keys are snake_case through SerializedName; title, meaning and description use
     * their property names as keys.
     */
    class Card(
        @SerializedName("card_type")
        val cardType: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("is_reversed")
        val isReversed: Boolean,
        val title: String,
        val meaning: String,
        val description: String,
    )
}

fun TarotCardBlockBody.Card.toEntity() = TarotCardBlockBodyEntity.Card(
    cardType = cardType,
    imageUrl = imageUrl,
    isReversed = isReversed,
    title = title,
    meaning = meaning,
    description = description,
)

fun TarotCardBlockBodyEntity.Card.toDomain() = TarotCardBlockBody.Card(
    cardType = cardType,
    imageUrl = imageUrl,
    isReversed = isReversed,
    title = title,
    meaning = meaning,
    description = description,
)

fun TarotCardBlockBodyEntity.toDomain() = TarotCardBlockBody(
    cards = cards.map { it.toDomain() }
)

fun TarotCardBlockBody.toEntity() = TarotCardBlockBodyEntity(
    cards = cards.map { it.toEntity() }
)
