package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** The app's fonts by resource id (null where the font cannot be loaded). */
object FontLoader {
    fun load(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
