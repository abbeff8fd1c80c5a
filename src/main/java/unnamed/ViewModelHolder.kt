package unnamed

internal class ViewModelHolder : BaseContract {
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var repository: OnboardingEligibility
}
