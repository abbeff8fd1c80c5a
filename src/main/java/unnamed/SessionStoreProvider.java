/*
 * Factory whose get builds a new SessionStore on each call from the held AppComponent's
 * appComponent and self fields.
 */
package unnamed;

public final class SessionStoreProvider implements ContextProvider<Object> {
    public final AppComponent sessionDeps;

    public SessionStoreProvider(AppComponent sessionDeps) {
        this.sessionDeps = sessionDeps;
    }

    @Override
    public final Object get() {
        return new SessionStore(this.sessionDeps.appComponent, this.sessionDeps.self);
    }
}
