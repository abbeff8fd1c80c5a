/*
 * Styles a Spannable with spans that are exclusive at both ends, so text inserted at a span's edge
 * stays unstyled.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Styles over a text's characters [start] to [end]; the apply forms style the whole text. */
object SpanUtils {
    fun setForegroundColor(text: Spannable, color: Int, start: Int, end: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun setBold(text: Spannable, start: Int, end: Int) =
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun applyBold(text: Spannable) = setBold(text, 0, text.length)

    /**
     * Turns sp into pixels with scaledDensity and truncates: 14 sp at scaledDensity 2.75 is 38.5,
     * so the text is 38 px.
     */
    fun applyTextSize(text: Spannable, context: Context, sizeSp: Int) = text.setSpan(
        AbsoluteSizeSpan((sizeSp * context.resources.displayMetrics.scaledDensity).toInt()),
        0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read, such as one
     * without the leading '#'.
     */
    fun applyColor(text: Spannable, color: String) = setForegroundColor(text, Color.parseColor(color), 0, text.length)
}
