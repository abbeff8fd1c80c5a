/*
 * A presenter for view V that takes an OnboardingFlow state and a resume call.
 */
package unnamed

public interface ResumableScreen<V> : ViewPresenter<V> {
    public fun setState(flow: OnboardingFlow)
    public fun onResume()
}
