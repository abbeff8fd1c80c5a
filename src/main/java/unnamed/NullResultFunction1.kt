package unnamed

/**
 * Ignores its argument; always returns null.
 */
class NullResultFunction1 : LambdaBase<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? = null
}
