/*
 * Supplies a new DispatchRunnable for the given source on every invocation.
 */
package unnamed

class PostBlocksFactory(private val source: ScopeListView) : () -> DispatchRunnable {

    override fun invoke() = DispatchRunnable(source, 21)
}
