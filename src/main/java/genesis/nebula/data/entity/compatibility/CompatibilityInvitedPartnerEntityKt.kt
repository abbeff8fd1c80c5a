@file:JvmName("CompatibilityInvitedPartnerEntityKt")

package genesis.nebula.data.entity.compatibility

import unnamed.InvitedPartnerModel

/**
 * Copies each field one to one. toEntity below must stay its exact inverse.
 */
fun CompatibilityInvitedPartnerEntity.toDomain() =
    InvitedPartnerModel(
        token = token,
        emptyPartner = emptyPartner,
        partnerId = partnerId,
        mainUserId = mainUserId,
    )

/**
 * A field added to either type needs both mappers updated.
 */
fun InvitedPartnerModel.toEntity() =
    CompatibilityInvitedPartnerEntity(
        token = token,
        emptyPartner = emptyPartner,
        partnerId = partnerId,
        mainUserId = mainUserId,
    )
