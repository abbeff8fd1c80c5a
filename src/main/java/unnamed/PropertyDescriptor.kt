/*
 * Callable contract telling whether a property is lateinit or const, with a nested Variant
 * contract.
 */
package unnamed

interface PropertyDescriptor<V> : ReflectiveCallable<V> {
    val isLateinit: Boolean
    val isConst: Boolean

    interface Variant<V> : FunctionModifiers<V>
}
