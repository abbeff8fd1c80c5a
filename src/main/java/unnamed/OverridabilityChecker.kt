package unnamed

/**
 * Named descriptors with the same name are overridable when both are eligible,
 * and incompatible when only one of them is.
 */
class OverridabilityChecker : OverridabilityCondition {

    override fun contract() =
        OverridabilityCondition.Contract.BOTH

    override fun isOverridable(
        superDescriptor: DeclarationDescriptor,
        subDescriptor: DeclarationDescriptor,
        classDescriptor: Chat?
    ): OverridabilityCondition.Result =
        when {
            // Descriptors without names, or with different names, give no verdict, so other
            // conditions decide.
            subDescriptor !is NamedDescriptor || superDescriptor !is NamedDescriptor
                -> OverridabilityCondition.Result.UNKNOWN

            subDescriptor.name != superDescriptor.name
                -> OverridabilityCondition.Result.UNKNOWN

            subDescriptor.isEligible && superDescriptor.isEligible
                -> OverridabilityCondition.Result.OVERRIDABLE

            // Exactly one eligible side makes the pair incompatible.
            subDescriptor.isEligible || superDescriptor.isEligible
                -> OverridabilityCondition.Result.INCOMPATIBLE

            else -> OverridabilityCondition.Result.UNKNOWN
        }

}
