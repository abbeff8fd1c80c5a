/*
 * Progress callback that calls the message list view's updateProgress each time a value arrives.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ProgressUpdater(private val view: MessageListView<ChatListState, FeatureActions, AstrologersView>) :
    Lambda<Unit>(1),
    Function1<Number, Unit> {
    override fun invoke(progress: Number) {
        progress.toFloat()
        view.updateProgress()
    }
}
