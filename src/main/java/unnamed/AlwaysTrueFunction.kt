/*
 * Shared one-argument function that ignores its input and returns true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object AlwaysTrueFunction : Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? {
		return true
	}
}
