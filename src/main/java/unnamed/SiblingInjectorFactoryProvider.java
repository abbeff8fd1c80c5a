/*
 * Supplies a new SiblingInjectorFactory on each get(), built from the held subcomponent's
 * appComponent and self fields, so no instance is kept between calls.
 */
package unnamed;

public final class SiblingInjectorFactoryProvider implements ContextProvider<Object> {
    public final SubcomponentImpl subcomponent;

    public SiblingInjectorFactoryProvider(SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        SubcomponentImpl subcomponent = this.subcomponent;
        return new SiblingInjectorFactory(subcomponent.appComponent, subcomponent.self);
    }
}
