/*
 * Holds a readings screen block decoded by Moshi-generated adapters: titles and items, each item
 * optionally naming an expert with a button title and image.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent id key leaves blockId as the empty default; every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class ReadingsWebToAppFakeTimerScreenBlockBodyEntity(
    @Json(name = "id")
    val blockId: String = "",
    val title: String?,
    @Json(name = "section_title")
    val sectionTitle: String?,
    val items: List<Item>?
) : ContentBlockBodyEntity {

    @JsonClass(generateAdapter = true)
    data class Item(
        val title: String?,
        val subtitle: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        val expert: Expert?
    )

    @JsonClass(generateAdapter = true)
    data class Expert(
        val title: String?,
        @Json(name = "button_title")
        val buttonTitle: String?,
        @Json(name = "expert_image_url")
        val expertImageUrl: String?
    )
}
