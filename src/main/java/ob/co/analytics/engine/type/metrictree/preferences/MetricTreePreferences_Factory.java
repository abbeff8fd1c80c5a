/*
 * Builds MetricTreePreferences instances around a SharedPreferences object. create stores its
 * provider, and each get() reads that provider and passes the value through newInstance to the
 * constructor.
 */
package ob.co.analytics.engine.type.metrictree.preferences;

import android.content.SharedPreferences;

import unnamed.Factory;
import unnamed.Provider;

public final class MetricTreePreferences_Factory implements Factory<MetricTreePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MetricTreePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MetricTreePreferences get() {
    // A new wrapper is created on every call, even if the provider returns the same
    // SharedPreferences.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MetricTreePreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MetricTreePreferences_Factory(sharedPreferencesProvider);
  }

  public static MetricTreePreferences newInstance(SharedPreferences sharedPreferences) {
    return new MetricTreePreferences(sharedPreferences);
  }
}
