/*
 * Read-write delegate contract; since thisRef is contravariant, a delegate for a supertype also
 * serves its subtypes.
 */
package unnamed

interface PropertyDelegate<in T, V> {

    operator fun getValue(thisRef: T, property: PropertyDescriptor<*>): V

    operator fun setValue(thisRef: T, property: PropertyDescriptor<*>, value: V)
}
