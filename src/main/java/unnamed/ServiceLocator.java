/*
 * Hands out adapters from one process-wide AdapterFactory, chosen once in the static initializer.
 * It uses a ReflectiveAdapterFactory instance if one can be created and cast, and a plain
 * AdapterFactory otherwise.
 */
package unnamed;

public final class ServiceLocator {
    public static final ClassAdapter[] EMPTY_ARRAY = new ClassAdapter[0];
    public static final AdapterFactory DEFAULT;

    /**
     * All three lookups delegate to DEFAULT, so they share whichever factory the static block
     * picked.
     */
    public static ClassAdapter getAdapter(Class cls) {
        return DEFAULT.createAdapter(cls);
    }

    public static FieldAdapter getFieldAdapter(FieldReference fieldReference) {
        return DEFAULT.createFieldAdapter(fieldReference);
    }

    public static TypeAdapter getAdapterFor(TypeReference typeReference) {
        return DEFAULT.createAdapterFor(typeReference);
    }

    static {
        AdapterFactory factory = null;
        try {
            // keeps ClassNotFoundException catchable below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Any of the caught failures leaves factory null, which selects the plain
            // AdapterFactory below.
            factory = (AdapterFactory) ReflectiveAdapterFactory.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (factory == null) {
            factory = new AdapterFactory();
        }
        DEFAULT = factory;
    }
}
