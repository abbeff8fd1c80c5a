/*
 * Function object that accepts Unit and does nothing, serving as a no-op callback.
 */
package unnamed

object UnitIdentity : (Unit) -> Unit {
    override fun invoke(p1: Unit) {}
}
