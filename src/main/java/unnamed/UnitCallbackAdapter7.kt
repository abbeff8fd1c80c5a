/*
 * Adapts a no-argument callback into a function of Unit and discards the argument.
 */
package unnamed

class UnitCallbackAdapter7(private val callback: () -> Unit): (Unit) -> Unit {
    override fun invoke(unit: Unit) = callback()
}
