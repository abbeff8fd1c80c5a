package unnamed

/**
 * Only holds the repository and has no behavior of its own.
 */
class RepositoryHolder(val repository: HoroscopeRepository) {
}
