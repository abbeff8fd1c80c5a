/*
 * Provider whose get() returns a new NebulatalkCache on every call; SingletonHolder keeps one
 * shared factory instance.
 */
package unnamed;

public final class ProviderFactory4 implements ml3 {
    @Override
    public final Object get() {
        return new NebulatalkCache();
    }

    public static final class SingletonHolder {
        public static final ProviderFactory4 INSTANCE = new ProviderFactory4();
    }
}
