/*
 * Function that ignores its FunctionDescriptor argument and always returns null.
 */
package unnamed

internal object NullResultLambda : (FunctionDescriptor) -> Nothing? {
    override fun invoke(msg: FunctionDescriptor): Nothing? {
        return null
    }
}
