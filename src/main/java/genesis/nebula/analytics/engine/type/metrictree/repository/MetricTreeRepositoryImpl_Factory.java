package genesis.nebula.analytics.engine.type.metrictree.repository;

import genesis.nebula.analytics.engine.type.metrictree.preferences.MetricTreePreferences;

import unnamed.w99;
import unnamed.bth;

/**
 * Builds the repository on top of MetricTreePreferences. Each get() reads the provider again and
 * creates a new repository.
 */
public final class MetricTreeRepositoryImpl_Factory implements w99 {
  private final bth metricTreePreferencesProvider;

  private MetricTreeRepositoryImpl_Factory(
      bth metricTreePreferencesProvider) {
    this.metricTreePreferencesProvider = metricTreePreferencesProvider;
  }

  @Override
  public MetricTreeRepositoryImpl get() {
    return newInstance((MetricTreePreferences) metricTreePreferencesProvider.get());
  }

  public static MetricTreeRepositoryImpl_Factory create(
      bth metricTreePreferencesProvider) {
    return new MetricTreeRepositoryImpl_Factory(metricTreePreferencesProvider);
  }

  /**
   * Constructs the repository without a provider, for callers that already hold the preferences.
   */
  public static MetricTreeRepositoryImpl newInstance(
      MetricTreePreferences metricTreePreferences) {
    return new MetricTreeRepositoryImpl(metricTreePreferences);
  }
}
