/*
 * Injects a TarotPulseFragment. The constructor wraps factories for the feed interactor, share
 * navigator, presenter and adapter, and a(target) fills the fragment's injector, presenter and
 * adapter from them.
 */
package unnamed;

public final class ViewMembersInjector implements sc {
    public final AppComponent appComponent;
    public Provider<TarotAdapter> adapterProvider;
    public Provider<ShareNavigator> shareNavigatorProvider;
    public Provider<AstrologerFeedInteractor> feedInteractorProvider;
    public Provider<TarotPresenter> presenterProvider;

    public ViewMembersInjector(AppModule appModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.feedInteractorProvider = sa3.a(new AstrologerFeedInteractorFactory(appComponent.userInteractor, appComponent.premiumUseCase, appComponent.astrologerLoader, appComponent.deepLinkSupplier, appComponent.roomStore, appComponent.repositoryHolder, 8));
        this.shareNavigatorProvider = sa3.a(new ShareNavigatorFactory(appComponent.instanceFactory, 3));
        // Takes the feed interactor and share navigator providers assigned above, so it must stay
        // after them.
        this.presenterProvider = sa3.a(new TarotPresenterFactory(appModule.contextProvider, appModule.analyticsProvider, this.feedInteractorProvider, this.shareNavigatorProvider, appModule.settingsProvider, appComponent.screenLifecycle, appComponent.shareLauncher, 5));
        // The adapter comes from one shared factory instance rather than a factory built here with
        // its own arguments.
        this.adapterProvider = sa3.a(TarotAdapterFactory.holder.instance);
    }

    @Override
    public final void a(Object target) {
        // A target that is not a TarotPulseFragment fails with ClassCastException before any field
        // is set.
        TarotPulseFragment tarotPulseFragment = (TarotPulseFragment) target;
        tarotPulseFragment.injector = this.appComponent.createInjector();
        tarotPulseFragment.presenter = this.presenterProvider.get();
        tarotPulseFragment.adapter = this.adapterProvider.get();
    }
}
