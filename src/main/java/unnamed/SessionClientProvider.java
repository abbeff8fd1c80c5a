/*
 * Supplies a new SessionClient on every get(), built from the RepositoryModule's appComponent and
 * self fields.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionClientProvider implements Provider<Object> {
  public final RepositoryModule deps;

  public SessionClientProvider(RepositoryModule deps) {
    this.deps = deps;
  }

  @Override
  public final Object get() {
    return new SessionClient(deps.appComponent, deps.self);
  }
}
