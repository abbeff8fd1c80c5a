/*
 * Maps composite text entities to DTOs chunk by chunk, and converts the text style, alignment and
 * chunk type enums by constant name.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ChunkTypeDTO
import ob.co.model.feed.CompositeTextDTO
import ob.co.model.feed.TextAlignmentDTO
import ob.co.model.feed.TextChunkDTO
import ob.co.model.feed.TextStyleDTO

fun CompositeTextEntity.map() = CompositeTextDTO(
    this.chanks.map {
        it.map()
    }
)

/**
 * Each valueOf throws IllegalArgumentException when the DTO enum has no constant with the same
 * name.
 */
fun TextStyleEntity.map() = TextStyleDTO.valueOf(this.name)
fun TextAlignmentEntity.map() = TextAlignmentDTO.valueOf(this.name)
fun ChunkTypeEntity.map() = ChunkTypeDTO.valueOf(this.name)
