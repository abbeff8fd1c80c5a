/*
 * Copies each spent-marker field unchanged into SpentUserMarkerDomain; null label or segment stay
 * null.
 */
package genesis.nebula.data.entity.payment

import unnamed.SpentUserMarkerDomain

fun SpentUserMarkerEntity.toDomain(): SpentUserMarkerDomain {
    return SpentUserMarkerDomain(
        spent = this.spent,
        spentLabel = this.spentLabel,
        engagementSegment = this.engagementSegment,
    )
}
