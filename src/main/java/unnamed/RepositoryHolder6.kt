package unnamed

/**
 * Wraps a single ValueHolder2 so it travels as one value.
 */
class RepositoryHolder6(val repository: ValueHolder2)
