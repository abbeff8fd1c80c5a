/*
 * Streams window layout updates for one activity into a suspending consumer. A listener registered
 * with the owner's calculator feeds a buffered channel, and collect drains that channel until it
 * ends, then calls setResultListener with the same consumer.
 */
package unnamed

import android.app.Activity

class WindowLayoutCollector(
    private val owner: ActivityWindowLayoutProvider,
    private val activity: Activity
) {
    suspend fun collect(collector: SuspendConsumer<WindowLayoutInfo>) {
        // Capacity 10 with DROP_OLDEST: a slow collector loses the oldest buffered layouts while
        // the producer is never held up.
        val queue = ConflatedBufferedChannel<WindowLayoutInfo>(10, BufferOverflow.DROP_OLDEST, null)
        val consumer = IndexedConsumer(queue, 6)
        owner.windowMetricsCalculator.launch(activity, IndexedExecutor(1), consumer)
        try {
            val receiveChannel: ChannelIterator<WindowLayoutInfo> =
                BufferedChannel.BufferedChannelIterator(queue)
            // hasNext suspends until the next item arrives and returns false once the channel is
            // closed, which ends the loop.
            while (receiveChannel.hasNext()) {
                val info = receiveChannel.next()
                collector.consume(info)
            }
        } finally {
            // The listener is removed whether collection ends normally or fails.
            owner.windowMetricsCalculator.setResultListener(consumer)
        }
    }
}
