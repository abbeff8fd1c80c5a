/*
 * Adapts a one-argument Unit callback by ignoring the argument and invoking the stored action.
 */
package unnamed

class ActionInvoker3(
    private val action: ResetEmptyStateAction
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        action.invoke()
    }
}
