/*
 * Gson model of one expanded compatibility report entry, with snake_case JSON keys mapped to
 * camelCase fields. Every field is nullable, so a missing key arrives as null and map() passes it
 * unchanged into CompatibilityDetailReport. Both trait lists hold plain strings.
 */
package genesis.nebula.data.entity.compatibility

import com.google.gson.annotations.SerializedName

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
    val negativeTraits: List<String>?
)
