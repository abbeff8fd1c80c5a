/*
 * Ignores its descriptor and always returns null.
 */
package unnamed

object NullReturningFunction : (FunctionDescriptor) -> FunctionDescriptor? {
    override fun invoke(descriptor: FunctionDescriptor): FunctionDescriptor? = null
}
