/*
 * Assembles a MetricTreeEngine for Dagger from four providers: coroutine scope, MetricTreeApi,
 * MetricTreeRepository and EventBatcher. get() reads every provider once per call, in constructor
 * argument order, and passes the results to newInstance. No instance is kept, so repeated get()
 * calls yield separate engines unless the providers themselves return shared objects.
 */
package genesis.nebula.analytics.engine.type.metrictree;

import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepository;

import unnamed.EventBatcher;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class MetricTreeEngine_Factory implements Factory {
  private final Provider coroutineScopeProvider;

  private final Provider apiProvider;

  private final Provider repositoryProvider;

  private final Provider eventBatcherProvider;

  private MetricTreeEngine_Factory(Provider coroutineScopeProvider,
      Provider apiProvider, Provider repositoryProvider,
      Provider eventBatcherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventBatcherProvider = eventBatcherProvider;
  }

  @Override
  public MetricTreeEngine get() {
    // Casts are needed because the fields are raw Provider; a mismatched binding surfaces as
    // ClassCastException at this call.
    return newInstance((CoroutineScope) coroutineScopeProvider.get(), (MetricTreeApi) apiProvider.get(),
        (MetricTreeRepository) repositoryProvider.get(), (EventBatcher) eventBatcherProvider.get());
  }

  public static MetricTreeEngine_Factory create(Provider coroutineScopeProvider,
      Provider apiProvider, Provider repositoryProvider,
      Provider eventBatcherProvider) {
    return new MetricTreeEngine_Factory(coroutineScopeProvider, apiProvider, repositoryProvider, eventBatcherProvider);
  }

  /**
   * Argument order here must match the MetricTreeEngine constructor.
   */
  public static MetricTreeEngine newInstance(CoroutineScope coroutineScope, MetricTreeApi api,
      MetricTreeRepository repository, EventBatcher eventBatcher) {
    return new MetricTreeEngine(coroutineScope, api, repository, eventBatcher);
  }
}
