package unnamed

/**
 * Both arguments are ignored; the result is always Unit.
 */
class UnitFunction2 : LambdaBase<Any?>(2), (Any?, Any?) -> Any? {
	override fun invoke(value: Any?, second: Any?): Any? = Unit
}
