/*
 * Lists the reading kinds. Each constant overrides both abstract methods to load its own drawable
 * and title string from the given Context. getDrawable returns a nullable Drawable from
 * ContextCompat. getTitle always returns a string, or throws if its resource cannot be found.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

enum class ReadingType {

    Compatibility {
        override fun getDrawable(context: Context): Drawable? = ContextCompat.getDrawable(
            context,
            2131232246
        )
        override fun getTitle(context: Context): String {
            return context.getString(2131953091)
        }
    },
    Horoscope {
        override fun getDrawable(context: Context): Drawable? = ContextCompat.getDrawable(
            context,
            2131232247
        )

        override fun getTitle(context: Context): String {
            return context.getString(2131953092)
        }
    },
    Tarot {
        override fun getDrawable(context: Context): Drawable? = ContextCompat.getDrawable(
            context,
            2131232248
        )
        override fun getTitle(context: Context): String {
            return context.getString(2131953093)
        }
    };

    /**
     * Both methods are abstract, so every new constant must override both.
     */
    abstract fun getDrawable(context: Context): Drawable?
    abstract fun getTitle(context: Context): String
}
