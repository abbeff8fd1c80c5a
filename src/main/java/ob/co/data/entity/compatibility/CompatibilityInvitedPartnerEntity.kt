/*
 * Holds an invited partner's token, IDs and empty-partner flag, with one-to-one conversions to and
 * from the domain model that copy the four fields by position.
 */
package ob.co.data.entity.compatibility

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

class CompatibilityInvitedPartnerEntity(
    val token: String,
    val emptyPartner: Boolean,
    val partnerId: String,
    val mainUserId: String,
)

fun CompatibilityInvitedPartnerEntity.toDomain() = CompatibilityInvitedPartner(
    token, emptyPartner, partnerId, mainUserId
)

fun CompatibilityInvitedPartner.toEntity() = CompatibilityInvitedPartnerEntity(
    token, emptyPartner, partnerId, mainUserId
)
