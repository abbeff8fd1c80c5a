package unnamed

import android.content.res.Resources

/** The dp as pixels of the device's screen (for code that has no context at hand). */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The dp as pixels of the device's screen. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** The dp as pixels of the context's screen. */
fun Int.toDpPx(context: android.content.Context): Int = context.dpToPx(this)

/** The dp as pixels of the device's screen, read as a property (`12.dp`). */
val Int.dp: Int
    get() = dpToPx()
