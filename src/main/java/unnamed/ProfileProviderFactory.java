/*
 * Factory whose get builds a new ProfileProvider on each call from two fields of the held
 * AppComponent.
 */
package unnamed;

public final class ProfileProviderFactory implements ContextProvider<Object> {
    public final AppComponent deps;

    public ProfileProviderFactory(AppComponent deps) {
        this.deps = deps;
    }

    @Override
    public final Object get() {
        // No caching, so every caller receives a separate instance.
        return new ProfileProvider(this.deps.appComponent, this.deps.self);
    }
}
