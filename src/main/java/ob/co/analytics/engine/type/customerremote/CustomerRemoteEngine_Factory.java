/*
 * Builds CustomerRemoteEngine instances from a coroutine scope and a CustomerEventApi. create
 * captures both providers; every get() reads each provider once and passes the results, scope
 * first, to newInstance, which invokes the constructor directly.
 */
package ob.co.analytics.engine.type.customerremote;

import unnamed.CoroutineScope;
import unnamed.Factory;
import unnamed.Provider;

public final class CustomerRemoteEngine_Factory implements Factory<CustomerRemoteEngine> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CustomerEventApi> apiProvider;

  private CustomerRemoteEngine_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CustomerEventApi> apiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomerRemoteEngine get() {
    // A new engine is built on every call; any sharing of instances comes from the providers.
    return newInstance(coroutineScopeProvider.get(), apiProvider.get());
  }

  public static CustomerRemoteEngine_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CustomerEventApi> apiProvider) {
    return new CustomerRemoteEngine_Factory(coroutineScopeProvider, apiProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static CustomerRemoteEngine newInstance(CoroutineScope coroutineScope,
      CustomerEventApi api) {
    return new CustomerRemoteEngine(coroutineScope, api);
  }
}
