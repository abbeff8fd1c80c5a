/*
 * Forwards getDelegate to the wrapped delegate and prints it in toString; both cast this to
 * ForwardingBinder, so every subclass must be one.
 */
package unnamed;

public abstract class DelegatingWrapper<T extends BaseBinder<T>> extends BaseBinder<T> {
    @Override
    public final BinderDelegate getDelegate() { return ((ForwardingBinder) this).delegate.getDelegate(); }

    @Override
    public final String toString() {
        ObjectToString.Helper helper = ObjectToString.of(this);
        helper.add(((ForwardingBinder) this).delegate, "delegate");
        return helper.toString();
    }
}
