/*
 * Reports eligibility by asking the use case, which must be set before isEligible is called.
 */
package unnamed

class RelationshipAvailability: EligibilityProvider {

    lateinit var relationshipUseCase: OnboardingEligibility

    override fun isEligible(): Boolean {
        return relationshipUseCase.isEligible()
    }

    // Nothing to attach.
    override fun attachView(view: Any?) {
    }
}
