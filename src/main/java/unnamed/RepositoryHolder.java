package unnamed;

/**
 * Holds a non-null ErrorReporter; null is rejected at construction.
 */
public final class RepositoryHolder {
    public final ErrorReporter repository;

    public RepositoryHolder(ErrorReporter repository) {
        NullChecks.checkNotNull(repository, "repository");
        this.repository = repository;
    }
}
