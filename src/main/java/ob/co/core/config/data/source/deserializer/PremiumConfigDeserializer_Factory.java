/*
 * Builds PremiumConfigDeserializer instances in two steps: newInstance calls the no-argument
 * constructor, then get() writes a SharedPreferences value into the new object through
 * PremiumConfigDeserializer_MembersInjector. The object is returned only after that field has been
 * set.
 */
package ob.co.core.config.data.source.deserializer;

import android.content.SharedPreferences;

import unnamed.Factory;
import unnamed.Provider;

public final class PremiumConfigDeserializer_Factory implements Factory<PremiumConfigDeserializer> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PremiumConfigDeserializer_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PremiumConfigDeserializer get() {
    // The field is still unset at this point; injection must run before the instance is handed
    // out.
    PremiumConfigDeserializer instance = newInstance();
    PremiumConfigDeserializer_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static PremiumConfigDeserializer_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PremiumConfigDeserializer_Factory(sharedPreferencesProvider);
  }

  /**
   * Returns an object without SharedPreferences; a caller using this alone must call
   * injectSharedPreferences itself.
   */
  public static PremiumConfigDeserializer newInstance() {
    return new PremiumConfigDeserializer();
  }
}
