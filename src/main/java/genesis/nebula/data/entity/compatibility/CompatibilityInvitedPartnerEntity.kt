/*
 * Holds an invited compatibility partner's token, ids and empty-partner flag.
 */
package genesis.nebula.data.entity.compatibility

class CompatibilityInvitedPartnerEntity(
    val token: String,
    val emptyPartner: Boolean,
    val partnerId: String,
    val mainUserId: String,
)
