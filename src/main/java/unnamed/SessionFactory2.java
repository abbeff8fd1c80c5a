/*
 * Builds a members injector for a NicknameOnboardingFragment from the two stored providers. Any
 * other argument type fails the cast, a null one throws from getClass, and each call returns a new
 * SessionMembersInjector.
 */
package unnamed;

public final class SessionFactory2 implements MembersInjector.Factory {
    public final ContextFactory factory;
    public final RepositoryModule provider;

    public SessionFactory2(ContextFactory localProvider, RepositoryModule localProvider2) {
        this.factory = localProvider;
        this.provider = localProvider2;
    }

    @Override
    public final MembersInjector create(Object obj) {
        NicknameOnboardingFragment instance = (NicknameOnboardingFragment) obj;
        instance.getClass();
        return new SessionMembersInjector(this.factory, this.provider);
    }
}
