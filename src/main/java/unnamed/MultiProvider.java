/*
 * Supplies one of three objects per get() call, chosen by kind: a new RequestManagerWrapper around
 * what a source provider yields, or an application or service client read from a module field.
 */
package unnamed;

import android.app.Application;
import javax.inject.Provider;

/**
 * kind decides what source must be: 0 a Provider, 1 a ContextModule, any other a ServiceModule;
 * otherwise get() throws ClassCastException.
 */
public final class MultiProvider implements Provider {
    public final int kind;
    public final Object source;

    public MultiProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The inner provider is queried on each call, so every get() returns a new
                // wrapper.
                ui8 manager = (ui8) ((Provider) this.source).get();
                return new RequestManagerWrapper(manager);
            case 1:
                Application application = ((ContextModule) this.source).application;
                // The application field is passed to requireNotNullValue with the non-null
                // @Provides message before it is returned.
                DrawableUtils.requireNotNullValue(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
            default:
                ServiceClient serviceClient = ((ServiceModule) this.source).serviceClient;
                DrawableUtils.requireNotNullValue(serviceClient, "Cannot return null from a non-@Nullable @Provides method");
                return serviceClient;
        }
    }
}
