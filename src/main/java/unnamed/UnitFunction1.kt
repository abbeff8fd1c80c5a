package unnamed

/**
 * Discards its argument; the result is always Unit.
 */
class UnitFunction1 : LambdaBase<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? = Unit
}
