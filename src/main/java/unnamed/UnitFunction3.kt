package unnamed

/**
 * Exposed through apply rather than invoke; ignores all three arguments.
 */
object UnitFunction3 : LambdaBase<Any?>(3), TripleArgFunction<Any?, Any?, Any?> {
	override fun apply(first: Any?, second: Any?, third: Any?): Any? = Unit
}
