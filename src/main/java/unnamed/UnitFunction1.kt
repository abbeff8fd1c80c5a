/*
 * One-argument function that ignores its input and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitFunction1 : Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? = Unit
}
