/*
 * Creates a fresh ContextBoundService per get() call from the component's application context and
 * self reference; instances are never reused here.
 */
package unnamed;

import javax.inject.Provider;

public final class ContextBoundServiceProvider implements Provider<Object> {

    public final AppComponent appComponent;

    public ContextBoundServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        return new ContextBoundService(appComponent.applicationContext, appComponent.self);
    }
}
