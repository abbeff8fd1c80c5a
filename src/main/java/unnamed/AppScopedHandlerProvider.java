/*
 * Each get() call returns a new AppScopedHandler built from the stored AppComponent's appComponent
 * and self fields. Nothing is cached.
 */
package unnamed;

import javax.inject.Provider;

public final class AppScopedHandlerProvider implements Provider<Object> {
    public final AppComponent module;

    @Override
    public Object get() {
        AppComponent appComponent = this.module;
        return new AppScopedHandler(appComponent.appComponent, appComponent.self);
    }

    public AppScopedHandlerProvider(AppComponent appComponent) {
        this.module = appComponent;
    }
}
