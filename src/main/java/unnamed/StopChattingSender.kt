package unnamed

/**
 * Domain twin of Sender; mappers convert between the two by constant name.
 */
enum class StopChattingSender {
    User,
    Astrologer,
}
