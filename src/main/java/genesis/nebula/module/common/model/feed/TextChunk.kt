/*
 * One typed piece of text, with optional styling from any TextAttributesStrategy variant.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ChunkType

@Parcelize
data class TextChunk(
    val chunkType: ChunkType,
    val chunk: String,
    val attributes: TextAttributesStrategy?
) : Parcelable
