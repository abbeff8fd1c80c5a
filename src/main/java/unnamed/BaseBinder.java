/*
 * Abstract self-typed base whose subclasses supply a BinderDelegate.
 */
package unnamed;

public abstract class BaseBinder<T extends BaseBinder<T>> {
    public abstract BinderDelegate getDelegate();
}
