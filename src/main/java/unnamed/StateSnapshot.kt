package unnamed

/**
 * A nickname save: whether it was taken, the community profile made, and why not when it was not.
 */
class StateSnapshot(
    val enabled: Boolean,
    val status: UserProfile?,
    val details: String?,
)
