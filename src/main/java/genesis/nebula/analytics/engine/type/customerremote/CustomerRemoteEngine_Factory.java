package genesis.nebula.analytics.engine.type.customerremote;

import unnamed.w99;
import unnamed.u36;
import unnamed.bth;

/**
 * Builds a CustomerRemoteEngine. Every get() creates a new engine from fresh provider values, and
 * the factory holds no engine itself.
 */
public final class CustomerRemoteEngine_Factory implements w99 {
  private final bth coroutineScopeProvider;

  private final bth apiProvider;

  private CustomerRemoteEngine_Factory(bth coroutineScopeProvider,
      bth apiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomerRemoteEngine get() {
    // Arguments follow constructor order: the scope first, then the CustomerEventApi. A provider
    // of the wrong type fails at this cast.
    return newInstance((u36) coroutineScopeProvider.get(), (CustomerEventApi) apiProvider.get());
  }

  public static CustomerRemoteEngine_Factory create(bth coroutineScopeProvider,
      bth apiProvider) {
    return new CustomerRemoteEngine_Factory(coroutineScopeProvider, apiProvider);
  }

  public static CustomerRemoteEngine newInstance(u36 coroutineScope,
      CustomerEventApi api) {
    return new CustomerRemoteEngine(coroutineScope, api);
  }
}
