/*
 * Adapts a no-argument restart action into a one-argument Unit callback that ignores its input.
 */
package unnamed

class UnitCallbackAdapter3(
    callback: RestartAppAction,
) : ArityLambda(1), Function1<Unit, Unit> {
    val callback: Function0<Unit> = callback

    override fun invoke(unit: Unit) {
        callback()
    }
}
