/*
 * Function reference to onSkipClick bound to the owner. Invoking it casts the receiver to
 * OnboardingTextPresenter, which throws for any other owner type, then emits ChatSkipped and logs
 * an EndChat chat action.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SkipClickReference(
    owner: OnboardingTextContract
) : FunctionReferenceImpl(
    0, owner, OnboardingTextPresenter::class.java,
    "onSkipClick", "onSkipClick()V", 0
), () -> Unit {
    override fun invoke() {
        val presenter = receiver as OnboardingTextPresenter
        AppEvents.emit(ChatSkipped)
        presenter.analyticsService.logEvent(
            ChatAnalyticsEvent.ChatAction(ChatAnalyticsEvent.ChatAction.Type.EndChat)
        )
    }
}
