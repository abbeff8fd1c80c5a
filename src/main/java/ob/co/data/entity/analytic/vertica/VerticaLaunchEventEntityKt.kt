/*
 * Maps a launch event to its entity, matching the launch type by constant name.
 */
package ob.co.data.entity.analytic.vertica

import unnamed.VerticaLaunchEvent

/**
 * valueOf throws IllegalArgumentException if the source type has a constant name other than Open
 * or FromBackground.
 */
fun VerticaLaunchEvent.toEntity(): VerticaLaunchEventEntity =
    VerticaLaunchEventEntity(
        baseParams.toEntity(),
        sessionCount,
        isReinstall,
        VerticaLaunchEventEntity.Type.valueOf(type.name)
    )
