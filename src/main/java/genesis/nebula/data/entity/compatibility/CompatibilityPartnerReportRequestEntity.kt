/*
 * Request body naming a partner by id and optional name, where type is a plain string taken from a
 * Type key.
 */
package genesis.nebula.data.entity.compatibility

import com.google.gson.annotations.SerializedName

class CompatibilityPartnerReportRequestEntity(
    @SerializedName("second_user_id")
    val partnerId: String,

    @SerializedName("second_user_name")
    val partnerName: String?,

    val type: String
) {
    /**
     * Each key is the value sent on the wire, and the constant names must match
     * PartnerInfo.PartnerType for the name-based mapping to work.
     */
    enum class Type(val key: String) {
        Invited("invited"),

        Partner("partner"),

        PartnerZodiac("partner_zodiac")
    }
}
