package unnamed

/** Dips to pixels by the system's display density, truncated. */
fun Int.toPx(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
