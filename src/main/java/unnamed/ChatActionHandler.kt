/*
 * Dispatches profile actions from a post screen. ToggleOn opens a delete or report dialog.
 * ToggleOff toggles a like, broadcasts the new flag and logs analytics. MemberUpdated refreshes
 * the member, and any other action is ignored.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ChatActionHandler (val viewModel: PostDetailPresenter): Function1<ProfileAction, Unit> {

    override fun invoke(action: ProfileAction) {
        when {
            action is ProfileAction.ToggleOn -> {
                // enabled true opens the delete dialog and false opens the report dialog, both
                // built by the view model with a true flag.
                when (action.enabled) {
                    true -> viewModel.screen().openDialog(viewModel.buildDeleteDialog(action.uuid, isAuthor = true))
                    false -> viewModel.screen().openDialog(viewModel.buildReportDialog(action.uuid, true))
                }
            }
            action is ProfileAction.ToggleOff -> {
                // Because of the safe call, toggleLike is not even invoked when disposables is
                // null; the event and the log below still happen.
                viewModel.disposables?.add(
                    viewModel.postsInteractor().toggleLike(action.uuid)
                )
                StickyEventBus.postEvent(UuidWithFlag(action.uuid, action.enabled))
                if (action.enabled) {
                    viewModel.appContext().logEvent(AnalyticsEvent.Nebutalk3PostLikeTap(action.uuid))
                } else {
                    viewModel.appContext().logEvent(AnalyticsEvent.Nebutalk3PostDislikeTap(action.uuid))
                }
            }

            action is ProfileAction.MemberUpdated -> viewModel.screen().updateMember(action.member)
        }
    }
}
