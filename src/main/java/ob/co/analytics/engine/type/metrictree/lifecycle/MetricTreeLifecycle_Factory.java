/*
 * Builds MetricTreeLifecycle instances from a MetricTreeBatcher and a MetricTreeRepository. create
 * wraps one provider for each dependency. Each get() pulls one value from each provider and passes
 * them, batcher first, to newInstance, which calls the constructor.
 */
package ob.co.analytics.engine.type.metrictree.lifecycle;

import ob.co.analytics.engine.type.metrictree.repository.MetricTreeRepository;

import unnamed.Factory;
import unnamed.MetricTreeBatcher;
import unnamed.Provider;

public final class MetricTreeLifecycle_Factory implements Factory<MetricTreeLifecycle> {
  private final Provider<MetricTreeBatcher> metricTreeBatcherProvider;

  private final Provider<MetricTreeRepository> metricTreeRepositoryProvider;

  private MetricTreeLifecycle_Factory(Provider<MetricTreeBatcher> metricTreeBatcherProvider,
      Provider<MetricTreeRepository> metricTreeRepositoryProvider) {
    this.metricTreeBatcherProvider = metricTreeBatcherProvider;
    this.metricTreeRepositoryProvider = metricTreeRepositoryProvider;
  }

  @Override
  public MetricTreeLifecycle get() {
    // Produces a fresh lifecycle object per call; whether the batcher or repository is shared
    // depends on the providers.
    return newInstance(metricTreeBatcherProvider.get(), metricTreeRepositoryProvider.get());
  }

  public static MetricTreeLifecycle_Factory create(
      Provider<MetricTreeBatcher> metricTreeBatcherProvider,
      Provider<MetricTreeRepository> metricTreeRepositoryProvider) {
    return new MetricTreeLifecycle_Factory(metricTreeBatcherProvider, metricTreeRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static MetricTreeLifecycle newInstance(MetricTreeBatcher metricTreeBatcher,
      MetricTreeRepository metricTreeRepository) {
    return new MetricTreeLifecycle(metricTreeBatcher, metricTreeRepository);
  }
}
