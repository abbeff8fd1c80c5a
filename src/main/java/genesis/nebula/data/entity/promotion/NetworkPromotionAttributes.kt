/*
 * Moshi model of a promotion's attributes, where every field is nullable, so any subset of them
 * may appear.
 */
package genesis.nebula.data.entity.promotion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys and null values both decode to null, and no default values are applied.
 */
@JsonClass(generateAdapter = true)
data class NetworkPromotionAttributes(

    @Json(name = "minutes")
    val minutes: Int?,

    @Json(name = "credits")
    val credits: Int?,

    @Json(name = "percent")
    val percent: Int?,

    @Json(name = "flow")
    val flow: String?,
)
