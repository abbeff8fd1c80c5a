/*
 * Adds to SuspendProvider a complete call that takes a result of type T and returns a Boolean.
 */
package unnamed

interface Completable2<T> : SuspendProvider<T> {
    fun complete(result: T): Boolean
}
