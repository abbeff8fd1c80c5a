/*
 * A function reference bound to a LiveChatPresenter's onFinishLiveChatSessionError. Whatever the
 * throwable, it records a manual termination and then finishes the session.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class LiveChatErrorHandler(
    receiver: Any
) : FunctionReferenceImpl(1, receiver, LiveChatPresenter::class.java, "onFinishLiveChatSessionError", "onFinishLiveChatSessionError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        (receiver as LiveChatPresenter).run {
            p1.message
            terminateSession(ChatAnalyticsEvent.LiveChatTerminateSuccess.TerminateReason.Manually)
            finishSession()
        }
    }
}
