/*
 * Marks a ValueWrapper whose held value type is covariant, read-only out T.
 */
package unnamed

internal abstract class BaseValueHolder<out T>(value: T) : ValueWrapper<T>(value) {
}
