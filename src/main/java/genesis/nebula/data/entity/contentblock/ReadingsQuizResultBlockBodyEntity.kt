/*
 * Holds a readings quiz result block as parsed by Gson, one kind of ContentBlockBodyEntity.
 * @SerializedName maps the snake_case JSON keys onto the camelCase fields.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

data class ReadingsQuizResultBlockBodyEntity(
    val type: String,
    @SerializedName("header_title")
    val headerTitle: String,
    @SerializedName("header_items")
    val headerItems: List<Item>?,
    @SerializedName("card_title")
    val cardTitle: String,
    val card: Card,
) : ContentBlockBodyEntity {

    /**
     * The same row type is used both for headerItems and for card.items.
     */
    class Item(
        val image: String?,
        val title: String,
        val subtitle: String,
    )

    class Card(
        val image: String?,
        @SerializedName("left_title")
        val leftTitle: String?,
        @SerializedName("left_subtitle")
        val leftSubtitle: String?,
        @SerializedName("right_title")
        val rightTitle: String?,
        @SerializedName("right_subtitle")
        val rightSubtitle: String?,
        val items: List<Item>,
    )
}
