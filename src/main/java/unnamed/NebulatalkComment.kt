/*
 * Comment list item that can render its body with mentions coloured. highlightMentions first
 * rewrites body in place, replacing each <@uuid:...> token with the mention's display text. It
 * then colours the first match of each mention in the rewritten text.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

data class NebulatalkComment(
    val date: String,
    val dateTimeStamp: Long,
    var body: String,
    val id: String,
    val parentId: String?,
    val meta: NebulatalkCommentMeta,
    val user: NebulatalkUser,
    var prevHash: String?,
    var nextHash: String?,
    var replies: ArrayList<NebulatalkComment>?,
    var action: ((ReplyTarget) -> Unit)?
) : NebulatalkListItem {
    fun highlightMentions(): SpannableString {
        if (meta.mentions.isEmpty()) return SpannableString(body)
        meta.mentions.forEach {
            // body is a var and is overwritten here, so the raw tokens are lost and later calls
            // start from the already replaced text.
            body = body.replace("<@uuid:${it.userId}>", it.getMention())
        }
        val spannableString = SpannableString(body)
        meta.mentions.forEach {
            // The search is case-sensitive and starts at 0, so mention text that appears twice is
            // coloured only at its first match. A miss gives -1, which the range check below
            // rejects. For example, with body length 10 and "@Ann" found at 6, end is 10 and the
            // span is kept.
            val start = body.indexOf(it.getMention(), 0, false)
            val end = start + it.getMention().length

            // end is exclusive, so it may equal the text length
            if ((0..body.length - 1).contains(start) && (0..body.length).contains(
                    end
                )
            ) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#90a2ff")),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
}
