package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Dips to pixels at this context's density, truncated (3 dp at density 2.625 gives 7). */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/** Adds the status bar's height to the view's top margin, once the window gives its insets. */
fun View.applyTopMargin() {
    val initial = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = initial + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.layoutParams = it
        }
        insets
    }
}

/** The entry name of a resource, e.g. "earth" for R.drawable.earth. */
fun resourceName(@DrawableRes id: Int, context: Context): String = context.resources.getResourceEntryName(id)

/** The id of the drawable with this name in the app's resources, or 0 when there is none. */
fun Context.drawableIdByName(name: String): Int = resources.getIdentifier(name, "drawable", packageName)
