/*
 * Contract whose attachView ignores its argument; relationshipUseCase must be set before anything
 * reads it.
 */
package unnamed

class ViewModelHolder : BaseContract {
    lateinit var relationshipUseCase: OnboardingEligibility

    // Nothing to attach.
    override fun attachView(view: Any) {
    }
}
