/*
 * Injects a ContentFragment's fragment injector, presenter and adapter. The constructor builds six
 * providers once from the parent and app components, each wrapped in CachedProvider.of, and inject
 * then pulls the presenter and adapter from them. The presenter's factory takes the router,
 * interactor and image-service providers, so those must be built before it. The router's factory
 * in turn takes the content-service provider.
 */
package unnamed;

public final class InjectorImpl implements Injector {
    public final AppComponent appComponent;

    public Provider<ContentService> firstProvider;
    public Provider<ContentRouter> secondProvider;
    public Provider<ContentInteractor> thirdProvider;
    public Provider<ContentImageService> fourthProvider;
    public Provider<ContentPresenter> fifthProvider;
    public Provider<ContentAdapter> sixthProvider;

    public InjectorImpl(ParentComponent dependentProvider, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(dependentProvider, appComponent);
    }

    /**
     * Order matters: each factory receives earlier providers rather than instances, so a provider
     * referenced before its assignment would be passed as null.
     */
    private void initialize(ParentComponent dependentProvider, AppComponent appComponent) {
        var firstSource = new ApiServiceFactory(appComponent.apiFactory, dependentProvider.scheduler, 12);
        firstProvider = CachedProvider.of(firstSource);

        var secondSource = RouterFactory.create(dependentProvider.analytics, dependentProvider.scheduler, appComponent.userRepository, appComponent.accountRepository, firstProvider);
        secondProvider = CachedProvider.of(secondSource);

        var thirdSource = new InteractorFactory(appComponent.accountRepository, appComponent.userRepository, appComponent.configRepository, appComponent.settingsFactory, appComponent.contextFactory, dependentProvider.analytics, 1);
        thirdProvider = CachedProvider.of(thirdSource);

        var fourthSource = new ImageServiceFactory(appComponent.apiFactory, dependentProvider.scheduler, appComponent.imageLoader, 7);
        fourthProvider = CachedProvider.of(fourthSource);

        var fifthSource = new PresenterFactory(appComponent.activity, secondProvider, thirdProvider, fourthProvider, dependentProvider.analytics, dependentProvider.scheduler, appComponent.authManager, appComponent.featureFlags, appComponent.messageCenter, appComponent.chatRepository, 0);
        fifthProvider = CachedProvider.of(fifthSource);

        var sixthSource = new ActivityFactory(appComponent.activity, 6);
        sixthProvider = CachedProvider.of(sixthSource);
    }

    @Override
    public void inject(Object instance) {
        // Any instance other than a ContentFragment fails this cast with ClassCastException.
        var fragment = ((ContentFragment) instance);
        fragment.fragmentInjector = appComponent.fragmentInjector();
        // The presenter and adapter come from providers built in initialize, so inject relies on
        // the constructor having run.
        fragment.presenter = fifthProvider.get();
        fragment.adapter = sixthProvider.get();
    }
}
