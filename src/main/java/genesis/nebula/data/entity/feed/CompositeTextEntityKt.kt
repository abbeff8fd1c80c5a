/*
 * Converts composite text entities and their style, alignment and chunk-type enums into DTOs,
 * mapping each chunk in order.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ChunkTypeDTO
import genesis.nebula.model.feed.CompositeTextDTO
import genesis.nebula.model.feed.TextAlignmentDTO
import genesis.nebula.model.feed.TextStyleDTO

fun CompositeTextEntity.map(): CompositeTextDTO = CompositeTextDTO(
    chunks = chanks.map { it.map() }
)

/**
 * Matches by constant name, so a name absent from TextStyleDTO throws IllegalArgumentException.
 */
fun TextStyleEntity.map(): TextStyleDTO = TextStyleDTO.valueOf(name)

fun TextAlignmentEntity.map(): TextAlignmentDTO = TextAlignmentDTO.valueOf(name)

fun ChunkTypeEntity.map(): ChunkTypeDTO = ChunkTypeDTO.valueOf(name)
