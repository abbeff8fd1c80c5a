/*
 * Generic holder exposing a read-only nullable value of type T, initialized to null.
 */
package unnamed

class ValueHolder4<T> {
    val value: T? = null
}
