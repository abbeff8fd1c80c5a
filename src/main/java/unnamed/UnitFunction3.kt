/*
 * Shared three-argument function that ignores all inputs, returning Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object UnitFunction3 : Lambda<Any?>(3), TripleArgFunction<Any?, Any?, Any?> {
	override fun apply(first: Any?, second: Any?, third: Any?): Any? = Unit
}
