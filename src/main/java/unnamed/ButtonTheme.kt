/*
 * Gives each button theme its own drawable for a positive button's background, chosen through the
 * abstract method that each constant overrides.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import genesis.nebula.R

enum class ButtonTheme {
    Blue {
        override fun positiveButtonBackground(context: Context): Drawable {
            // The non-null assertion throws if the drawable can't be resolved for this context.
            return ContextCompat.getDrawable(context, R.drawable.bg_button_download)!!
        }
    },
    Red {
        override fun positiveButtonBackground(context: Context): Drawable {
            return ContextCompat.getDrawable(context, R.drawable.background_button_download_full)!!
        }
    };

    abstract fun positiveButtonBackground(context: Context): Drawable
}
