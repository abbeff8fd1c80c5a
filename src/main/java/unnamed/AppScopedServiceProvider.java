/*
 * Each get() call returns a new AppScopedService built from the stored AppComponent's appComponent
 * and self fields. Nothing is cached.
 */
package unnamed;

import javax.inject.Provider;

public final class AppScopedServiceProvider implements Provider<Object> {
    public final AppComponent module;

    @Override
    public Object get() {
        AppComponent appComponent = this.module;
        return new AppScopedService(appComponent.appComponent, appComponent.self);
    }

    public AppScopedServiceProvider(AppComponent appComponent) {
        this.module = appComponent;
    }
}
