package unnamed

import android.content.Context
import androidx.annotation.DrawableRes

/** The entry name of a resource, e.g. "earth" for R.drawable.earth. */
fun resourceName(@DrawableRes id: Int, context: Context): String = context.resources.getResourceEntryName(id)

/** The id of the drawable with this name in the app's resources, or 0 when there is none. */
fun Context.drawableIdByName(name: String): Int = resources.getIdentifier(name, "drawable", packageName)
