/*
 * Builds the report request from PartnerInfo, with message becoming partnerName; for example,
 * PartnerZodiac sends "partner_zodiac".
 */
@file:JvmName("CompatibilityPartnerReportRequestEntityKt")

package genesis.nebula.data.entity.compatibility

import unnamed.PartnerInfo

fun PartnerInfo.toEntity() = CompatibilityPartnerReportRequestEntity(
    partnerId = partnerId,
    partnerName = message,
    type = type.toEntity().key
)

/**
 * valueOf throws IllegalArgumentException if PartnerType has a name that Type lacks.
 */
fun PartnerInfo.PartnerType.toEntity(): CompatibilityPartnerReportRequestEntity.Type =
    CompatibilityPartnerReportRequestEntity.Type.valueOf(name)
