/*
 * Creates a new SharedDependency on each get() from two fields of the AppComponent given at
 * construction, and caches no instance.
 */
package unnamed;

import javax.inject.Provider;

public final class SharedDependencyProvider implements Provider<Object> {
    public final AppComponent dependencies;

    public SharedDependencyProvider(AppComponent appComponent) {
        this.dependencies = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.dependencies;
        return new SharedDependency(appComponent.appComponent, appComponent.self);
    }
}
