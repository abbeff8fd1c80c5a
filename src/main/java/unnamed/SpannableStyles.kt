package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

/** Colours the text from its start up to [end] (the whole text by default). */
fun SpannableString.colored(color: Int, end: Int = length) {
    setSpan(ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Colours the whole text with a colour written as "#AARRGGBB" or "#RRGGBB". */
fun SpannableString.color(hex: String) = colored(Color.parseColor(hex))

/** Sets the whole text in bold. */
fun SpannableString.bold() {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Strikes through the text from [start] up to [end] (the whole text by default). */
fun SpannableString.strikethrough(start: Int = 0, end: Int = length) {
    setSpan(StrikethroughSpan(), start, end.coerceAtMost(length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
