/*
 * Relation type that Gson reads from four snake_case strings; Gson's enum handling turns any other
 * string into null.
 */
package genesis.nebula.data.entity.compatibility

import com.google.gson.annotations.SerializedName

enum class CompatibilityRelationTypeEntity {
    @SerializedName("empty_partner")
    EmptyPartner,

    @SerializedName("partner")
    Partner,

    @SerializedName("partner_zodiac")
    PartnerZodiac,

    @SerializedName("zodiac")
    Zodiac
}
