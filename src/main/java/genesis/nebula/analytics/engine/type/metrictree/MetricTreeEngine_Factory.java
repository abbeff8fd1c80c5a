package genesis.nebula.analytics.engine.type.metrictree;

import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepository;

import unnamed.EventBatcher;
import unnamed.w99;
import unnamed.u36;
import unnamed.bth;

/**
 * Builds a MetricTreeEngine from four providers. Nothing is cached, so each get() returns a new
 * engine.
 */
public final class MetricTreeEngine_Factory implements w99 {
  private final bth coroutineScopeProvider;

  private final bth apiProvider;

  private final bth repositoryProvider;

  private final bth eventBatcherProvider;

  private MetricTreeEngine_Factory(bth coroutineScopeProvider,
      bth apiProvider, bth repositoryProvider,
      bth eventBatcherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventBatcherProvider = eventBatcherProvider;
  }

  @Override
  public MetricTreeEngine get() {
    // Casts follow constructor order: scope, api, repository, batcher. Swapping providers in
    // create() still compiles but throws ClassCastException here.
    return newInstance((u36) coroutineScopeProvider.get(), (MetricTreeApi) apiProvider.get(),
        (MetricTreeRepository) repositoryProvider.get(), (EventBatcher) eventBatcherProvider.get());
  }

  public static MetricTreeEngine_Factory create(bth coroutineScopeProvider,
      bth apiProvider, bth repositoryProvider,
      bth eventBatcherProvider) {
    return new MetricTreeEngine_Factory(coroutineScopeProvider, apiProvider, repositoryProvider, eventBatcherProvider);
  }

  /**
   * Builds the engine directly from values the caller already holds.
   */
  public static MetricTreeEngine newInstance(u36 coroutineScope, MetricTreeApi api,
      MetricTreeRepository repository, EventBatcher eventBatcher) {
    return new MetricTreeEngine(coroutineScope, api, repository, eventBatcher);
  }
}
