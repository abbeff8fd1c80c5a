/*
 * Marks the cached report with reportId as invite Sent; no matching report means no change.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityInviteStatusEntity

class InviteSentHandler(
    val owner: CompatibilityReportRepository,
    val reportId: String,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val report = owner.cache.reports.firstOrNull { it.id == reportId }
        report?.inviteStatus = CompatibilityInviteStatusEntity.Sent
    }
}
