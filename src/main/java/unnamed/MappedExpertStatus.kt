package unnamed

/**
 * Domain twin of ExpertStatusEntity; mappers convert between the two by constant name.
 */
enum class MappedExpertStatus {
    ONLINE,
    OFFLINE,
    BUSY,
}
