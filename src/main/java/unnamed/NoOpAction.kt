/*
 * Callback that does nothing, for places that need a () -> Unit.
 */
package unnamed

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
