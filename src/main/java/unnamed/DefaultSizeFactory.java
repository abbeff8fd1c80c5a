/*
 * Hands out a fresh MultiViewAdapter built with 10 on each get, through a shared instance that is
 * created when Holder is first used.
 */
package unnamed;

public final class DefaultSizeFactory implements Provider {
    public static final class Holder {
        public static final DefaultSizeFactory INSTANCE = new DefaultSizeFactory();
    }

    @Override
    public final Object get() {
        return new MultiViewAdapter(10);
    }
}
