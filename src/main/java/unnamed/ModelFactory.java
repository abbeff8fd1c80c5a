/*
 * Provider whose get returns a new ItemsAdapter on each call; Holder keeps one shared factory.
 */
package unnamed;

public final class ModelFactory implements Provider {

    public static final class Holder {
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

    @Override
    public final Object get() {
        return new ItemsAdapter();
    }
}
