/*
 * Keeps one ServiceDependency in a final field set once at construction.
 */
package unnamed;

public final class ServiceHolder {
    public final ServiceDependency dependency;

    public ServiceHolder(final ServiceDependency dependency) {
        this.dependency = dependency;
    }
}
