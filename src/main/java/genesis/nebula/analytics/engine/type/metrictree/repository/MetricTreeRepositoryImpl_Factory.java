/*
 * Builds MetricTreeRepositoryImpl for Dagger from a MetricTreePreferences provider: create()
 * stores the provider, and get() reads it and passes the value to newInstance.
 */
package genesis.nebula.analytics.engine.type.metrictree.repository;

import genesis.nebula.analytics.engine.type.metrictree.preferences.MetricTreePreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricTreeRepositoryImpl_Factory implements Factory {
  private final Provider metricTreePreferencesProvider;

  private MetricTreeRepositoryImpl_Factory(
      Provider metricTreePreferencesProvider) {
    this.metricTreePreferencesProvider = metricTreePreferencesProvider;
  }

  @Override
  public MetricTreeRepositoryImpl get() {
    // The provider is read on every get(), so each call builds a new repository; a value that is
    // not a MetricTreePreferences throws ClassCastException here.
    return newInstance((MetricTreePreferences) metricTreePreferencesProvider.get());
  }

  public static MetricTreeRepositoryImpl_Factory create(
      Provider metricTreePreferencesProvider) {
    return new MetricTreeRepositoryImpl_Factory(metricTreePreferencesProvider);
  }

  public static MetricTreeRepositoryImpl newInstance(
      MetricTreePreferences metricTreePreferences) {
    return new MetricTreeRepositoryImpl(metricTreePreferences);
  }
}
