/*
 * Gson holder for the readings quiz list. The list itself may be absent, and each item pairs a key
 * and an optional reading type with current and old product ids.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ReadingsQuizConfigEntity(
    val items: List<Item>?,
) {
    class Item(
        val key: String,
        @SerializedName("type_reading")
        val readingType: String?,
        @SerializedName("product_id")
        val productId: String,
        @SerializedName("old_product_id")
        val oldProductId: String,
    )
}
