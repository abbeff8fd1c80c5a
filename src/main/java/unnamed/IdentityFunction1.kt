/*
 * One-argument function that returns its argument unchanged, null included.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IdentityFunction1 : Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? = o
}
