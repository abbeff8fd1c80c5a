package unnamed

import android.content.Context

/** Names of the app's resources, as the zodiac's traits refer to their icons. */
object ResourceHolder {
    /** The entry name of a drawable, such as "ic_zodiac_phenomenon_fixed". */
    fun drawable(resId: Int, context: Context): String = DimensionUtils.getResourceName(resId, context)
}
