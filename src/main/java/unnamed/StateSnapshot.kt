package unnamed

/**
 * Holds three values that cannot be reassigned after construction.
 */
class StateSnapshot(
    val enabled: Boolean,
    val status: UserProfile,
    val details: ResolvedName,
)
