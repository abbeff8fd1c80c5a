/*
 * Function object that registers the held listener on the given extension and always returns null.
 */
package unnamed

class ListenerBinder(private val listener: DescriptorListener) : (TypeCheckerExtension) -> Nothing? {
    override fun invoke(extension: TypeCheckerExtension): Nothing? {
        extension.onClassDescriptor(listener)
        return null
    }
}
