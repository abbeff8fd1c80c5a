/*
 * Function object whose invocation calls refresh on the given RefreshTarget.
 */
package unnamed

class RefreshAction6(
    private val target: RefreshTarget
) : () -> Unit {
    override fun invoke() {
        target.refresh()
    }
}
