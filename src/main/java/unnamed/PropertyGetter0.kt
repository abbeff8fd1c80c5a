/*
 * A property that is read by invoking it or get(), with its getter and delegate.
 */
package unnamed

interface PropertyGetter0<V> : PropertyDescriptor<V>, () -> V {

    public val getter: Accessor<V>

    public operator fun get(): V

    public fun getDelegate(): Any?

    public interface Accessor<V> : PropertyDescriptor.Variant<V>, () -> V
}
