/*
 * Given a SelectButtonsFragment, returns a new SessionInjector built from the stored
 * SessionFactory and AppComponent; the fragment is only type-checked, so a null or other argument
 * throws, and it is never passed on.
 */
package unnamed;

public final class SessionCallbackFactory implements sc.a {
    public final SessionFactory factory;
    public final AppComponent delegate;

    public SessionCallbackFactory(SessionFactory sessionFactory, AppComponent appComponent) {
        this.factory = sessionFactory;
        this.delegate = appComponent;
    }

    @Override 
    public final sc a(Object obj) {
        ((SelectButtonsFragment) obj).getClass();
        return new SessionInjector(this.factory, this.delegate);
    }
}
