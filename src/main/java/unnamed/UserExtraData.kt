package unnamed

/**
 * What the user told the onboarding about themselves: the goals they picked.
 */
class UserExtraData(
    val goals: List<Goals>?,
)

/**
 * One goal the user picked, by its key.
 */
class Goals(
    val goal: String,
)
