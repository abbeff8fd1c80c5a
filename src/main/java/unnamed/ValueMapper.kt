/*
 * Joins PropertyGetter and PropertyDescriptor into one interface and adds no members.
 */
package unnamed

interface ValueMapper<T, V> :
    PropertyGetter<T, V>,
    PropertyDescriptor
