package unnamed

/**
 * Returns its argument unchanged, so null in gives null out.
 */
class IdentityFunction1 : LambdaBase<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? = o
}
