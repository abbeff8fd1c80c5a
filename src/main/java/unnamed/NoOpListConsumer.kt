/*
 * A list callback that ignores its argument and does nothing.
 */
package unnamed

private object NoOpListConsumer : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) = Unit
}
