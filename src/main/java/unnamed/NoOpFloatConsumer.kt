/*
 * A float callback that does nothing, for callers that require a listener.
 */
package unnamed

internal object NoOpFloatConsumer : Function1<Float, Unit> {
    override fun invoke(value: Float) {}
}
