/*
 * Converts a progress feed entity into its DTO by copying the progress value.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.horoscope.ProgressDTO

fun ProgressEntity.map() = ProgressDTO(
    progress = progress
)
