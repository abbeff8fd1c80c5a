/*
 * View contract for showing a spannable or plain title, a subtitle and an error message.
 */
package unnamed

import android.text.SpannableString

interface TextDisplay {
    fun showSpannable(title: SpannableString)
    fun showText(title: String)
    fun showSubtitle(subtitle: String)
    fun showError(message:String)
}
