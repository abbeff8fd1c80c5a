/*
 * Converts an invited-partner record between its entity form and the domain
 * CompatibilityInvitedPartner in both directions, copying token, emptyPartner, partnerId and
 * mainUserId field for field with no checks or defaults.
 */
@file:JvmName("CompatibilityInvitedPartnerEntityKt")

package genesis.nebula.data.entity.compatibility

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

fun CompatibilityInvitedPartnerEntity.toDomain() =
    CompatibilityInvitedPartner(
        token = token,
        emptyPartner = emptyPartner,
        partnerId = partnerId,
        mainUserId = mainUserId,
    )

fun CompatibilityInvitedPartner.toEntity() =
    CompatibilityInvitedPartnerEntity(
        token = token,
        emptyPartner = emptyPartner,
        partnerId = partnerId,
        mainUserId = mainUserId,
    )
