/*
 * Joins the app-wide component to a saved-state holder and hands out builders for activity
 * components; each builder carries the same app component and this retained instance, so every
 * activity component built from it shares both. The retained lifecycle is made lazily, once, and
 * the same object is returned on each later request. A builder needs activity() called with a
 * non-null activity before build().
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The activity-retained component (lives as long as the activity's view-model store), written by
 * hand in the form Dagger generates; it builds the activity component.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final AppComponentImpl singletonComponent;
    final SavedStateHandleHolder savedStateHandleHolder;
    private final ActivityRetainedComponentImpl activityRetainedComponent = this;
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedComponentImpl(AppComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // DoubleCheck makes the lifecycle factory run at most once, on the first
        // getActivityRetainedLifecycle call; later calls get that same instance.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
            @Override
            public ActivityRetainedLifecycle get() {
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        });
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a fresh builder whose activity starts null, so builders never share an
        // activity between calls.
        return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final AppComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        ActivityCBuilder(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // checkNotNull throws a NullPointerException at once on a null activity, rather than
            // letting it surface later at build time.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentImpl build() {
            // Throws IllegalStateException if activity() was never called on this builder.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The ActivityComponentImpl constructor runs initialize straight away, so each build
            // wires up that activity's providers.
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }
}
