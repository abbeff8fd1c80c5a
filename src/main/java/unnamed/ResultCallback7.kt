/*
 * Callback that shows a profile's label as an error on the presenter's view and, when the profile
 * is dismissible, also calls onRetry.
 */
package unnamed

class ResultCallback7(
    private val presenter: TopicCommentsPresenter,
    private val fragment: NebulatalkNavigationFragment?
) : Function1<ProfileHolder, Unit> {
    override fun invoke(profile: ProfileHolder) {
        presenter.apply {
            val profile = profile.profile
            view?.showError(profile.resolveLabel(fragment?.context))
            if (profile.dismissible) view?.onRetry()
        }
    }
}
