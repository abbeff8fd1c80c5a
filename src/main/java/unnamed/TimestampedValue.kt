/*
 * A ViewPresenter of V that also reports a timestamp in milliseconds.
 */
package unnamed

interface TimestampedValue<V> : ViewPresenter<V> {
    fun timestampMillis(): Long
}
