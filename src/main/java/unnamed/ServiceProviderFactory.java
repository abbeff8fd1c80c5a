/*
 * Provider that returns one of two objects from the wrapped provider, chosen by kind, after a null
 * check on it.
 */
package unnamed;

public final class ServiceProviderFactory implements InstanceProvider {

    /**
     * Zero selects the interactor path; any other value selects the adapter path.
     */
    public final int kind;
    public final AnalyticsHelper module;
    public final ContextProvider instanceProvider;

    public ServiceProviderFactory(AnalyticsHelper module, ContextProvider instanceProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.instanceProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        ContextProvider provider = this.instanceProvider;
        switch (this.kind) {
            case 0: {
                // The cast must match what the wrapped provider returns for this kind, or a
                // ClassCastException is thrown here.
                ScreenInteractor interactor = (ScreenInteractor) provider.get();
                // Fails right away with the given name if the provider returned null, instead of
                // passing null on to callers.
                NullChecks.checkNotNull(interactor, "interactor");
                return interactor;
            }
            default: {
                ItemsAdapter adapter = (ItemsAdapter) provider.get();
                NullChecks.checkNotNull(adapter, "adapter");
                return adapter;
            }
        }
    }
}
