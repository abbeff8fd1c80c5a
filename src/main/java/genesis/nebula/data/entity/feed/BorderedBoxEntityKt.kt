/*
 * Copies the description unchanged into the domain DTO.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.BorderedBoxDTO

fun BorderedBoxEntity.map() = BorderedBoxDTO(
    description = description
)
