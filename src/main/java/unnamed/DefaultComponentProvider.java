/*
 * Provider whose get builds a new DefaultComponent on every call; Holder keeps one shared
 * provider.
 */
package unnamed;

public final class DefaultComponentProvider implements Provider {

    public static final class Holder {

        public static final DefaultComponentProvider INSTANCE = new DefaultComponentProvider();
    }

    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
