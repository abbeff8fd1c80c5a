/*
 * Wraps the event itself in the Vertica entity, which reads its fields when building data.
 */
@file:JvmName("VerticaExpertProfileClickEventEntityKt")

package ob.co.data.entity.analytic.vertica.smartsorting

import unnamed.ExpertProfileClickEvent

fun ExpertProfileClickEvent.toEntity(): VerticaExpertProfileClickEventEntity =
    VerticaExpertProfileClickEventEntity(eventData = this)
