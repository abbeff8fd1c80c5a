package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import genesis.nebula.module.activity.MainActivity;

/**
 * A fragment's component, written by hand in the form Dagger generates: it injects the fragments
 * of the main activity's screens, each by its own method. No screen's fragment is in the build
 * yet, so none gets anything from it.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent {
    final ActivityComponentImpl activityComponent;
    final Fragment fragment;

    FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    public void injectFragment(Fragment instance) {
        // experts (issue 10)
        if (instance instanceof AstrologersFragment) {
            injectAstrologersFragment((AstrologersFragment) instance);
        }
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
        presenter.paginationManager = new PaginationManager();
        presenter.interactor = interactor;
        presenter.router = router;
        presenter.configHolder = config.categoryDependencies();

        AstrologerListAdapter adapter = new AstrologerListAdapter();
        adapter.context = activity;

        instance.presenter = presenter;
        instance.astrologersAdapter = adapter;
    }
}
