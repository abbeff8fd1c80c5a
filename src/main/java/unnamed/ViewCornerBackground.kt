package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives the view a solid background of the colour (a "#AARRGGBB" or "#RRGGBB" string) with its
 * corners rounded by the radius in dp.
 */
fun View.setCornerBackground(radiusDp: Int, color: String) {
    background = GradientDrawable().apply {
        cornerRadius = context.dpToPx(radiusDp).toFloat()
        setColor(Color.parseColor(color))
    }
}
