package unnamed

/**
 * It only holds the repository and adds no behaviour.
 */
class RepositoryWrapper3(
    val repository: ProfileFeedRepository
)
