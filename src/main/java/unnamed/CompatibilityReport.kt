package unnamed

import genesis.nebula.module.common.model.zodiac.ZodiacSignType

/**
 * A compatibility report between the user and a partner, as the mappers build it from
 * CompatibilityReportResponseEntity: its relation type, the partner's name, sign and gender,
 * whether it was read, and the state of its invitation.
 */
class CompatibilityReport(
    val id: String,
    val friendId: String,
    val type: CompatibilityRelationType?,
    val name: String?,
    val zodiac: ZodiacSignType?,
    val gender: Gender?,
    val isRead: Boolean?,
    val readAt: String?,
    val inviteStatus: CompatibilityInviteStatus?,
)
