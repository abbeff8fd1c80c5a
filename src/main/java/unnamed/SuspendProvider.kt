/*
 * Job whose result of type T is obtained by suspending in await.
 */
package unnamed

public interface SuspendProvider<T> : Job {
    public suspend fun await(): T
}
