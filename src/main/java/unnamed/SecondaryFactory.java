/*
 * Builds a SecondaryComponent from the data source and repository given at construction; create
 * needs a non-null SecondaryTarget argument, since the cast throws ClassCastException and getClass
 * throws NullPointerException, but otherwise ignores it.
 */
package unnamed;

public final class SecondaryFactory implements InstanceProvider.Factory {
    public final AppDataSource dataSource;
    public final RepositoryModule repository;

    public SecondaryFactory(AppDataSource dataSource, RepositoryModule repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }

    @Override
    public final InstanceProvider create(Object obj) {
        SecondaryTarget owner = (SecondaryTarget) obj;
        owner.getClass();
        return new SecondaryComponent(this.dataSource, this.repository);
    }
}
