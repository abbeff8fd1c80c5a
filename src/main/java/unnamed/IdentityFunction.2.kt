package unnamed

object IdentityFunction : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		// Returns the argument unchanged, null included, without any copying.
		return p1
	}
}
