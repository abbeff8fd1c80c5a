/*
 * Builds the launch entity; Type is matched by constant name through valueOf, which throws
 * IllegalArgumentException for a name that Type lacks.
 */
@file:JvmName("VerticaLaunchEventEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaLaunchEventSource

fun VerticaLaunchEventSource.toEntity(): VerticaLaunchEventEntity = VerticaLaunchEventEntity(
    baseParams = baseParams.toEntity(),
    sessionCount = sessionCount,
    isReinstall = isReinstall,
    type = VerticaLaunchEventEntity.Type.valueOf(type.name),
)
