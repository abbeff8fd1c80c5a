/*
 * Each create call wraps the shared DEFAULT source in a new handle.
 */
package unnamed;

public final class ProviderHolder {

    public final DefaultSource source = DefaultSource.DEFAULT;

    public final ProviderHandle create() {
        return new ProviderHandle(source);
    }
}
