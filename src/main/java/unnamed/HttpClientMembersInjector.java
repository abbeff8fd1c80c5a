/*
 * Members injector for QuizPictureFragment: a(...) gives the fragment a new injector from the
 * AppComponent and a presenter from a provider that the constructor wraps with sa3.a once and
 * reuses for every injection.
 */
package unnamed;

public final class HttpClientMembersInjector implements sc {
    public final AppComponent component;

    public g48<QuizPicturePresenter> provider;

    public HttpClientMembersInjector(RootComponent albumRepository, AppComponent appComponent) {
        this.component = appComponent;
        this.provider = sa3.a(new SingleProviderFactory(albumRepository.coreServiceProvider, 5));
    }

    @Override
    public final void a(Object object) {
        QuizPictureFragment instance = (QuizPictureFragment) object;
        instance.injector = this.component.createInjector();
        instance.presenter = this.provider.get();
    }
}
