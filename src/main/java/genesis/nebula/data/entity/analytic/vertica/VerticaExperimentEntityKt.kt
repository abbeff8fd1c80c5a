/*
 * Maps a d8h to an experiment entity, reusing its data as the payload.
 */
@file:JvmName("VerticaExperimentEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.d8h

fun d8h.toEntity() = VerticaExperimentEntity(
    data = data,
)
