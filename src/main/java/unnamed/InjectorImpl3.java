/*
 * Four providers are built once in the constructor from the parent and app components, each
 * wrapped in CachedProvider.of. inject reads only the first, for the adapter, and the fourth, for
 * the presenter. The presenter factory receives the repository and router providers themselves, so
 * those two are built first.
 */
package unnamed;

/**
 * Wires a ChatSpecialOffersFragment's offers adapter and presenter.
 */
public final class InjectorImpl3 implements Injector {
    public final AppComponent appComponent;

    public Provider<OfferAdapter> firstProvider;
    public Provider<BalanceRepository> secondProvider;
    public Provider<ChatOffersRouter> thirdProvider;
    public Provider<ChatOffersPresenter> fourthProvider;

    public InjectorImpl3(ParentComponent dependentProvider, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(dependentProvider, appComponent);
    }

    /**
     * The adapter provider depends only on the activity, while the presenter provider also draws
     * analytics, scheduler and context from the parent component.
     */
    private void initialize(ParentComponent dependentProvider, AppComponent appComponent) {
        var firstSource = new ActivityFactory(appComponent.activity, 2);
        firstProvider = CachedProvider.of(firstSource);

        var secondSource = new RepositoryFactory(appComponent.contextFactory, appComponent.timeProvider, appComponent.purchaseManager, appComponent.walletService, 4);
        secondProvider = CachedProvider.of(secondSource);

        var thirdSource = new NavigatorFactory(appComponent.apiFactory, 28);
        thirdProvider = CachedProvider.of(thirdSource);

        var fourthSource = new OffersPresenterFactory(secondProvider, thirdProvider, dependentProvider.analytics, dependentProvider.scheduler, dependentProvider.context, appComponent.authManager, appComponent.offerRepository, 1);
        fourthProvider = CachedProvider.of(fourthSource);
    }

    @Override
    public void inject(Object instance) {
        // Any instance that is not a ChatSpecialOffersFragment fails this cast.
        var fragment = ((ChatSpecialOffersFragment) instance);
        fragment.fragmentInjector = appComponent.fragmentInjector();
        fragment.offersAdapter = firstProvider.get();
        fragment.presenter = fourthProvider.get();
    }
}
