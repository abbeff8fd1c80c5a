/*
 * Fills the sharedPreferences field of a PremiumConfigDeserializer that already exists, for
 * objects built without the factory. injectMembers reads the provider once per call and delegates
 * to the static injectSharedPreferences, which the factory also calls.
 */
package ob.co.core.config.data.source.deserializer;

import android.content.SharedPreferences;

import unnamed.MembersInjector;
import unnamed.Provider;

public final class PremiumConfigDeserializer_MembersInjector implements MembersInjector<PremiumConfigDeserializer> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PremiumConfigDeserializer_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(PremiumConfigDeserializer instance) {
    // Each call reads the provider again and overwrites any value already stored.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<PremiumConfigDeserializer> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PremiumConfigDeserializer_MembersInjector(sharedPreferencesProvider);
  }

  public static void injectSharedPreferences(PremiumConfigDeserializer instance,
      SharedPreferences sharedPreferences) {
    // Direct field write, so the field must remain accessible from this package and any earlier
    // value is replaced.
    instance.sharedPreferences = sharedPreferences;
  }
}
