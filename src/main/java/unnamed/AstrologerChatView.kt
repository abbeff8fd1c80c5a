/*
 * Chat screen operations a caller uses to set text, title, subtitle, placeholder, background and
 * whether sending is enabled.
 */
package unnamed

import android.text.SpannableString

interface AstrologerChatView {
    fun showStyledText(text: SpannableString)

    fun setSendEnabled(isValid: Boolean)

    fun showTitle(title: String)

    fun showSubtitle(statusText: String)

    fun showPlaceholder(placeholder: String)

    fun setBackground(background: ChatGradientBackground)
}
