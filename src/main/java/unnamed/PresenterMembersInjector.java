/*
 * Injects a WebViewFragment. The constructor wires the provider factories once, and a(target) then
 * fills the fragment's injector and presenter from the component and those providers.
 */
package unnamed;

public final class PresenterMembersInjector implements sc {
    public final AppComponent component;
    public Provider<ResignPageRouter> bottomSheetNavigatorProvider;
    public Provider<PaymentRedirectHandler> paymentRedirectHandlerProvider;
    public Provider<ResignPagePresenter> presenterProvider;

    public PresenterMembersInjector(AppModule appModule, AppComponent appComponent, WebViewFragment webViewFragment) {
        this.component = appComponent;
        this.bottomSheetNavigatorProvider = sa3.a(new BottomSheetNavigatorFactory(InstanceFactory.create(webViewFragment), 1));
        this.paymentRedirectHandlerProvider = sa3.a(new PaymentRedirectHandlerFactory(appModule.settingsProvider, appComponent.router, appComponent.exchangeUseCase, appModule.analyticsProvider, 2));
        // Built last because the presenter factory takes the two providers assigned just above;
        // reordering would hand it nulls.
        this.presenterProvider = sa3.a(new ResignPagePresenterFactory(appModule.contextProvider, appModule.analyticsProvider, appModule.settingsProvider, this.bottomSheetNavigatorProvider, this.paymentRedirectHandlerProvider, 1));
    }

    @Override
    public final void a(Object target) {
        // The target must be a WebViewFragment; anything else fails with ClassCastException before
        // any field is set.
        WebViewFragment webViewFragment = (WebViewFragment) target;
        // A new injector is requested from the component on every call, while the presenter comes
        // from the wrapped provider.
        webViewFragment.injector = this.component.createInjector();
        webViewFragment.presenter = this.presenterProvider.get();
    }
}
