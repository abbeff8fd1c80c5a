package unnamed

class RepositoryWrapper(private val repository: UserSessionStore) {
    /**
     * Reads locale on every access, so later changes show through.
     */
    val value: String?
        get() = repository.locale
}
