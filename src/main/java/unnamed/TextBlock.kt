package unnamed

import java.io.Serializable

/**
 * A run of text pieces shown together, each with its own style.
 */
class TextBlock(val chunks: List<TextChunk>) : Serializable {
    /** The pieces' text, joined. */
    val text: String get() = chunks.joinToString("") { it.chunk }
}
