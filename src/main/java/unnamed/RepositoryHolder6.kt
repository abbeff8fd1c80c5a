package unnamed

/**
 * Wraps a single TokenStorage so it travels as one value.
 */
class RepositoryHolder6(val repository: TokenStorage)
