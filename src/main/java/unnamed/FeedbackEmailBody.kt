/*
 * Builds a feedback email body from user and device details and passes it to the presenter's
 * router; it does nothing when no user is available.
 */
package unnamed

import android.os.Build
import genesis.nebula.R

class FeedbackEmailBody(
    private val owner: BirthDatePresenter
) : () -> Unit {
    override fun invoke() {
        val userId = owner.interactor.getUser()?.id ?: return
        val appVersion = "4.8.9"

        val commentTitle = owner.context.getString(R.string.s_feedback_enter_feedback)
        val osVersion = Build.VERSION.SDK_INT.toString()
        val deviceModel = Build.MODEL
        val locale = LocaleResolver.getSupportedLocale(owner.context)

        val separator = "================="
        // The body puts a title between separators, then the user id, app version, SDK level and
        // device model, one per line, and ends with the locale without a trailing newline.
        val body = buildString {
            append("$separator\n\n**$commentTitle**\n\n$separator\n\n")
            append("$userId\n")
            append("$appVersion\n")
            append("$osVersion\n")
            append("$deviceModel\n")
            append(locale)
        }
        owner.router.sendFeedbackEmail(body)
    }
}
