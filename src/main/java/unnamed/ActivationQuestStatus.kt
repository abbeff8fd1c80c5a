package unnamed

/**
 * Domain twin of Status; mappers convert between the two by constant name.
 */
enum class ActivationQuestStatus {
    Active,
    Completed,
    Claimed,
}
