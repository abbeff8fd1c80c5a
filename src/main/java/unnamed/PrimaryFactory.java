/*
 * Builds a PrimaryComponent from the data source and repository given at construction; create
 * needs a non-null PrimaryTarget argument, since the cast throws ClassCastException and getClass
 * throws NullPointerException, but otherwise ignores it.
 */
package unnamed;

public final class PrimaryFactory implements InstanceProvider.Factory {
    public final AppDataSource dataSource;
    public final RepositoryModule repository;

    public PrimaryFactory(AppDataSource dataSource, RepositoryModule repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }

    @Override
    public final InstanceProvider create(Object obj) {
        PrimaryTarget owner = (PrimaryTarget) obj;
        owner.getClass();
        return new PrimaryComponent(this.dataSource, this.repository);
    }
}
