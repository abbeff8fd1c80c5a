package unnamed

/**
 * The funnel use case: the funnel the user came by, read and set through its repository.
 */
class RepositoryHolder8(val repository: FunnelRepository)
