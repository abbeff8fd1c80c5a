package unnamed

/**
 * The purchase use case: only holds the purchase repository and has no behavior of its own.
 */
class RepositoryHolder(val repository: IdeaRouter) {
}
