/*
 * Maps the launch DTO, converting its base parameters to entity form.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaLaunchDto

fun VerticaLaunchDto.map() = VerticaLaunchEventEntity(
    baseParams = baseParams.map(),
    sessionCount = sessionCount,
    isReinstall = isReinstall
)
