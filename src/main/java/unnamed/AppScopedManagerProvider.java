/*
 * Each get() call returns a new AppScopedManager built from the stored AppComponent's appComponent
 * and self fields. Nothing is cached.
 */
package unnamed;

import javax.inject.Provider;

public final class AppScopedManagerProvider implements Provider<Object> {
    public final AppComponent module;

    @Override
    public Object get() {
        AppComponent appComponent = this.module;
        return new AppScopedManager(appComponent.appComponent, appComponent.self);
    }

    public AppScopedManagerProvider(AppComponent appComponent) {
        this.module = appComponent;
    }
}
