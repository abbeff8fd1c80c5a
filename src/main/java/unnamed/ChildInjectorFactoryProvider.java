/*
 * Supplies a new ChildInjectorFactory on each get(), built from the held subcomponent's
 * appComponent and self fields, so no instance is kept between calls.
 */
package unnamed;

public final class ChildInjectorFactoryProvider implements ContextProvider<Object> {
    public final SubcomponentImpl subcomponent;

    public ChildInjectorFactoryProvider(SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        SubcomponentImpl subcomponent = this.subcomponent;
        return new ChildInjectorFactory(subcomponent.appComponent, subcomponent.self);
    }
}
