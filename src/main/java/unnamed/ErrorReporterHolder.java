/*
 * Immutable holder for an ErrorReporter that rejects null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporterHolder {
    public final ErrorReporter repository;

    public ErrorReporterHolder(ErrorReporter repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }
}
