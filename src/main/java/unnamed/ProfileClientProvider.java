/*
 * Supplies a new ProfileClient on every get(), built from the RepositoryModule's appComponent and
 * self fields.
 */
package unnamed;

import javax.inject.Provider;

public final class ProfileClientProvider implements Provider<Object> {
  public final RepositoryModule deps;

  public ProfileClientProvider(RepositoryModule deps) {
    this.deps = deps;
  }

  @Override
  public final Object get() {
    return new ProfileClient(deps.appComponent, deps.self);
  }
}
