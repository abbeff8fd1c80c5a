package unnamed

/**
 * The funnel use case: the funnel the user came by, read and set through its repository.
 */
class UserFunnelUseCase(val repository: FunnelRepository)
