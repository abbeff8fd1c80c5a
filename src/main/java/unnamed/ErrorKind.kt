/*
 * Maps two error kinds, unknown and no internet, to a drawable and a description string from
 * resources. Each constant overrides both abstract lookups with its own resource ids.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

enum class ErrorKind {
    UNKNOWN {
        override fun errorDrawable(context: Context): Drawable {
            // The !! throws a NullPointerException if the resource does not resolve to a drawable.
            return AppCompatResources.getDrawable(context, 2131232050)!!
        }

        override fun errorDescription(context: Context): String {
            val string: String =
                context.getString(2131952598)
            return string
        }
    },
    INTERNET {
        override fun errorDrawable(context: Context): Drawable {
            return AppCompatResources.getDrawable(context, 2131232049)!!
        }

        override fun errorDescription(context: Context): String {
            val string: String =
                context.getString(2131952597)
            return string
        }
    };

    abstract fun errorDescription(context: Context): String
    abstract fun errorDrawable(context: Context): Drawable
}
