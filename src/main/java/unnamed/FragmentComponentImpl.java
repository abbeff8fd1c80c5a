package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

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
        // daily (issue 8): the daily-content screens
        if (instance instanceof WebPageFragment) injectWebPageFragment((WebPageFragment) instance);
        // end daily
    }

    // daily (issue 8)
    private void injectWebPageFragment(WebPageFragment instance) {
        WebPageFragmentRouter router = new WebPageFragmentRouter();
        router.fragment = instance;
        WebPagePresenter presenter = new WebPagePresenter();
        presenter.router = router;
        instance.presenter = presenter;
    }
    // end daily
}
