/*
 * Builds MetricTreeRepositoryImpl instances on top of a MetricTreePreferences object, such as one
 * produced by MetricTreePreferences_Factory. create captures the provider; each get() reads it
 * once and passes the value to newInstance, which calls the constructor.
 */
package ob.co.analytics.engine.type.metrictree.repository;

import ob.co.analytics.engine.type.metrictree.preferences.MetricTreePreferences;

import unnamed.Factory;
import unnamed.Provider;

public final class MetricTreeRepositoryImpl_Factory implements Factory<MetricTreeRepositoryImpl> {
  private final Provider<MetricTreePreferences> metricTreePreferencesProvider;

  private MetricTreeRepositoryImpl_Factory(
      Provider<MetricTreePreferences> metricTreePreferencesProvider) {
    this.metricTreePreferencesProvider = metricTreePreferencesProvider;
  }

  @Override
  public MetricTreeRepositoryImpl get() {
    // Each call builds a new repository; the preferences object is shared only if the provider
    // returns the same one.
    return newInstance(metricTreePreferencesProvider.get());
  }

  public static MetricTreeRepositoryImpl_Factory create(
      Provider<MetricTreePreferences> metricTreePreferencesProvider) {
    return new MetricTreeRepositoryImpl_Factory(metricTreePreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold the preferences.
   */
  public static MetricTreeRepositoryImpl newInstance(
      MetricTreePreferences metricTreePreferences) {
    return new MetricTreeRepositoryImpl(metricTreePreferences);
  }
}
