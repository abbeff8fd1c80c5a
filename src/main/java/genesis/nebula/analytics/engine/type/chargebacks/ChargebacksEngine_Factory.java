/*
 * Builds ChargebacksEngine objects for Dagger from a coroutine scope provider and a ChargebacksApi
 * provider; get() reads both providers on every call and passes the values to newInstance, so the
 * factory itself caches nothing.
 */
package genesis.nebula.analytics.engine.type.chargebacks;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class ChargebacksEngine_Factory implements Factory {
  private final Provider coroutineScopeProvider;

  private final Provider apiProvider;

  private ChargebacksEngine_Factory(Provider coroutineScopeProvider,
      Provider apiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChargebacksEngine get() {
    // The fields hold raw Provider, so each value is cast; a binding of the wrong type fails here
    // with ClassCastException.
    return newInstance((CoroutineScope) coroutineScopeProvider.get(), (ChargebacksApi) apiProvider.get());
  }

  public static ChargebacksEngine_Factory create(Provider coroutineScopeProvider,
      Provider apiProvider) {
    return new ChargebacksEngine_Factory(coroutineScopeProvider, apiProvider);
  }

  public static ChargebacksEngine newInstance(CoroutineScope coroutineScope, ChargebacksApi api) {
    return new ChargebacksEngine(coroutineScope, api);
  }
}
