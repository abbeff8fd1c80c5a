package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Unit 1 is dip, and the result is truncated. Example: 3 dp at density 2.625 gives 7.875,
 * which becomes 7 px.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        1,
        dp.toFloat(),
        getResources().getDisplayMetrics()
    )
        .toInt()
}

/** Dips to pixels by the system's display density, truncated. */
fun Int.toPx(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
