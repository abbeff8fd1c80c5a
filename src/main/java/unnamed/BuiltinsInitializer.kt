/*
 * Runs the holder's stored initializer a single time and returns the JvmBuiltinsInstance it
 * builds.
 */
package unnamed

class BuiltinsInitializer(private val builtins: BuiltInsHolder) : (() -> BuiltInsHolder.JvmBuiltinsInstance) {
	override fun invoke(): BuiltInsHolder.JvmBuiltinsInstance {
		val initializer = builtins.initializer
		          ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")

		val result = initializer()
		// Once this is cleared, any later invoke finds null and throws the AssertionError.
		builtins.initializer = null
		return result
	}
}
