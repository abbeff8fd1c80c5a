/*
 * View contract for setting a title, a subtitle, a message or styled spannable text.
 */
package unnamed

import android.text.SpannableString

interface RichTextView {
    fun setMessage(message: String)

    fun setSpannableText(spannable: SpannableString)

    fun setSubtitle(subtitle: String)

    fun setTitle(title: String)
}
