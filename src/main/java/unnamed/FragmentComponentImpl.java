package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import genesis.nebula.module.activity.MainActivity;

/**
 * A fragment's component, written by hand in the form Dagger generates: it injects the fragments
 * of the main activity's screens, each by its own method.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent {
    final ActivityComponentImpl activityComponent;
    final Fragment fragment;

    FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    public void injectFragment(Fragment instance) {
        // onboarding (issues 4, 7): the splash and the screens it opens
        if (instance instanceof SplashFragment) injectSplashFragment((SplashFragment) instance);
        // end onboarding
        // daily (issue 8): the daily-content screens
        if (instance instanceof WebPageFragment) injectWebPageFragment((WebPageFragment) instance);
        if (instance instanceof ArticlesFragment) injectArticlesFragment((ArticlesFragment) instance);
        // end daily
        // Community (issue 12)
        if (instance instanceof NebulaTalkFeedFragment) {
            injectNebulaTalkFeedFragment((NebulaTalkFeedFragment) instance);
        }
        // experts (issue 10)
        if (instance instanceof AstrologersFragment) {
            injectAstrologersFragment((AstrologersFragment) instance);
        }
        // end experts
    }

    // experts (issue 10): one category of astrologers, its presenter, interactor and list.
    // The card taps' router and chat use case are not bound until the astrologer and chat screens
    // they open are in the build.
    private void injectAstrologersFragment(AstrologersFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        MainActivity activity = (MainActivity) activityComponent.activity;
        MenuRepositoryImpl config = new MenuRepositoryImpl(app.premiumUseCaseProvider.get());
        CategoryInteractor interactor = new CategoryInteractor(app.nebulaApiProvider.get());

        AstrologerActionManagerImpl actionManager = new AstrologerActionManagerImpl();
        actionManager.analyticsService = app.analyticsServiceProvider.get();
        actionManager.config = config;
        actionManager.astrologerUseCase = interactor;

        MainActivityNavigator3 router = new MainActivityNavigator3();
        router.activity = activity;

        CategoryPresenter presenter = new CategoryPresenter();
        presenter.context = activity;
        presenter.analytics = app.analyticsServiceProvider.get();
        presenter.config = config;
        presenter.astrologerActionManager = actionManager;
        presenter.paginationManager = new TagsActionHandler();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.configHolder = config.categoryDependencies();

        AstrologerListAdapter adapter = new AstrologerListAdapter();
        adapter.context = activity;

        instance.presenter = presenter;
        instance.astrologersAdapter = adapter;
    }

    // end experts

    private void injectNebulaTalkFeedFragment(NebulaTalkFeedFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        NebulaTalkStore interactor = new NebulaTalkStore();
        interactor.nebulatalkUseCase = app.repositoryWrapperProvider.get();
        NebulatalkFeedPresenter presenter = new NebulatalkFeedPresenter();
        presenter.interactor = interactor;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = (MainActivity) activityComponent.activity;
        instance.presenter = presenter;
        instance.tagsAdapter = new SelectableItemAdapter();
        instance.adapter = new NebulatalkFeedAdapter2();
    }

    // daily (issue 8)
    private void injectWebPageFragment(WebPageFragment instance) {
        WebPageFragmentRouter router = new WebPageFragmentRouter();
        router.fragment = instance;
        WebPagePresenter presenter = new WebPagePresenter();
        presenter.router = router;
        instance.presenter = presenter;
    }

    // The remote config and the article screen's router are not in the graph yet.
    private void injectArticlesFragment(ArticlesFragment instance) {
        AppComponentImpl app = activityComponent.singletonComponent;
        ArticlesRepositoryImpl repository = new ArticlesRepositoryImpl();
        repository.api = app.nebulaApiProvider.get();
        AstrologersController presenter = new AstrologersController();
        presenter.paginationManager = new TagsActionHandler();
        presenter.interactor = repository;
        presenter.analyticsService = app.analyticsServiceProvider.get();
        presenter.context = activityComponent.activity;
        instance.presenter = presenter;
        instance.articlesAdapter = new GuideArticleAdapter();
    }
    // end daily

    // onboarding (issues 4, 7)
    private void injectSplashFragment(SplashFragment instance) {
        SharedPreferences preferences = activityComponent.singletonComponent.context()
                .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE);
        instance.presenter = new SplashPresenter(activityComponent.fragmentNavigatorImpl3Provider.get(), preferences);
    }

    // end onboarding
}
