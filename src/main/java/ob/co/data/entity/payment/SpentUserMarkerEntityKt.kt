/*
 * Copies each SpentUserMarkerEntity field unchanged into SpentUserMarker, with no conversion or
 * validation.
 */
@file:JvmName("SpentUserMarkerEntityKt")

package ob.co.data.entity.payment

import unnamed.SpentUserMarker

fun SpentUserMarkerEntity.toDomain() = SpentUserMarker(
    spent = spent,
    spentLabel = spentLabel,
    engagementSegment = engagementSegment
)
