/*
 * Supplies a new ContentClient on every get(), built from the RepositoryModule's appComponent and
 * self fields.
 */
package unnamed;

import javax.inject.Provider;

public final class ContentClientProvider implements Provider<Object> {
  public final RepositoryModule deps;

  public ContentClientProvider(RepositoryModule deps) {
    this.deps = deps;
  }

  @Override
  public final Object get() {
    return new ContentClient(deps.appComponent, deps.self);
  }
}
