package unnamed

/**
 * Carries a single ScheduleRepository, exposed read-only as repository.
 */
class RepositoryHolder2(val repository: ScheduleRepository)
