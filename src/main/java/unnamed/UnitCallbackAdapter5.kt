/*
 * Adapts a no-argument UnitAction to a callback taking Unit, ignoring the value.
 */
package unnamed

internal class UnitCallbackAdapter5(private val callback: UnitAction) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        callback.invoke()
    }
}
