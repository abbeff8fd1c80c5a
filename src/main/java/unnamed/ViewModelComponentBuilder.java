/*
 * Builds the per-view-model dependency scope that Hilt's view-model factory asks for. The caller
 * hands the builder a SavedStateHandle and a ViewModelLifecycle. build() checks that both were
 * given and wraps them, with the app and activity-retained components fixed at construction, into
 * a ViewModelComponentImpl. That component answers the factory's two map queries with empty maps.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the view-model component that Hilt's view-model factory asks for, written by hand in the
 * form Dagger generates. No @HiltViewModel is bound yet, so its maps are empty.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Parent scopes, fixed for the builder's life and passed into every component it builds.
     */
    private final AppComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Per-view-model inputs. Each stays null until its setter runs, and build() will not proceed
     * while either is still null.
     */
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here with a NullPointerException rather than at build(). The setters
        // return this so they chain in any order, and a second call overwrites the first.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each check throws an IllegalStateException naming the missing class. For example, with
        // only savedStateHandle set, build() passes the first check and fails on the second.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // Each build() yields a new component. Builds after changing one input still share the
        // same parent scopes.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Implementing the factories entry point lets HiltViewModelFactory fetch the view-model maps
     * from this component.
     */
    static final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final AppComponentImpl singletonComponent;
        final ActivityRetainedComponentImpl activityRetainedComponent;
        final SavedStateHandle savedStateHandle;
        final ViewModelLifecycle viewModelLifecycle;

        ViewModelComponentImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Empty, so a lookup for any view-model class finds nothing here.
            return Collections.<Class<?>, Provider<ViewModel>>emptyMap();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }
    }
}
