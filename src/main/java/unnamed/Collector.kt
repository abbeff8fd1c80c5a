/*
 * Contract for pushing values of T into a suspending consumer.
 */
package unnamed

public interface Collector<T> {

    public suspend fun collectInto(consumer: SuspendConsumer<T>)
}
