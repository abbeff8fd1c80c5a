/*
 * Members injector for OfferOnboardingFragment: a(...) sets a new injector from the AppComponent
 * and a CityGenderPresenter taken from attachmentProvider.
 */
package unnamed;

public final class ProviderMembersInjector implements sc {
    public g48<PlaceFeedNavigator> sessionProvider;
    public g48<CityGenderPresenter> attachmentProvider;
    public final AppComponent component;

    public ProviderMembersInjector(RootComponent albumRepository, AppComponent appComponent) {
        this.component = appComponent;
        this.sessionProvider = sa3.a(new ModuleProviderFactory(appComponent.navigatorModule, 12));
        // sessionProvider must already be assigned here because it is one of this presenter
        // provider's four inputs; swapping these two lines would pass null.
        this.attachmentProvider = sa3.a(new QuadProviderFactory(albumRepository.contextProvider, this.sessionProvider, appComponent.offerRepositoryProvider, albumRepository.coreServiceProvider, 16));
    }

    @Override
    public final void a(Object object) {
        OfferOnboardingFragment instance = (OfferOnboardingFragment) object;
        instance.injector = this.component.createInjector();
        instance.presenter = this.attachmentProvider.get();
    }
}
