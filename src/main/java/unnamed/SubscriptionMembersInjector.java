/*
 * Injects a TransactionErrorFragment. The constructor builds the providers once and binds one of
 * them to the fragment given at construction. a(Object) casts its argument to that fragment type
 * and sets its view model factory and presenter.
 */
package unnamed;

public final class SubscriptionMembersInjector implements sc {
	public final AppComponent appComponent;
	public ContextProvider<AppNavigator> dataProvider;
	public ContextProvider<ErrorPresenter> eventProvider;
	public ContextProvider<AnimationEndCallback> settingsProvider;
	public ContextProvider<TransactionErrorRepository> stateProvider;

	public SubscriptionMembersInjector(AppModule appModule, AppComponent appComponent, TransactionErrorFragment transactionErrorFragment) {
		this.appComponent = appComponent;
		initialize(appModule, transactionErrorFragment);
	}

	@Override
	public final void a(Object o) {
		injectFragment((TransactionErrorFragment) o);
	}

	/**
	 * ContextFactory.create wraps the constructor's fragment for dataProvider. stateProvider and
	 * dataProvider are built before eventProvider because ProviderFactory2 receives both of them.
	 */
	private void initialize(final AppModule appModule, final TransactionErrorFragment transactionErrorFragment) {
		this.settingsProvider = SingleProvider.of(AnimationEndCallbackFactory.InstanceHolder.INSTANCE);
		this.stateProvider = SingleProvider.of(new ProviderSwitch(this.appComponent.userServiceProvider, 13));
		this.dataProvider = SingleProvider.of(new ProviderFactory3(this.appComponent.contextFactory, ContextFactory.create(transactionErrorFragment), 22));
		this.eventProvider = SingleProvider
				.of(new ProviderFactory2(this.stateProvider, this.dataProvider, appModule.analyticsProvider, appModule.contextProvider, 10));
	}

	private void injectFragment(TransactionErrorFragment fragment) {
		fragment.viewModelFactory = this.appComponent.viewModelFactory();
		AnimationEndCallback animationEndCallback = this.settingsProvider.get();
		fragment.presenter = this.eventProvider.get();
	}
}
