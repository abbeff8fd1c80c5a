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
    }

    // onboarding (issues 4, 7)
    private void injectSplashFragment(SplashFragment instance) {
        SharedPreferences preferences = activityComponent.singletonComponent.context()
                .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE);
        instance.presenter = new SplashPresenter(activityComponent.fragmentNavigatorImpl3Provider.get(), preferences);
    }

    // end onboarding
}
