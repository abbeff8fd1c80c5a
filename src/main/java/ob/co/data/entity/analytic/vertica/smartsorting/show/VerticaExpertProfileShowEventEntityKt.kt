/*
 * Wraps an ExpertShowEventSource as the event entity, passing the source itself.
 */
@file:JvmName("VerticaExpertProfileShowEventEntityKt")

package ob.co.data.entity.analytic.vertica.smartsorting.show

import unnamed.ExpertShowEventSource

fun ExpertShowEventSource.toEntity() = VerticaExpertProfileShowEventEntity(this)
