/*
 * Builds ChargebacksEngine instances from a coroutine scope and a ChargebacksApi. create stores
 * both providers, and each get() asks both providers for a value and hands them to newInstance,
 * which calls the constructor with the scope first.
 */
package ob.co.analytics.engine.type.chargebacks;

import unnamed.CoroutineScope;
import unnamed.Factory;
import unnamed.Provider;

public final class ChargebacksEngine_Factory implements Factory<ChargebacksEngine> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ChargebacksApi> apiProvider;

  private ChargebacksEngine_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ChargebacksApi> apiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChargebacksEngine get() {
    // Whether repeated calls share a scope or an api instance depends on the providers, not on
    // this class.
    return newInstance(coroutineScopeProvider.get(), apiProvider.get());
  }

  public static ChargebacksEngine_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ChargebacksApi> apiProvider) {
    return new ChargebacksEngine_Factory(coroutineScopeProvider, apiProvider);
  }

  /**
   * Lets callers that already hold both dependencies build an engine without any providers.
   */
  public static ChargebacksEngine newInstance(CoroutineScope coroutineScope, ChargebacksApi api) {
    return new ChargebacksEngine(coroutineScope, api);
  }
}
