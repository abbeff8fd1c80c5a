/*
 * Adds no members; it is a ValueCallable of V under another name.
 */
package unnamed

interface CallableValueProvider<V> : ValueCallable<V> {
}
