/*
 * Injects a WriteReviewFragment. The constructor builds the providers once from AppModule and
 * AppComponent, and a(Object) casts its argument to that fragment and sets its view model factory
 * and presenter.
 */
package unnamed;

public final class WriteReviewMembersInjector implements sc {
	public final AppComponent appComponent;
	public ContextProvider<ChatReviewRepository> dataProvider;
	public ContextProvider<WriteReviewRouter> sessionProvider;
	public ContextProvider<ChatReviewPresenter> viewModelProvider;

	public WriteReviewMembersInjector(AppModule appModule, AppComponent appComponent) {
		this.appComponent = appComponent;
		initialize(appModule);
	}

	@Override
	public final void a(Object o) {
		injectFragment((WriteReviewFragment) o);
	}

	/**
	 * sessionProvider and dataProvider are assigned before viewModelProvider, whose
	 * ProviderFactory5 receives both; dataProvider comes from ViewInflater.create and, unlike the
	 * other two, is not wrapped in SingleProvider.of.
	 */
	private void initialize(final AppModule appModule) {
		this.sessionProvider = SingleProvider.of(new ProviderFactory4(this.appComponent.contextFactory, this.appComponent.preferencesProvider, 7));
		this.dataProvider = ViewInflater.create(this.appComponent.chatServiceProvider, this.appComponent.reviewServiceProvider, this.appComponent.userServiceProvider, 11);
		this.viewModelProvider = SingleProvider.of(new ProviderFactory5(appModule.contextProvider, this.sessionProvider, this.dataProvider, appModule.analyticsProvider, this.appComponent.configProvider, this.appComponent.apiProvider, this.appComponent.dispatcherProvider, 2));
	}

	private void injectFragment(WriteReviewFragment fragment) {
		fragment.viewModelFactory = this.appComponent.viewModelFactory();
		fragment.presenter = this.viewModelProvider.get();
	}
}
