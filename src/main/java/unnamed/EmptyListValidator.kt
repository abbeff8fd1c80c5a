/*
 * Accepts any list and does nothing with it; the call has no effect.
 */
package unnamed

object EmptyListValidator : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
    }
}
