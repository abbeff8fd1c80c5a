/*
 * Looks up the variables the scope contributes under the stored name, tagged as a super-member
 * lookup.
 */
package unnamed

class SuperMembersFilter(private val superDescriptor: Name) : (DescriptorScope) -> Collection<VariableDescriptor> {
    override fun invoke(scope: DescriptorScope) =
        scope.getContributedVariables(superDescriptor, LookupLocation.WHEN_GET_SUPER_MEMBERS)
}
