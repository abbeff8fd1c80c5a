/*
 * Wraps a flow and forwards a value only when comparator finds that its keySelector key differs
 * from the last forwarded key.
 */
package unnamed

class DistinctFlow<T>(flow: FilteredFlow<T>) : Collector<T> {
    private val comparator = equalsFunction

    private val flow = flow as Collector<T>
    private val keySelector = identityFunction

    override suspend fun collectInto(collector: SuspendConsumer<in T>) {
        // The NullSurrogate sentinel lets the first value through, even when its key is null.
        var previousKey: Any? = NullSurrogate
        this.flow.collectInto(object : SuspendConsumer<T> {
            override suspend fun consume(value: T) {
                this@DistinctFlow.keySelector(value).also { itemKey: Any? ->
                    if (previousKey === NullSurrogate) return@also
                    // This return leaves consume, which drops the value and keeps the old key.
                    if (this@DistinctFlow.comparator(previousKey, itemKey)) return
                }.let {
                    previousKey = it
                    collector.consume(value)
                }
            }
        })
    }
}
