/*
 * Relationship types read by Gson from snake_case JSON values and converted to the domain enum by
 * name.
 */
package ob.co.data.entity.compatibility

import com.google.gson.annotations.SerializedName

enum class CompatibilityRelationTypeEntity {
    @SerializedName("empty_partner")
    EmptyPartner,

    @SerializedName("partner")
    Partner,

    @SerializedName("partner_zodiac")
    PartnerZodiac,

    @SerializedName("zodiac")
    Zodiac,
}
