/*
 * Routes a comment-list action to a QuizRepository receiver: invoke casts the argument to
 * ProfileEvent, so any other type throws ClassCastException, then branches on the subtype to drive
 * the receiver's screen, dialogs, sticky events and analytics. Handled branches return Unit,
 * except that RemovedEvent and BlockedEvent return null with no side effects when
 * receiver.profileId is null. An unlisted subtype throws IllegalSwitchException.
 */
package unnamed

import genesis.nebula.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

/**
 * FunctionReference keeps the repository as its bound receiver with arity 1, matching Function1;
 * invoke reads it back through receiver and casts it, so a receiver of another type fails at that
 * cast.
 */
@Suppress("SimpleRedundantLet", "IntroduceWhenSubject", "SameParameterValue", "RedundantLambdaArrow")
class CommentActionHandler(receiver: QuizRepository) : FunctionReference(
    1, receiver, QuizRepository::class.java, "handleAction",
    "handleAction(Lgenesis/nebula/module/nebulatalk/commentnavigation/commentlist/model/NebulatalkCommentItemAction;)Lkotlin/Unit;",
    0), Function1<Any, Any?>
{
    override fun invoke(idRemoteSource: Any): Any? {
        val action = idRemoteSource as ProfileEvent
        val receiver = receiver as QuizRepository
        return when (action) {
            is ProfileEvent.AddedEvent-> {
                val commentId = action.id
                // Every AddedEvent first reports the comment id to trackScreen; enabled then picks
                // the like-tap event when true and the dislike-tap event when false.
                receiver.analyticsEvents().trackScreen(commentId)
                if (action.enabled) {
                    receiver.analyticsService().logEvent(NebulatalkEvent.NebutalkCommentLikeTap(receiver.profileId, commentId))
                } else {
                    receiver.analyticsService().logEvent(NebulatalkEvent.NebutalkCommentDislikeTap(receiver.profileId, commentId))
                }
                Unit
            }
            is ProfileEvent.RemovedEvent -> {
                // Without a profile id this branch returns null and neither posts the
                // ProfileHolder nor logs the add tap.
                when (val profileId = receiver.profileId) {
                    null -> null
                    else -> {
                        // The posted LocalizedMessage carries the non-null profile id and the
                        // action's comment id; the add tap is logged only after the post.
                        StickyEventBus.postEvent(ProfileHolder(LocalizedMessage(profileId, commentId = action.id)))
                        receiver.analyticsService().logEvent(NebulatalkEvent.NebutalkCommentAddTap(receiver.profileId, action.id))
                        Unit
                    }
                }
            }
            is ProfileEvent.SelectedEvent-> {
                val enabled: Boolean = action.enabled
                val commentId = action.id
                // enabled picks the dialog: true asks to delete, with the Red button theme, and
                // calls disable(commentId) on selection; false asks to report and calls
                // repeat(commentId).
                if (enabled) {
                    receiver.profileView().showReview(
                        ConfirmationDialogModel(
                            // R.string.nebulatalk_delete_post
                            title = receiver.requireContext().getString(2131952774),
                            // R.string.alert_action_delete
                            hint = receiver.requireContext().getString(2131951818),
                            // R.string.alert_action_cancel
                            tag = receiver.requireContext().getString(2131951817),
                            colorStyle = ButtonTheme.Red,
                            onSelected = { receiver.disable(commentId) }
                        )
                    )

                    // Logged right after showReview is called rather than from onSelected, so the
                    // tap is recorded whether or not the dialog is confirmed.
                    receiver.analyticsService().logEvent(NebulatalkEvent.NebutalkCommentDeleteTap(receiver.profileId, commentId))
                } else {
                    receiver.profileView().showReview(
                        ConfirmationDialogModel(
                            // R.string.alert_action_report
                            title = receiver.requireContext().getString(2131951822),
                            // R.string.alert_action_reportButton
                            hint = receiver.requireContext().getString(2131951823),
                            // R.string.alert_action_cancel
                            tag = receiver.requireContext().getString(2131951817),
                            onSelected = { receiver.repeat(commentId) }
                        )
                    )

                    // Unlike the delete tap, the report tap carries no profile or comment id.
                    receiver.analyticsService().logEvent(NebulatalkEvent.NebulatalkCommentReportTap)
                }
                Unit
            }
            is ProfileEvent.BlockedEvent-> {
                // With no profile id nothing is shown and null is returned; otherwise showError
                // gets the profile id and the action's id.
                when (val t = receiver.profileId) {
                    null -> null
                    else -> {
                        receiver.profileView().showError(t, action.id)
                        Unit
                    }
                }
            }
            is ProfileEvent.MemberEvent-> {
                // Only this branch reads the event's member, and it logs nothing.
                receiver.profileView().showAstrologer(action.member)
                Unit
            }
            else -> throw IllegalSwitchException()
        }
    }
}
