package unnamed;

import android.app.Application;

import androidx.annotation.CallSuper;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application's base, in the form Hilt generates for an application: it owns the application
 * component, which is created on first use, and injects the application before its onCreate runs.
 */
public abstract class InjectableApplication extends Application implements GeneratedComponentManagerHolder, HasAndroidInjector {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponentImpl(new ApplicationContextModule(InjectableApplication.this));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppComponentImpl) generatedComponent()).injectApplication(this);
        }
    }

    // The dialogs that inject themselves the dagger-android way
    // (AndroidSupportInjection) get their fields from their activity's fragment component, as the
    // Hilt-style screens do.
    @Override
    public AndroidInjector<Object> androidInjector() {
        return instance -> {
            Fragment fragment = (Fragment) instance;
            ActivityComponentImpl activity = (ActivityComponentImpl)
                    ((GeneratedComponentManagerHolder) fragment.requireActivity()).generatedComponent();
            ((FragmentComponentImpl) activity.fragmentComponentBuilder().fragment(fragment).build()).injectFragment(fragment);
        };
    }
}
