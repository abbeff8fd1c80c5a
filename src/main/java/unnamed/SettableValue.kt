/*
 * A gettable property descriptor plus a setter callable as (V) -> Unit.
 */
package unnamed

interface SettableValue<V> : GetterFunction<V>, PropertyDescriptor {
    val setter : ValueSetter<V>

    interface ValueSetter<V> : UnitCallback<V>, (V) -> Unit
}
