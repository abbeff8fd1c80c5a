/*
 * A shared Unit-to-Unit function that does nothing when called.
 */
package unnamed

object NoOpUnitFunction : Function1<Unit, Unit> {
	override fun invoke(v: Unit) {}
}
