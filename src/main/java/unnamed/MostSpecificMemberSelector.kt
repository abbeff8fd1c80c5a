/*
 * Identity mapping that returns the given member descriptor unchanged.
 */
package unnamed

object MostSpecificMemberSelector : Function1<MemberDescriptor, MemberDescriptor> {
    override fun invoke(member: MemberDescriptor): MemberDescriptor {
        return member
    }
}
