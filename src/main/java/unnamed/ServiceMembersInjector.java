/*
 * Injects an AstrologerChatsReviewFragment. The constructor wires the providers once from
 * AppModule and AppComponent, and a(Object) casts its argument to that fragment and sets its view
 * model factory, reviews adapter and presenter.
 */
package unnamed;

public final class ServiceMembersInjector implements sc {
	public final AppComponent appComponent;
	public ContextProvider<ReviewChatPresenter> cacheProvider;
	public ContextProvider<ChatsReviewRepository> networkProvider;
	public ContextProvider<ChatPresenter> sessionProvider;
	public ContextProvider<ReviewsAdapter> uiStateProvider;

	public ServiceMembersInjector(AppModule appModule, AppComponent appComponent) {
		this.appComponent = appComponent;
		initialize(appModule);
	}

	@Override
	public final void a(Object o) {
		injectFragment((AstrologerChatsReviewFragment) o);
	}

	/**
	 * The session provider receives the network and cache providers, so those two must be assigned
	 * first; reordering these lines would pass null into ProviderFactory2.
	 */
	private void initialize(final AppModule appModule) {
		this.uiStateProvider = SingleProvider.of(ReviewsAdapterFactory.InstanceHolder.INSTANCE);
		this.networkProvider = SingleProvider.of(new ProviderSwitch(this.appComponent.contextFactory, 3));
		cacheProvider = SingleProvider.of(new ProviderFactory1(this.appComponent.chatServiceProvider, 5));
		this.sessionProvider = SingleProvider
				.of(new ProviderFactory2(appModule.contextProvider, this.networkProvider, this.cacheProvider, appModule.analyticsProvider, 6));
	}

	private void injectFragment(AstrologerChatsReviewFragment fragment) {
		fragment.viewModelFactory = this.appComponent.viewModelFactory();
		fragment.reviewsAdapter = this.uiStateProvider.get();
		fragment.presenter = this.sessionProvider.get();
	}
}
