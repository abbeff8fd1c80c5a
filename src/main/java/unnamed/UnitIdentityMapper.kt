/*
 * Singleton function that ignores its Unit argument and returns Unit.
 */
package unnamed

object UnitIdentityMapper : (Unit) -> Unit {
    override fun invoke(unit: Unit) = Unit
}
