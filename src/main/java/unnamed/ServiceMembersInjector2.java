/*
 * Members injector for OnboardingAboutFragment: a(...) sets a new injector from the AppComponent
 * and a presenter from a provider built once from the root component's core service and context
 * providers.
 */
package unnamed;

public final class ServiceMembersInjector2 implements sc {
    public final AppComponent component;
    public g48<OnboardingAboutPresenter> provider;

    public ServiceMembersInjector2(RootComponent albumRepository, AppComponent appComponent) {
        this.component = appComponent;
        this.provider = sa3.a(new DualProviderFactory(albumRepository.coreServiceProvider, albumRepository.contextProvider, 9));
    }

    @Override
    public final void a(Object object) {
        OnboardingAboutFragment instance = (OnboardingAboutFragment) object;
        instance.injector = this.component.createInjector();
        instance.presenter = this.provider.get();
    }
}
