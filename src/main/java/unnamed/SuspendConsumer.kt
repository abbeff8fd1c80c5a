/*
 * Callback interface whose consume may suspend while it handles each value.
 */
package unnamed

interface SuspendConsumer<T> {
    suspend fun consume(value: T)
}
