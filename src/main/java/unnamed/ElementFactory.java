/*
 * Builds the injector subcomponent for a WelcomeFindFriendFragment, passing along the app
 * component and parent subcomponent this factory was created with.
 */
package unnamed;

public final class ElementFactory implements FragmentInjector.Factory {
    public final AppComponentImpl appComponent;
    public final SubcomponentImpl subcomponent;

    public ElementFactory(AppComponentImpl appComponent, SubcomponentImpl subcomponent) {
        this.appComponent = appComponent;
        this.subcomponent = subcomponent;
    }

    @Override
    public final FragmentInjector create(Object obj) {
        // Any other object type fails here with ClassCastException before anything is built.
        WelcomeFindFriendFragment fragment = (WelcomeFindFriendFragment) obj;
        // null check on the injected instance
        fragment.getClass();
        return new WelcomeFindFriendFragmentSubcomponentImpl(this.appComponent, this.subcomponent, fragment);
    }
}
