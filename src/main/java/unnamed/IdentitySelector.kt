/*
 * A function that returns its member argument unchanged, for callers that need a selector.
 */
package unnamed

internal object IdentitySelector : Function1<OverridableMember, OverridableMember> {
    override fun invoke(member: OverridableMember): OverridableMember {
        return member
    }
}
