/*
 * Fills a BottomNavigationFragment's fields from the dependency graph. The constructor wraps each
 * factory with ScopedProviders.cached and keeps the results in fields. injectMembers then reads
 * those fields to set the fragment's injector, adapter and presenter. The constructor must run
 * first, because the presenter factory takes two providers built earlier in it.
 */
package unnamed;

public final class BottomNavigationMembersInjector implements InstanceInjector {
    public final AppComponent component;
    public DependencyProvider<ActivityRouter> activityRouterProvider;
    public DependencyProvider<ChatUserState> chatUserStateProvider;
    public DependencyProvider<MainScreenRouter> mainRouter2Provider;
    public DependencyProvider<MainScreenPresenter> mainScreenPresenterProvider;

    @SuppressWarnings("unchecked")
    public BottomNavigationMembersInjector(AppModule module, AppComponent component) {
        this.component = component;
        activityRouterProvider = ScopedProviders.cached(new OneDependencyFactory(component.provideActivityProvider, 15));
        chatUserStateProvider = ScopedProviders.cached(new TwoDependencyFactory(component.provideUserInteractorProvider, component.provideRepositoryProxyProvider, 14));
        mainRouter2Provider = ScopedProviders.cached(new OneDependencyFactory(component.provideMainNavigatorProvider, 14));
        // Takes chatUserStateProvider and mainRouter2Provider, so both must be assigned above;
        // moving this line earlier would hand the factory null.
        mainScreenPresenterProvider = ScopedProviders.cached(new MainScreenPresenterFactory(
                module.provideAnalyticsScreenNameProvider,
                chatUserStateProvider, component.provideOptionalCheckerProvider, module.provideRemoteConfigProvider,
                component.provideResultListenerProvider, component.provideListViewProxyProvider,
                component.provideContentSourceProvider, mainRouter2Provider, 0
        ));
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a BottomNavigationFragment fails here with a
        // ClassCastException.
        BottomNavigationFragment injected = (BottomNavigationFragment) instance;
        // A new injector is requested from the component on every call, while adapter and
        // presenter come from the providers built in the constructor.
        injected.injector = component.createInjector();
        injected.adapter = activityRouterProvider.get();
        injected.presenter = mainScreenPresenterProvider.get();
    }
}
