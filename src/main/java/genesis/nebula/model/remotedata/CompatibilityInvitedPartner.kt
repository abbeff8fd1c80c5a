package genesis.nebula.model.remotedata

import java.io.Serializable

/**
 * Domain model that the mappers build from CompatibilityInvitedPartnerEntity.
 */
class CompatibilityInvitedPartner(
    val token: String,
    val emptyPartner: Boolean,
    val partnerId: String,
    val mainUserId: String,
) : Serializable
