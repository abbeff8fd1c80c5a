/*
 * Provider whose get() returns the value given at construction on every call.
 */
package unnamed;

public final class ConstantSupplier<T> implements Provider3<T> {
    public final T value;

    public ConstantSupplier(T t) {
        this.value = t;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
