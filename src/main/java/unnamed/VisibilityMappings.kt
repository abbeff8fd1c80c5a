/*
 * Maps nullable Visibility and MemberKind values to the DescriptorVisibilities and CallableKind
 * constants of the same name. A null or unlisted value falls back to
 * DescriptorVisibilities.PRIVATE or CallableKind.DECLARATION, so both functions always return a
 * value.
 */
package unnamed

internal fun Visibility?.toDescriptorVisibility(): ForwardingResourceWrapper =
    when (this) {
        Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL
        Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE
        Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
        Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED
        Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC
        Visibility.LOCAL -> DescriptorVisibilities.LOCAL
        else -> DescriptorVisibilities.PRIVATE
}

internal fun MemberKind?.toCallableKind(): CallableKind =
    when (this) {
        MemberKind.DECLARATION -> CallableKind.DECLARATION
        MemberKind.FAKE_OVERRIDE -> CallableKind.FAKE_OVERRIDE
        MemberKind.DELEGATION -> CallableKind.DELEGATION
        MemberKind.SYNTHESIZED -> CallableKind.SYNTHESIZED
        else -> CallableKind.DECLARATION
    }
