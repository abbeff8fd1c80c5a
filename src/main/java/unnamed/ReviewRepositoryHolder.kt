package unnamed

/**
 * Wraps a ReviewRepository so it can be passed around as one value.
 */
internal class ReviewRepositoryHolder(val repository: ReviewRepository)
