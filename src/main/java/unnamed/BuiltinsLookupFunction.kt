/*
 * Function object that asks the given scope for functions contributed under the captured, possibly
 * null, name, tagged FROM_BUILTINS.
 */
package unnamed

class BuiltinsLookupFunction(private val classDescriptor: Name?) : (DescriptorScope) -> Any? {
    override fun invoke(descriptorScope: DescriptorScope): Any? {
        return descriptorScope.getContributedFunctions(classDescriptor, NotConsiderEnum.FROM_BUILTINS)
    }
}
