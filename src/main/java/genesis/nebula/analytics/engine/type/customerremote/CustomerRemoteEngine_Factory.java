/*
 * Supplies CustomerRemoteEngine objects for Dagger: create() stores the coroutine scope and
 * CustomerEventApi providers, and each get() reads both and hands them to newInstance, which calls
 * the constructor directly.
 */
package genesis.nebula.analytics.engine.type.customerremote;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class CustomerRemoteEngine_Factory implements Factory {
  private final Provider coroutineScopeProvider;

  private final Provider apiProvider;

  private CustomerRemoteEngine_Factory(Provider coroutineScopeProvider,
      Provider apiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomerRemoteEngine get() {
    return newInstance((CoroutineScope) coroutineScopeProvider.get(), (CustomerEventApi) apiProvider.get());
  }

  public static CustomerRemoteEngine_Factory create(Provider coroutineScopeProvider,
      Provider apiProvider) {
    return new CustomerRemoteEngine_Factory(coroutineScopeProvider, apiProvider);
  }

  /**
   * Static so that a caller already holding both dependencies can build the engine without
   * providers; get() goes through it as well.
   */
  public static CustomerRemoteEngine newInstance(CoroutineScope coroutineScope,
      CustomerEventApi api) {
    return new CustomerRemoteEngine(coroutineScope, api);
  }
}
