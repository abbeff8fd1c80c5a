/*
 * Exposes shared app objects: the application, dispatchers, analytics and providers keyed by
 * string.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

public interface AppDependencies {

    Application getApplication();

    DispatcherProvider getDispatchers();

    AnalyticsTracker getAnalytics();

    Map<String, ContextProvider<KeyedComponent>> getProviders();
}
