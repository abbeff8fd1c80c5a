/*
 * A shared no-op callback that accepts any list and ignores it.
 */
package unnamed

object EmptyListConsumer2 : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {}
}
