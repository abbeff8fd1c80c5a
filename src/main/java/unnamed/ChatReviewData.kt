/*
 * Carries one chat session's review (astrologer, rating, optional comment and time) as a
 * Serializable value, and builds a rate title in which the astrologer's name is colored and
 * bolded.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import java.io.Serializable

class ChatReviewData(
    val astrologerId: String,
    val sessionId: String,
    val astrologerName: String,
    val avatarUrl: String?,
    val rating: Int,
    val comment: String?,
    val createdAt: String?
) : Serializable {


    /**
     * Formats the resource string with the name, then colors and bolds the range from the name's
     * first occurrence to that index plus the name's length.
     */
    fun buildRateTitle(context: Context) =
        context.getString(2131952367).format(astrologerName).let { title ->
            val index = title.indexOf(astrologerName)
            val eIndex = index + astrologerName.length
            val spannable = SpannableString(title)
            SpanUtils.setForegroundColor(spannable, Color.parseColor("#90A2FF"), index, eIndex)
            SpanUtils.setBold(spannable, index, eIndex)
            spannable
        }
}
