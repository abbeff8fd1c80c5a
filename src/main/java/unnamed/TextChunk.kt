/*
 * Holds one serializable piece of text with its kind and optional attributes.
 */
package unnamed

import java.io.Serializable

data class TextChunk(
    val chunkType: ChunkType,
    val chunk: String,
    val attributes: SerializableMarker?
) : Serializable
