/*
 * Presenter for a chat onboarding paywall text screen. bindView stores the view, sets submit and
 * skip actions that refer back to this presenter, builds a title whose opening characters are
 * bold, and logs the open event. unbindView does nothing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import genesis.nebula.R
import unnamed.ChatEvent.ChatStopPopupScreenOpenEvent

class OnboardingTextPresenter : ValueSource3 {

    lateinit var view: OnboardingTextView

    /**
     * This and analyticsService are lateinit and must be set before bindView, which reads both.
     */
    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    override fun bindView(view: Any?, arguments: Bundle?) {
        // The cast throws ClassCastException if view is not an OnboardingTextView; a null view
        // fails the cast as well.
        val v = view as OnboardingTextView

        this.view = v
        view.setSubmitAction(SubmitClickAction(this))
        view.setSkipAction(SkipClickReference(this))

        val title = SpannableString(context.getString(R.string.chat_onboarding_paywall_qualify))
        // Bold is applied to offsets 0 to 3 of the qualify string alone, before the premium text
        // is appended.
        title.setBoldWithDefaults(0, 3)

        // TextUtils.concat keeps the bold span of the first part, so only the start of the
        // combined title is bold.
        val titleText = SpannableString(
            TextUtils.concat(
                title,
                " ",
                context.getString(R.string.chat_onboarding_paywall_premium)
            )
        )

        v.setTitle(titleText)

        analyticsService.logEvent(ChatStopPopupScreenOpenEvent)
    }

    override fun unbindView() = Unit
}
