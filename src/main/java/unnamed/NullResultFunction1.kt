/*
 * One-argument function that ignores its input and always returns null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NullResultFunction1 : Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? = null
}
