/*
 * Singleton supplier, held lazily in Holder, whose get returns a new LazyComponent on every call.
 */
package unnamed;

public final class LazyComponentFactory implements ObjectSupplier {
    public static final class Holder {
        public static final LazyComponentFactory INSTANCE = new LazyComponentFactory();
    }

    @Override // unnamed.ObjectSupplier
    public final Object get() {
        return new LazyComponent();
    }
}
