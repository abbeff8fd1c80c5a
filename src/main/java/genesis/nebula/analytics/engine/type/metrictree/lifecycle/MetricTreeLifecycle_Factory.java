package genesis.nebula.analytics.engine.type.metrictree.lifecycle;

import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepository;

import unnamed.w99;
import unnamed.MetricTreeBatcher;
import unnamed.bth;

/**
 * Builds a MetricTreeLifecycle from a batcher provider and a repository provider. Each get() makes
 * a new lifecycle.
 */
public final class MetricTreeLifecycle_Factory implements w99 {
  private final bth metricTreeBatcherProvider;

  private final bth metricTreeRepositoryProvider;

  private MetricTreeLifecycle_Factory(bth metricTreeBatcherProvider,
      bth metricTreeRepositoryProvider) {
    this.metricTreeBatcherProvider = metricTreeBatcherProvider;
    this.metricTreeRepositoryProvider = metricTreeRepositoryProvider;
  }

  @Override
  public MetricTreeLifecycle get() {
    // Both providers are read on every call. Whether lifecycles share one batcher or repository
    // therefore depends on those providers.
    return newInstance((MetricTreeBatcher) metricTreeBatcherProvider.get(),
        (MetricTreeRepository) metricTreeRepositoryProvider.get());
  }

  public static MetricTreeLifecycle_Factory create(
      bth metricTreeBatcherProvider,
      bth metricTreeRepositoryProvider) {
    return new MetricTreeLifecycle_Factory(metricTreeBatcherProvider, metricTreeRepositoryProvider);
  }

  public static MetricTreeLifecycle newInstance(MetricTreeBatcher metricTreeBatcher,
      MetricTreeRepository metricTreeRepository) {
    return new MetricTreeLifecycle(metricTreeBatcher, metricTreeRepository);
  }
}
