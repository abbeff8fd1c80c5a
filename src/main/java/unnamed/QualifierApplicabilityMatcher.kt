/*
 * Matches an enum entry to an applicability type when the entry's name string equals the type's
 * javaTarget.
 */
package unnamed

object QualifierApplicabilityMatcher : Function2<ErrorEnumEntryValue, QualifierApplicabilityType, Boolean> {
    override fun invoke(constant: ErrorEnumEntryValue, it: QualifierApplicabilityType): Boolean {
        return constant.enumEntryName.asString() == it.javaTarget
    }
}
