package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import genesis.nebula.module.common.model.feed.TextAttributes
import genesis.nebula.module.common.model.feed.TextAttributesStrategy
import genesis.nebula.module.common.model.feed.TextColorAttribute
import genesis.nebula.module.common.model.feed.TextStyleAttribute

/**
 * A chunk of a composite text with its attributes applied over its whole length: colour (a hex
 * string), bold style, font size in sp and alignment. Without attributes the text stays plain.
 */
fun Context.applyChunkAttribute(attributes: TextAttributesStrategy?, text: String): SpannableString {
    val spannable = SpannableString(text)
    when (attributes) {
        is TextAttributes -> {
            attributes.color?.let { spannable.setColorSpan(it) }
            attributes.style?.let { spannable.setStyleSpan(it) }
            attributes.fontSize?.let {
                spannable.setSpan(AbsoluteSizeSpan(it, true), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            attributes.alignment?.let {
                spannable.setSpan(AlignmentSpan.Standard(it.align), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        is TextColorAttribute -> spannable.setColorSpan(attributes.color)
        is TextStyleAttribute -> spannable.setStyleSpan(attributes.style)
        null -> Unit
    }
    return spannable
}

/** The parts one after another, their spans kept. */
fun concat(parts: List<CharSequence>): SpannableStringBuilder =
    parts.fold(SpannableStringBuilder()) { builder, part -> builder.append(part) }

/** The id of the app's drawable of that name, or 0 when there is none. */
fun Context.drawableResId(name: String): Int = resources.getIdentifier(name, "drawable", packageName)

fun Context.getDrawableCompat(id: Int): Drawable = checkNotNull(ContextCompat.getDrawable(this, id))

/** Draws the drawable, size pixels square, in place of the text. */
fun SpannableString.setImageSpan(drawable: Drawable, size: Int) {
    drawable.setBounds(0, 0, size, size)
    setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Colours the text from start to end in the colour given as a hex string such as "#90A2FF". */
fun SpannableString.setColorSpan(color: String, start: Int = 0, end: Int = length) {
    setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

private fun SpannableString.setStyleSpan(style: TextStyle) {
    val typeface = when (style) {
        TextStyle.Bold -> Typeface.BOLD
    }
    setSpan(StyleSpan(typeface), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
