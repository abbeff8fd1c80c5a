/*
 * Maps any retry descriptor to null and ignores its contents.
 */
package unnamed

object NullResultFunction : (RetryWhenFunction.Descriptor) -> Any? {

    override fun invoke(descriptor: RetryWhenFunction.Descriptor): Any? {
        return null
    }
}
