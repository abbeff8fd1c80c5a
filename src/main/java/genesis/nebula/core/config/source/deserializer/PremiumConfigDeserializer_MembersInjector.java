/*
 * Sets the sharedPreferences field of PremiumConfigDeserializer objects, either from a stored bth
 * provider via injectMembers or from a given value via the static injectSharedPreferences, which
 * the factory calls right after construction.
 */
package genesis.nebula.core.config.source.deserializer;

import android.content.SharedPreferences;

import unnamed.vae;
import unnamed.bth;

public final class PremiumConfigDeserializer_MembersInjector implements vae {
  private final bth sharedPreferencesProvider;

  private PremiumConfigDeserializer_MembersInjector(
      bth sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static vae create(
      bth sharedPreferencesProvider) {
    return new PremiumConfigDeserializer_MembersInjector(sharedPreferencesProvider);
  }

  public void injectMembers(PremiumConfigDeserializer instance) {
    injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
  }

  /**
   * Untyped entry point for vae; an argument that is not a PremiumConfigDeserializer fails with
   * ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((PremiumConfigDeserializer) instance);
  }

  public static void injectSharedPreferences(PremiumConfigDeserializer instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
