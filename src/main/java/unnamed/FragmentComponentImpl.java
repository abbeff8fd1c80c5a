package unnamed;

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
        // Community (issue 12)
        if (instance instanceof NebulaTalkFeedFragment) {
            injectNebulaTalkFeedFragment((NebulaTalkFeedFragment) instance);
        }
    }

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
}
