package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

class TarotCardBlockBodyEntity(
    val cards: List<Card>,
) : ContentBlockBodyEntity {

    /**
     * SerializedName maps the snake_case keys. For example, "is_reversed" fills isReversed.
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
