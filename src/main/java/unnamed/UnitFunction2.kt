/*
 * Two-argument function that ignores both inputs and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitFunction2 : Lambda<Any?>(2), (Any?, Any?) -> Any? {
	override fun invoke(value: Any?, second: Any?): Any? = Unit
}
