/*
 * Holds one text chunk with its type and optional attributes, and maps it to a DTO whose
 * attributes may be null.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.TextChunkDTO

class TextChunkEntity(
    val chankType: ChunkTypeEntity, // Chank Type
    val chank: String,
    val attributes: TextAttributesStrategyEntity? = null, // text attributes
)

internal fun TextChunkEntity.map(): TextChunkDTO =
    TextChunkDTO(
        chunkType = chankType.map(),
        chunk = chank,
        attributes = attributes?.map()
    )
