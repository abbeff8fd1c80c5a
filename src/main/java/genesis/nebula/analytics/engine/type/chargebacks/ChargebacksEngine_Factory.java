package genesis.nebula.analytics.engine.type.chargebacks;

import unnamed.w99;
import unnamed.u36;
import unnamed.bth;

/**
 * Builds a ChargebacksEngine from two providers. Nothing is cached, so every get() asks both
 * providers again and returns a new engine.
 */
public final class ChargebacksEngine_Factory implements w99 {
  private final bth coroutineScopeProvider;

  private final bth apiProvider;

  private ChargebacksEngine_Factory(bth coroutineScopeProvider,
      bth apiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChargebacksEngine get() {
    // The provider values are cast at runtime, so a provider of the wrong type throws
    // ClassCastException here.
    return newInstance((u36) coroutineScopeProvider.get(), (ChargebacksApi) apiProvider.get());
  }

  public static ChargebacksEngine_Factory create(bth coroutineScopeProvider,
      bth apiProvider) {
    return new ChargebacksEngine_Factory(coroutineScopeProvider, apiProvider);
  }

  public static ChargebacksEngine newInstance(u36 coroutineScope, ChargebacksApi api) {
    return new ChargebacksEngine(coroutineScope, api);
  }
}
