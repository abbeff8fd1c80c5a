/*
 * Text chunk of a given ChunkTypeDTO; attributes default to null when not supplied.
 */
package genesis.nebula.model.feed

class TextChunkDTO(
    val chunkType: ChunkTypeDTO,
    val chunk: String,
    val attributes: TextAttributesStrategyDTO? = null
)
