package unnamed

/**
 * The add-a-friend host's view (FriendTypeFragment) as its presenter (AddFriendPresenter) drives
 * it: the host's views and toolbar set up once, then each step of the flow as it is shown.
 */
interface AddFriendView : PagedScreenView {

    fun setupViews()

    fun setupToolbar()

    fun showStep(step: OnboardingField)
}
