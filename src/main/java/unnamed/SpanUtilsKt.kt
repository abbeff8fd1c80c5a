/*
 * Extension helpers that put character styles (weight, colour, size, images, links, shadows) on a
 * SpannableString. Most of them take a start and end range that defaults to the whole text, and
 * they use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays unstyled. The helpers
 * that search for text style only the first occurrence and do nothing when it is absent. The
 * top-level wrappers at the end take the text as an argument instead of as a receiver.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import genesis.nebula.R

/**
 * Draws the drawable at size by size, aligned to the bottom, in place of the last character. A
 * null drawable leaves the text alone. An empty text makes the span start at -1, which setSpan
 * rejects.
 */
fun SpannableString.addImageSpan(drawable: Drawable?, size: Int) {
    if (drawable != null) {
        drawable.setBounds(0, 0, size, size)
        setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun SpannableString.setBold(start: Int = 0, end: Int = length) {
    // A start of -1, which is what indexOf returns for a missing match, or a start after end skips
    // the bold. An end past the length still reaches setSpan.
    if (start == -1 || start > end) return
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setClickableText(clickText: String, action: () -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            action.invoke()
        }

        // Underlines the link and then applies the shared style from applyLinkStyle.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.applyLinkStyle()
        }
    }

    // Only the first occurrence becomes clickable; for example, "Terms" in "See Terms" spans 4 to
    // 9. Clicks reach the span only when the TextView uses a movement method such as
    // LinkMovementMethod.
    val startIndex = this.indexOf(clickText)
    val endIndex = startIndex + clickText.length
    // A missing clickText gives a startIndex of -1, so nothing is set.
    if (startIndex == -1 || endIndex == -1 || endIndex > this.length) return
    setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * There is no default start. setSpan throws when start is after end or end is past the length.
 */
fun SpannableString.setStrikethrough(start: Int, end: Int = length) {
    setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setForegroundColor(
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = length
) {
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setHighlightColor(
    highlightText: String
) {
    // Uses the same search and skip rule as setClickableText and colours the first match with one
    // fixed colour.
    val startIndex = this.indexOf(highlightText)
    val endIndex = startIndex + highlightText.length

    if (startIndex == -1 || endIndex == -1 || endIndex > this.length) return

    setSpan(
        ForegroundColorSpan(Color.parseColor("#90A2FF")),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.setColorByName(
    color: String,
    start: Int = 0,
    end: Int = length
) {
    // The colour is a string for Color.parseColor, such as "#RRGGBB", and an unknown value makes
    // it throw IllegalArgumentException.
    setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setRelativeSize(
    context: Context,
    @DimenRes size: Int,
    primarySize: Int = R.dimen.text_size_normal.dimensionPixelSize(context),
    start: Int = 0,
    end: Int = length
) {
    // The size is scaled relative to primarySize; for example, values of 21 and 14 give 1.5. A
    // primarySize of 0 gives an infinite proportion.
    val proportion = size.dimension(context).toFloat() / primarySize
    setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Unlike setBold it has no range checks, so a bad range goes straight to setSpan.
 */
fun SpannableString.setBoldBetween(start: Int = 0, end: Int = length) {
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setTypefaceStyle(style: FontWeightStyle) {
    // StyleSpan takes an int, so style.typeface is a Typeface style constant such as Typeface.BOLD
    // and not a font.
    setSpan(StyleSpan(style.typeface), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setTypeface(typeFace: Typeface) {
    // A whole Typeface object is applied to the full text through CustomTypefaceSpan.
    setSpan(CustomTypefaceSpan(typeFace), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setRoundedBackground(
    start: Int = 0,
    end: Int = length,
    radius: Float = 14f,
    dx: Float = 2f,
    dy: Float = 2f,
) {
    // Sets a ShadowSpan over the range; the defaults are radius 14 and an offset of 2, 2.
    setSpan(ShadowSpan(radius, dx, dy), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** The first occurrence of clickText in text made clickable, as the presenter screens' policy lines call it. */
@JvmName("setClickableTextIn")
fun setClickableText(text: SpannableString, clickText: String, action: () -> Unit) = text.setClickableText(clickText, action)

/** The text's characters start to end in the colour. */
fun setForegroundColorWithDefaults(text: Spannable, color: Int, start: Int = 0, end: Int = text.length) =
    SpanUtils.setForegroundColor(text, color, start, end)

/** The same, called on the text (the chat sales screen's footer calls it so). */
fun SpannableString.setForegroundColorWithDefaults(color: Int, start: Int = 0, end: Int = length) =
    setForegroundColorWithDefaults(this, color, start, end)
