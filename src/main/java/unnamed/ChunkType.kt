package unnamed

/**
 * What a chunk of a composite text is: words, or an icon drawn in their place.
 */
enum class ChunkType {
    Text,
    Icon,
}
