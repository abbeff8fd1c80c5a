package unnamed

/**
 * Presenter that takes the onboarding flow state and resume events.
 */
public interface ResumableScreen<V> : ScreenPresenter<V> {
    public fun setState(flow: OnboardingFlow)
    public fun onResume()
}
