/*
 * Room-list view contract that adds paywall, message and empty states to the fragment helpers.
 */
package unnamed

interface RoomView : FragmentHelperContract {
    fun showPaywall(step: OnboardingStep.CommunityStep)
    fun addMessage(filter: SearchFilter)
    fun showEmpty()
}
