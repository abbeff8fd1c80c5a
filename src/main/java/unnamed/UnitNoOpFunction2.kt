/*
 * A function that takes Unit, does nothing and returns Unit.
 */
package unnamed

object UnitNoOpFunction2: (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}
