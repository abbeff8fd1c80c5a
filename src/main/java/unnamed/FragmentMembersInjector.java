/*
 * Members injector for TopicsFragment. The constructor builds four DoubleCheck-wrapped providers
 * and chains the navigator and interactor providers into the presenter provider. injectMembers
 * then sets the fragment's injector, adapter and presenter.
 */
package unnamed;

public final class FragmentMembersInjector implements MembersInjector {
    public final AppComponent appModule;
    public Provider<NebulatalkFeedAdapter> viewProvider;
    public Provider<TopicNavigator> presenterProvider;
    public Provider<NebulaTalkChatGateway> interactorProvider;
    public Provider<TopicsPresenter> repositoryProvider;

    public FragmentMembersInjector(ApplicationModule ef, AppComponent appModule) {
        this.appModule = appModule;
        this.viewProvider = DoubleCheck.provider(FeedAdapterFactory.InstanceHolder.INSTANCE);
        ScopeHolder scopeHolder = appModule.scopeHolder;
        this.presenterProvider = DoubleCheck.provider(new TopicNavigatorFactory(scopeHolder, 29));
        Provider repositoryWrapper = appModule.repositoryWrapper;
        this.interactorProvider = DoubleCheck.provider(new InteractorFactory(repositoryWrapper, 14));
        // This provider takes presenterProvider and interactorProvider, so both must be assigned
        // before it or it would receive null.
        this.repositoryProvider = DoubleCheck.provider(new ProviderFactory(appModule.scopeHolder, ef.analytics, this.presenterProvider, this.interactorProvider, 12));
    }

    @Override
    public final void injectMembers(Object o) {
        // Any object other than a TopicsFragment makes this cast throw ClassCastException.
        TopicsFragment instance = (TopicsFragment) o;
        instance.injector = this.appModule.createInjector();
        instance.adapter = this.viewProvider.get();
        // The navigator and interactor providers reach the fragment only through
        // repositoryProvider, which supplies the presenter.
        instance.presenter = this.repositoryProvider.get();
    }
}
