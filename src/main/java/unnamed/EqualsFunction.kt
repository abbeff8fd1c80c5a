/*
 * Two-argument function comparing its arguments with Kotlin ==, so two nulls are equal.
 */
package unnamed

object EqualsFunction : Function2<Any?, Any?, Boolean> {
	override fun invoke(p1: Any?, p2: Any?): Boolean {
		return p1 == p2
	}
}
