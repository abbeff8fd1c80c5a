/*
 * Creates MetricTreePreferences for Dagger around a SharedPreferences from a single provider,
 * which get() queries on each call before delegating to newInstance.
 */
package genesis.nebula.analytics.engine.type.metrictree.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricTreePreferences_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private MetricTreePreferences_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MetricTreePreferences get() {
    // Each call builds a new MetricTreePreferences; whether they share one SharedPreferences
    // depends on the provider.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static MetricTreePreferences_Factory create(
      Provider sharedPreferencesProvider) {
    return new MetricTreePreferences_Factory(sharedPreferencesProvider);
  }

  public static MetricTreePreferences newInstance(SharedPreferences sharedPreferences) {
    return new MetricTreePreferences(sharedPreferences);
  }
}
