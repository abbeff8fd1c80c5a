/*
 * Creates PremiumConfigDeserializer in two steps: newInstance runs the no-argument constructor,
 * then get() sets sharedPreferences through PremiumConfigDeserializer_MembersInjector before
 * returning the object.
 */
package genesis.nebula.core.config.source.deserializer;

import android.content.SharedPreferences;

import unnamed.w99;
import unnamed.bth;

public final class PremiumConfigDeserializer_Factory implements w99 {
  private final bth sharedPreferencesProvider;

  private PremiumConfigDeserializer_Factory(bth sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PremiumConfigDeserializer get() {
    // Until the next statement runs, this object's sharedPreferences is unset; a caller that uses
    // newInstance alone must inject it itself.
    PremiumConfigDeserializer instance = newInstance();
    PremiumConfigDeserializer_MembersInjector.injectSharedPreferences(instance,
        (SharedPreferences) sharedPreferencesProvider.get());
    return instance;
  }

  public static PremiumConfigDeserializer_Factory create(
      bth sharedPreferencesProvider) {
    return new PremiumConfigDeserializer_Factory(sharedPreferencesProvider);
  }

  public static PremiumConfigDeserializer newInstance() {
    return new PremiumConfigDeserializer();
  }
}
