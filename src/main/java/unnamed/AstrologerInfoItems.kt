/*
 * Builds display data for an astrologer profile: a list of titled text items, an optional slogan
 * quote, and a styled two-line title. buildAstrologerItems puts the description first, adds
 * languages, specializations and focuses only when they are non-empty, and marks every item except
 * the last as selected. buildTwoLineTitle joins a title and a subtitle with a newline, then uses
 * lastLineBreakIndex to find where the subtitle starts so it can be drawn smaller and in
 * subtitleColor.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import genesis.nebula.R

object AstrologerInfoItems {

    /**
     * Colour of the subtitle span in buildTwoLineTitle. JvmField exposes it to Java callers as a
     * plain static field.
     */
    @JvmField
    val subtitleColor = Color.parseColor("#666c85")

    @JvmStatic
    fun buildAstrologerItems(astrologer: Astrologer, context: Context): ArrayList<TitledValue> {
        // Each optional section is null when its names are empty, so filterNotNullTo drops it. The
        // name getter is called twice, once for the check and once for the value.
        val languagesItem = if (astrologer.getLanguageNames().isNotEmpty()) {
            TitledValue(astrologer.getLanguageNames(), context.getString(R.string.astrologer_profile_languages))
        } else {
            null
        }
        val specializationsItem = if (astrologer.getSpecializationNames().isNotEmpty()) {
            TitledValue(astrologer.getSpecializationNames(), context.getString(R.string.astrologer_profile_specialization))
        } else {
            null
        }
        val focusesItem = if (astrologer.getFocusNames().isNotEmpty()) {
            TitledValue(astrologer.getFocusNames(), context.getString(R.string.astrologer_profile_focuses))
        } else {
            null
        }
        // The description item is always present, as an empty string if missing, so the list holds
        // one to four items.
        return arrayOf(
            TitledValue(astrologer.description.orEmpty()),
            languagesItem, specializationsItem, focusesItem
        ).filterNotNullTo(ArrayList<TitledValue>()).apply {
            // Every item except the last is set to selected. With only a description and languages
            // (size 2), index 0 is set and index 1 is left as it was. A one-item list has nothing
            // set.
            forEachIndexed { index, value ->
                if (index < size - 1) {
                    value.selected = true
                }
            }
        }
    }

    /**
     * Returns null when the astrologer has no slogan.
     */
    @JvmStatic
    fun buildInfoItem(astrologer: Astrologer): QuoteText? = astrologer.slogan?.let { QuoteText(it) }

    @JvmStatic
    fun buildTwoLineTitle(title: String?, subtitle: String): SpannableString {
        // A null title is written as the text null, because string templates print null that way.
        val twoLineText = "$title\n$subtitle"
        // The whole text is made white first. The next two spans cover only the subtitle.
        return SpannableString(twoLineText).also { spannableString ->
            spannableString.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                twoLineText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The range starts at the last newline, so the newline itself is included. For title
            // Hi and subtitle There the text is Hi\nThere, and the range is 2 to 8. If the
            // subtitle contains its own newline, only the part after the last newline is styled.
            spannableString.setSpan(
                RelativeSizeSpan(0.7857f),
                twoLineText.lastLineBreakIndex(),
                twoLineText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Uses the same range as the size span.
            spannableString.setSpan(
                ForegroundColorSpan(subtitleColor),
                twoLineText.lastLineBreakIndex(),
                twoLineText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun String.lastLineBreakIndex(): Int {
        // Scans backward so the first match is the last newline. It returns -1 when there is none,
        // but buildTwoLineTitle always inserts one.
        for (index in length - 1 downTo 0) {
            if (this[index] == '\n') {
                return index
            }
        }
        return -1
    }
}
