@file:JvmName("CompatibilityPartnerReportRequestEntityKt")

package genesis.nebula.data.entity.compatibility

import unnamed.CompatibilityPartnerReportRequest
import unnamed.CompatibilityPartnerType

/**
 * Type is sent as its key string, so PartnerZodiac becomes partner_zodiac.
 */
fun CompatibilityPartnerReportRequest.toEntity() = CompatibilityPartnerReportRequestEntity(
    partnerId = partnerId,
    partnerName = partnerName,
    type = type.toEntity().key
)

/**
 * Matches by constant name; valueOf throws IllegalArgumentException when no constant has that
 * name.
 */
fun CompatibilityPartnerType.toEntity(): CompatibilityPartnerReportRequestEntity.Type =
    CompatibilityPartnerReportRequestEntity.Type.valueOf(name)
