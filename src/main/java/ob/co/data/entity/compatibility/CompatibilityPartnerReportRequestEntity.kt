/*
 * Builds the partner report request body; the domain request type is matched to the local enum by
 * constant name and serialized as that constant's string key.
 */
package ob.co.data.entity.compatibility

import com.google.gson.annotations.SerializedName

import unnamed.CompatibilityPartnerReportRequest
import unnamed.CompatibilityPartnerReportRequestType

class CompatibilityPartnerReportRequestEntity(
    @SerializedName("second_user_id")
    val partnerId: String,
    @SerializedName("second_user_name")
    val partnerName: String?,
    val type: String,
) {

    enum class Type(val key: String) {
        Invited("invited"),
        Partner("partner"),
        PartnerZodiac("partner_zodiac"),
    }
}

fun CompatibilityPartnerReportRequest.toEntity() = CompatibilityPartnerReportRequestEntity(
    partnerId, partnerName, type.toEntity().key
)

/**
 * valueOf throws if no constant shares the name; for example PartnerZodiac maps to the key
 * "partner_zodiac".
 */
fun CompatibilityPartnerReportRequestType.toEntity() = CompatibilityPartnerReportRequestEntity.Type.valueOf(this.name)
