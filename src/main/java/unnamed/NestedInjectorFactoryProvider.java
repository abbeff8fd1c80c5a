/*
 * Supplies a new NestedInjectorFactory on each get(), built from the held subcomponent's
 * appComponent and self fields, so no instance is kept between calls.
 */
package unnamed;

public final class NestedInjectorFactoryProvider implements ContextProvider<Object> {
    public final SubcomponentImpl subcomponent;

    public NestedInjectorFactoryProvider(SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        SubcomponentImpl subcomponent = this.subcomponent;
        return new NestedInjectorFactory(subcomponent.appComponent, subcomponent.self);
    }
}
