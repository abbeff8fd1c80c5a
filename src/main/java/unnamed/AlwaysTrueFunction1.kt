package unnamed

/**
 * Returns true for any input, including null.
 */
object AlwaysTrueFunction1 : LambdaBase<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? {
		return true
	}
}
