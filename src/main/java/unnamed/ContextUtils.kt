package unnamed

import android.content.Context

object ContextUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    /** The id of the app's drawable of that name, or 0 when there is none. */
    @JvmStatic
    fun drawableId(context: Context, name: String): Int = context.drawableResId(name)

    @JvmStatic
    fun dimenPx(id: Int, context: Context): Int = context.resources.getDimensionPixelSize(id)
}
