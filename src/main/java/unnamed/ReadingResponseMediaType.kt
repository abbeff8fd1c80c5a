package unnamed

/**
 * Domain twin of MediaType; mappers convert between the two by constant name.
 */
enum class ReadingResponseMediaType {
    IMAGE,
    PDF,
}
