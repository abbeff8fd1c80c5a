package unnamed

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.util.TypedValue
import java.util.Locale

/** dp in this context's display pixels, rounded down. */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/** A counter in short form: 999, 1.2K, 3M. */
fun Int.formatCount(): String =
    CompactDecimalFormat.getInstance(Locale.ROOT, CompactDecimalFormat.CompactStyle.SHORT).format(this)

/** The plural form of [resId] for [count], with [count] as its number (or [args] where given). */
fun Context.quantityString(resId: Int, count: Int, args: Array<Any>?): String =
    resources.getQuantityString(resId, count, *(args ?: arrayOf(count)))

/** dp in this context's display pixels, unrounded. */
fun Context.dpToPxFloat(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
