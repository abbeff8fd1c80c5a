package unnamed

class RepositoryWrapper(val repository: NebulatalkSessionStore) {
    /**
     * Reads locale on every access, so later changes show through.
     */
    val value: String?
        get() = repository.locale

    /** The feed order the user picked on this run; null until one is picked. */
    var sort: String? = null
}
