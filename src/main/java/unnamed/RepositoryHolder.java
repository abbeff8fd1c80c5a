package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a non-null ErrorReporter; null is rejected at construction.
 */
public final class RepositoryHolder {
    public final ErrorReporter repository;

    public RepositoryHolder(ErrorReporter repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }
}
