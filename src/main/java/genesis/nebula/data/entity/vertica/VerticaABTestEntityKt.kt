/*
 * Converts the DTO by passing its metadata map straight into the entity.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaABTestDto

fun VerticaABTestDto.map(): VerticaABTestEntity = VerticaABTestEntity(metadata)
