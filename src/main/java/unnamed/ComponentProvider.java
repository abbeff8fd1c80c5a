/*
 * Adapts a ServiceComponent to ContextProvider: each get() call asks the component to create an
 * instance and throws rather than return null.
 */
package unnamed;

public final class ComponentProvider implements ContextProvider {
    public final ServiceComponent provider;

    public ComponentProvider(ServiceComponent serviceComponent) {
        this.provider = serviceComponent;
    }

    @Override 
    public final Object get() {
        ServiceInstance create = this.provider.create();
        AppUtilities.requireNotNullOrThrow(create, "Cannot return null from a non-@Nullable component method");
        return create;
    }
}
