/*
 * Members injector for PlaceAutocompleteFragment. The constructor builds nine DoubleCheck-wrapped
 * providers, several of them fed by earlier ones, and injectMembers sets the fragment's injector,
 * animation handler, adapter and presenter.
 */
package unnamed;

public final class ViewModelFactoryInjector implements MembersInjector {
    public final AppComponent appModule;
    public Provider<FooterAdapter> dataProvider;
    public Provider<PlaceState> stateProvider;
    public Provider<RecyclerAdapter<PlacePrediction>> cityProvider;
    public Provider<PlaceAutocompleteSource> autocompleteProvider;
    public Provider<PlaceNavigator2> placeProvider;
    public Provider<PlaceAutocompleteRouter> remoteProvider;
    public Provider<DeclarationFactory> serviceProvider;
    public Provider<PlaceSearchPresenter> useCaseProvider;
    public Provider<ChatFlowView<PlaceSearchView>> presenterProvider;

    public ViewModelFactoryInjector(ApplicationModule ef, AppComponent appModule, AnalyticsHelper td) {
        this.appModule = appModule;
        this.dataProvider = DoubleCheck.provider(FooterAdapterFactory.InstanceHolder.INSTANCE);
        this.stateProvider = DoubleCheck.provider(PlaceStateFactory.InstanceHolder.INSTANCE);
        // Assignment order follows dependencies: cityProvider needs stateProvider, placeProvider
        // needs autocompleteProvider, serviceProvider needs remoteProvider, useCaseProvider needs
        // placeProvider and serviceProvider, and presenterProvider needs useCaseProvider. Moving a
        // line above what it consumes would pass null.
        this.cityProvider = DoubleCheck.provider(new PlaceViewFactory(td, stateProvider, 1));
        this.autocompleteProvider = DoubleCheck.provider(new InteractorFactory(appModule.placeAutocompleteService, 27));
        this.placeProvider = DoubleCheck.provider(new PlaceViewFactory(td, autocompleteProvider, 0));
        this.remoteProvider = DoubleCheck.provider(new InteractorFactory(appModule.scopeHolder, 28));
        this.serviceProvider = DoubleCheck.provider(new PlaceSourceFactory(td, remoteProvider, 1));
        this.useCaseProvider = DoubleCheck.provider(new ModuleFactory(placeProvider, serviceProvider, ef.analytics, 1));
        this.presenterProvider = DoubleCheck.provider(new PlaceSourceFactory(td, useCaseProvider, 0));
    }

    @Override
    public final void injectMembers(Object o) {
        // Anything other than a PlaceAutocompleteFragment makes this cast throw
        // ClassCastException.
        PlaceAutocompleteFragment instance = (PlaceAutocompleteFragment) o;
        instance.injector = appModule.createInjector();
        instance.animationHandler = this.dataProvider.get();
        instance.adapter = this.cityProvider.get();
        // Only three providers are read directly here; the others reach the fragment through the
        // chain behind presenterProvider.
        instance.presenter = this.presenterProvider.get();
    }
}
