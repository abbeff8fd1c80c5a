/*
 * Gson target for one expanded compatibility report section: titles, each side's planet info and
 * content, and optional positive and negative trait lists, all nullable.
 */
package ob.co.data.entity.compatibility

import com.google.gson.annotations.SerializedName

/**
 * title and subtitle have no annotation, so Gson reads them from JSON keys with exactly those
 * names.
 */
class CompatibilityReportExpandedItemEntity(
    val title: String?,
    val subtitle: String?,
    @SerializedName("user_planet_info")
    val userPlanetInfo: String?,
    @SerializedName("partner_planet_info")
    val partnerPlanetInfo: String?,
    @SerializedName("user_content")
    val userContent: String?,
    @SerializedName("partner_content")
    val partnerContent: String?,
    @SerializedName("influence_title")
    val influenceTitle: String?,
    @SerializedName("positive_title")
    val positiveTitle: String?,
    @SerializedName("positive_traits")
    val positiveTraits: List<String>?,
    @SerializedName("negative_title")
    val negativeTitle: String?,
    @SerializedName("negative_traits")
    val negativeTraits: List<String>?,
)
