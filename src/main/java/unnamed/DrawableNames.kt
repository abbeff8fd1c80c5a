package unnamed

import android.content.Context

/** The id of the app's drawable of that name, or null when there is none. */
fun Context.getResId(name: String): Int? = drawableResId(name).takeIf { it != 0 }

/** The id of the app's drawable of that name; a missing one is 0, recorded as a non-fatal error. */
fun Context.getDrawableIdByName(name: String): Int = DimensionUtils.getResourceIdByName(this, name)
