/*
 * Injects a PluginFragment with the app component's fragment injector and a presenter from a
 * single provider, built once in the constructor from the parent component's context.
 */
package unnamed;

public final class InjectorImpl2 implements Injector {
    public final AppComponent appComponent;
    public Provider<PluginPresenter> pluginProvider;

    public InjectorImpl2(ParentComponent dependentProvider, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(dependentProvider, appComponent);
    }

    private void initialize(ParentComponent dependentProvider, AppComponent appComponent) {
        var source = new ContextFactory(dependentProvider.context, 2);
        pluginProvider = CachedProvider.of(source);
    }

    @Override
    public void inject(Object instance) {
        // Any other instance type fails this cast.
        var fragment = ((PluginFragment) instance);
        fragment.fragmentInjector = appComponent.fragmentInjector();
        fragment.presenter = pluginProvider.get();
    }
}
