/*
 * Logs the ChatQuestionTipsTap event on the owner's screen each time it is invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ReportAnalyticsAction(val owner: MessageListView<MessageListState, FeatureActions, AstrologersView>) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.getScreen().logEvent(AstrologerChatEvent.ChatQuestionTipsTap)
    }
}
