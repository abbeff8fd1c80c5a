/*
 * Builds MetricTreeEngine instances from four dependencies: a coroutine scope, a MetricTreeApi, a
 * MetricTreeRepository and an EventBatcher. create stores one provider for each of them. Every
 * get() reads all four providers and passes their values to newInstance in that fixed order, and
 * newInstance calls the engine's constructor.
 */
package ob.co.analytics.engine.type.metrictree;

import ob.co.analytics.engine.type.metrictree.repository.MetricTreeRepository;

import unnamed.CoroutineScope;
import unnamed.EventBatcher;
import unnamed.Factory;
import unnamed.Provider;

public final class MetricTreeEngine_Factory implements Factory<MetricTreeEngine> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MetricTreeApi> apiProvider;

  /**
   * The repository is the one built by MetricTreeRepositoryImpl_Factory only if the wiring
   * supplies it that way; this field accepts any MetricTreeRepository.
   */
  private final Provider<MetricTreeRepository> repositoryProvider;

  private final Provider<EventBatcher> eventBatcherProvider;

  private MetricTreeEngine_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MetricTreeApi> apiProvider, Provider<MetricTreeRepository> repositoryProvider,
      Provider<EventBatcher> eventBatcherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventBatcherProvider = eventBatcherProvider;
  }

  @Override
  public MetricTreeEngine get() {
    // All four providers are queried on each call, in constructor argument order, and a new engine
    // is always built.
    return newInstance(coroutineScopeProvider.get(), apiProvider.get(), repositoryProvider.get(), eventBatcherProvider.get());
  }

  public static MetricTreeEngine_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MetricTreeApi> apiProvider, Provider<MetricTreeRepository> repositoryProvider,
      Provider<EventBatcher> eventBatcherProvider) {
    return new MetricTreeEngine_Factory(coroutineScopeProvider, apiProvider, repositoryProvider, eventBatcherProvider);
  }

  /**
   * Argument order must match the engine constructor, because the scope, api, repository and
   * batcher are passed through positionally.
   */
  public static MetricTreeEngine newInstance(CoroutineScope coroutineScope, MetricTreeApi api,
      MetricTreeRepository repository, EventBatcher eventBatcher) {
    return new MetricTreeEngine(coroutineScope, api, repository, eventBatcher);
  }
}
