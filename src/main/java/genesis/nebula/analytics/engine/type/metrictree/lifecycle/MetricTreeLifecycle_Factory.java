/*
 * Produces MetricTreeLifecycle objects for Dagger, pairing a LifecycleListener taken from
 * metricTreeBatcherProvider with a MetricTreeRepository. Every get() fetches both values from
 * their providers and delegates to newInstance, which only calls the constructor.
 */
package genesis.nebula.analytics.engine.type.metrictree.lifecycle;

import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepository;

import dagger.internal.Factory;
import unnamed.LifecycleListener;
import javax.inject.Provider;

public final class MetricTreeLifecycle_Factory implements Factory {
  /**
   * get() casts this provider's value to LifecycleListener, not to a batcher type, so the binding
   * only has to yield a LifecycleListener.
   */
  private final Provider metricTreeBatcherProvider;

  private final Provider metricTreeRepositoryProvider;

  private MetricTreeLifecycle_Factory(Provider metricTreeBatcherProvider,
      Provider metricTreeRepositoryProvider) {
    this.metricTreeBatcherProvider = metricTreeBatcherProvider;
    this.metricTreeRepositoryProvider = metricTreeRepositoryProvider;
  }

  @Override
  public MetricTreeLifecycle get() {
    return newInstance((LifecycleListener) metricTreeBatcherProvider.get(),
        (MetricTreeRepository) metricTreeRepositoryProvider.get());
  }

  public static MetricTreeLifecycle_Factory create(
      Provider metricTreeBatcherProvider,
      Provider metricTreeRepositoryProvider) {
    return new MetricTreeLifecycle_Factory(metricTreeBatcherProvider, metricTreeRepositoryProvider);
  }

  public static MetricTreeLifecycle newInstance(LifecycleListener metricTreeBatcher,
      MetricTreeRepository metricTreeRepository) {
    return new MetricTreeLifecycle(metricTreeBatcher, metricTreeRepository);
  }
}
