/*
 * Members injector for BonusPurchaseReminderFragment. The constructor builds three
 * DoubleCheck-wrapped providers, the last one fed by the other two, and each injectMembers call
 * sets the fragment's injector and presenter.
 */
package unnamed;

public final class ContextInjector implements MembersInjector {
    public final AppComponent appModule;
    public Provider<BillingInteractorImpl> prefsProvider;
    public Provider<TrialReportNavigator> cacheProvider;
    public Provider<SpecialOfferPresenter2> cacheRepoProvider;

    public ContextInjector(ApplicationModule ef, AppComponent appModule, BonusPurchaseReminderFragment fragment) {
        this.appModule = appModule;
        this.prefsProvider = DoubleCheck.provider(ProviderFactory.create(
                appModule.billingPrefs,
                appModule.billingCache,
                appModule.billingRepository,
                appModule.billingClient));
        ScopeHolder fragmentHolder = ScopeHolder.of(fragment);
        // The fragment passed to the constructor is wrapped into a scope holder for this factory,
        // which ties this injector to that one fragment instance.
        Provider provider1 = DoubleCheck.provider(new CacheFactory(appModule.scopeHolder, ef.remoteConfig,
                fragmentHolder,
                17));
        this.cacheProvider = provider1;
        // This factory takes prefsProvider and provider1, so both must already be assigned here;
        // otherwise it would receive null.
        this.cacheRepoProvider = DoubleCheck.provider(new CacheRepositoryFactory(
                ef.context, ef.analytics, ef.remoteConfig,
                prefsProvider, provider1, 19));
    }

    @Override
    public final void injectMembers(Object o) {
        // Passing anything other than a BonusPurchaseReminderFragment makes this cast throw
        // ClassCastException.
        BonusPurchaseReminderFragment fragment = (BonusPurchaseReminderFragment) o;
        fragment.injector = appModule.createInjector();
        fragment.presenter = cacheRepoProvider.get();
    }
}
